/*
 * Converts the JSON response of AddTripPageQuery to and from its generated Kotlin types. Data is
 * the entry point: it reads myAccount through MyAccount and localizations through Localizations.
 * Each nested adapter is wrapped with obj(), so the wrapper opens and closes the JSON object and
 * the nested adapter only handles its fields. Localizations reads __typename, rewinds the reader,
 * and then hands the same object to a fragment adapter. Its wrapper is buffered so that rewind can
 * work.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.AddTripPageQuery
import travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragmentImpl_ResponseAdapter

public object AddTripPageQuery_ResponseAdapter {
  public object MyAccount : Adapter<AddTripPageQuery.MyAccount> {
    /**
     * The when branches below depend on this order: selectName returns 0 for familyName and 1 for
     * givenName.
     */
    public val RESPONSE_NAMES: List<String> = listOf("familyName", "givenName")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddTripPageQuery.MyAccount {
      var familyName: String? = null
      var givenName: String? = null
      // Fields may arrive in any order. A repeated key overwrites the earlier value, and the loop
      // ends as soon as selectName returns something other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> familyName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> givenName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both names are required. If either key never appeared, !! throws a NullPointerException
      // instead of building a partial MyAccount.
      return AddTripPageQuery.MyAccount(
        familyName = familyName!!,
        givenName = givenName!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddTripPageQuery.MyAccount
    ) {
      writer.name("familyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.familyName)
  
      writer.name("givenName")
      StringAdapter.toJson(writer, customScalarAdapters, value.givenName)
    }
  }

  public object Localizations : Adapter<AddTripPageQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddTripPageQuery.Localizations {
      var __typename: String? = null
      // Only __typename is captured here, and the loop stops once selectName no longer returns 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind() goes back to the start of the buffered object, so the fragment adapter can read
      // its own fields from the same JSON, including fields the loop above has already moved past.
      // It only works because Data wraps this adapter with obj(true).
      reader.rewind()
      val addTripLocalizationsFragment =
          AddTripLocalizationsFragmentImpl_ResponseAdapter.AddTripLocalizationsFragment.fromJson(reader,
          customScalarAdapters)
      return AddTripPageQuery.Localizations(
        __typename = __typename!!,
        addTripLocalizationsFragment = addTripLocalizationsFragment
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddTripPageQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      // The fragment writes its fields into the same JSON object as __typename, so no name or
      // nested object is opened for it here.
      AddTripLocalizationsFragmentImpl_ResponseAdapter.AddTripLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.addTripLocalizationsFragment)
    }
  }

  public object Data : Adapter<AddTripPageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("myAccount", "localizations")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddTripPageQuery.Data {
      var myAccount: AddTripPageQuery.MyAccount? = null
      var localizations: AddTripPageQuery.Localizations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myAccount = MyAccount.obj().fromJson(reader, customScalarAdapters)
          // This is buffered with obj(true) because Localizations.fromJson rewinds the reader.
          // MyAccount never rewinds, so plain obj() is enough on the line above.
          1 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddTripPageQuery.Data(
        myAccount = myAccount!!,
        localizations = localizations!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddTripPageQuery.Data
    ) {
      writer.name("myAccount")
      MyAccount.obj().toJson(writer, customScalarAdapters, value.myAccount)
  
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }
}
