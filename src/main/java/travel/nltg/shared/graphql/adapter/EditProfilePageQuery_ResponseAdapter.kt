/*
 * Converts the JSON response of EditProfilePageQuery to and from its Kotlin classes. Data reads
 * two required keys, myAccount and localizations, and hands each to a child adapter wrapped by
 * obj(true) so its object is buffered. Both children follow the same two-pass pattern: read
 * __typename, rewind the reader to the object's start, and let a fragment adapter parse the full
 * object. The fragment is kept as its own property. toJson reverses this, writing __typename and
 * then the fragment's fields into one object.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import travel.nltg.shared.graphql.EditProfilePageQuery
import travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MyAccountFragmentImpl_ResponseAdapter

object EditProfilePageQuery_ResponseAdapter {
  object Data : Adapter<EditProfilePageQuery.Data> {
    /**
     * This order fixes the indexes matched below: 0 for myAccount, 1 for localizations.
     */
    val RESPONSE_NAMES: List<String> = listOf("myAccount", "localizations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditProfilePageQuery.Data {
      var myAccount: EditProfilePageQuery.MyAccount? = null
      var localizations: EditProfilePageQuery.Localizations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both children rewind the reader, and the buffering from obj(true) is what lets them do
          // so.
          0 -> myAccount = MyAccount.obj(true).fromJson(reader, customScalarAdapters)
          1 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that lacks either key, or has null for it, fails here with a
      // NullPointerException from !!.
      return EditProfilePageQuery.Data(
        myAccount = myAccount!!,
        localizations = localizations!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditProfilePageQuery.Data,
    ) {
      // Output key order is myAccount then localizations, matching RESPONSE_NAMES, and each value
      // goes through the same obj(true) wrapper used for reading.
      writer.name("myAccount")
      MyAccount.obj(true).toJson(writer, customScalarAdapters, value.myAccount)

      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }

  object MyAccount : Adapter<EditProfilePageQuery.MyAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditProfilePageQuery.MyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Parsing restarts at the object's first field, so the fragment sees __typename and its own
      // fields whichever order they came in.
      val myAccountFragment = MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the key was missing in the first pass.
      return EditProfilePageQuery.MyAccount(
        __typename = __typename!!,
        myAccountFragment = myAccountFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditProfilePageQuery.MyAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment has no name of its own; its fields are written into the same object right
      // after __typename.
      MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.toJson(writer, customScalarAdapters, value.myAccountFragment)
    }
  }

  object Localizations : Adapter<EditProfilePageQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditProfilePageQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Same rewind-then-fragment read as MyAccount, using the edit-profile localizations fragment
      // adapter.
      val editProfileLocalizationsFragment = EditProfileLocalizationsFragmentImpl_ResponseAdapter.EditProfileLocalizationsFragment.fromJson(reader, customScalarAdapters)
      return EditProfilePageQuery.Localizations(
        __typename = __typename!!,
        editProfileLocalizationsFragment = editProfileLocalizationsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditProfilePageQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EditProfileLocalizationsFragmentImpl_ResponseAdapter.EditProfileLocalizationsFragment.toJson(writer, customScalarAdapters, value.editProfileLocalizationsFragment)
    }
  }
}
