/*
 * Converts the fragment's data between JSON and the data class with the library's string adapter
 * for each field. fromJson and toJson neither open nor close a JSON object, so the caller must
 * already be positioned inside one.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StartPageNoContentFragmentImpl_ResponseAdapter {
  object StartPageNoContentFragment : Adapter<travel.nltg.shared.graphql.fragment.StartPageNoContentFragment> {
    /**
     * A field's position here is the index that selectName returns and the branches in fromJson
     * match on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "promotionsNoContentHeader",
      "promotionsNoContentText"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.StartPageNoContentFragment {
      var promotionsNoContentHeader: String? = null
      var promotionsNoContentText: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop. A repeated name overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> promotionsNoContentHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> promotionsNoContentText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared is still null, and its !! throws.
      return travel.nltg.shared.graphql.fragment.StartPageNoContentFragment(
        promotionsNoContentHeader = promotionsNoContentHeader!!,
        promotionsNoContentText = promotionsNoContentText!!
      )
    }

    /**
     * Writes both fields in fixed order, header first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.StartPageNoContentFragment) {
      writer.name("promotionsNoContentHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.promotionsNoContentHeader)
      writer.name("promotionsNoContentText")
      StringAdapter.toJson(writer, customScalarAdapters, value.promotionsNoContentText)
    }
  }
}
