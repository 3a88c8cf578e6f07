/*
 * Converts the login page query's JSON response to and from LoginPageQuery objects. Data reads the
 * required "localizations" object through Localizations, wrapped with obj(true) so that object is
 * buffered. Localizations reads __typename, rewinds, and passes the same object to the login
 * localizations fragment adapter. Writing mirrors this: __typename and the fragment's fields go
 * into one JSON object.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.LoginPageQuery
import travel.nltg.shared.graphql.fragment.LoginLocalizationsFragmentImpl_ResponseAdapter

public object LoginPageQuery_ResponseAdapter {
  public object Data : Adapter<LoginPageQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so it must match the
     * branch numbers in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("localizations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginPageQuery.Data {
      var localizations: LoginPageQuery.Localizations? = null

      // The loop keeps reading until selectName gives anything other than 0, meaning no further
      // listed field remains in this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object, which the rewind inside Localizations.fromJson
          // depends on.
          0 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no localizations field, this !! throws.
      return LoginPageQuery.Data(
        localizations = localizations!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginPageQuery.Data,
    ) {
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }

  public object Localizations : Adapter<LoginPageQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginPageQuery.Localizations {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind works only because Data wrapped this adapter with obj(true); without that
      // buffering, the fragment adapter would find the object already consumed.
      val loginLocalizationsFragment = LoginLocalizationsFragmentImpl_ResponseAdapter.LoginLocalizationsFragment.fromJson(reader, customScalarAdapters)
      return LoginPageQuery.Localizations(
        __typename = __typename!!,
        loginLocalizationsFragment = loginLocalizationsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginPageQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that obj already opened, after __typename,
      // so no new name or object starts here.
      LoginLocalizationsFragmentImpl_ResponseAdapter.LoginLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.loginLocalizationsFragment)
    }
  }
}
