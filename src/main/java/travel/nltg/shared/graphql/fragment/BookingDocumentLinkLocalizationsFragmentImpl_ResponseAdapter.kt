/*
 * Converts between JSON and BookingDocumentLinkLocalizationsFragment for the Apollo runtime.
 * fromJson matches each key of the current object against RESPONSE_NAMES, collects both strings
 * and builds the data class. toJson writes the same two fields as name/value pairs into an object
 * its caller has already opened.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object BookingDocumentLinkLocalizationsFragmentImpl_ResponseAdapter {
  object BookingDocumentLinkLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.BookingDocumentLinkLocalizationsFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * map that position to a field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "pdfTitle",
        "pdfText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookingDocumentLinkLocalizationsFragment {
      var pdfTitle: String? = null
      var pdfText: String? = null
      while(true) {
        // Keys can arrive in either order, so pdfText first gives index 1 and then 0; any result
        // not in the list ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pdfTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pdfText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either was never read, its !! throws.
      return travel.nltg.shared.graphql.fragment.BookingDocumentLinkLocalizationsFragment(
          pdfTitle = pdfTitle!!,
          pdfText = pdfText!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.BookingDocumentLinkLocalizationsFragment,
    ): Unit {
      writer.name("pdfTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pdfTitle)
      writer.name("pdfText")
      StringAdapter.toJson(writer, customScalarAdapters, value.pdfText)
    }
  }
}
