/*
 * Reads and writes the localizations used by password reset. Data requires a "localizations"
 * object and wraps its adapter with obj(true), which buffers the object. The buffer lets
 * Localizations read the object twice: first for __typename alone, then, after rewind(), through
 * the fragment adapter, which takes the fragment's own fields. toJson writes __typename and then
 * lets the fragment adapter add its fields, so the written object carries both parts.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.ResetPasswordLocalizationsQuery
import travel.nltg.shared.graphql.fragment.ResetPasswordLocalizationsFragmentImpl_ResponseAdapter

public object ResetPasswordLocalizationsQuery_ResponseAdapter {
  public object Data : Adapter<ResetPasswordLocalizationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("localizations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordLocalizationsQuery.Data {
      var localizations: ResetPasswordLocalizationsQuery.Localizations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what the later rewind() in Localizations.fromJson relies
          // on to replay the object. A plain obj() would not keep the object for a second read.
          0 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so a response without "localizations" makes the !! throw.
      return ResetPasswordLocalizationsQuery.Data(
        localizations = localizations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordLocalizationsQuery.Data
    ) {
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }

  public object Localizations : Adapter<ResetPasswordLocalizationsQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordLocalizationsQuery.Localizations {
      var __typename: String? = null
      // This first pass only looks for __typename. All other names are passed over here and are
      // read by the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields come from the same object, so read it again from the start
      reader.rewind()
      val resetPasswordLocalizationsFragment =
          ResetPasswordLocalizationsFragmentImpl_ResponseAdapter.ResetPasswordLocalizationsFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes the !! throw, even though the fragment has already been read by
      // then.
      return ResetPasswordLocalizationsQuery.Localizations(
        __typename = __typename!!,
        resetPasswordLocalizationsFragment = resetPasswordLocalizationsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordLocalizationsQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call writes no name of its own. The fragment's fields follow __typename directly, in
      // the same object that obj() opened.
      ResetPasswordLocalizationsFragmentImpl_ResponseAdapter.ResetPasswordLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.resetPasswordLocalizationsFragment)
    }
  }
}
