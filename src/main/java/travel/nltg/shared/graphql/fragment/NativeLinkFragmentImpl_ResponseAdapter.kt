/*
 * Reads and writes the two-field JSON object for NativeLinkFragment, the nullable href and title,
 * using the positions in RESPONSE_NAMES to route each value to its variable.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NativeLinkFragmentImpl_ResponseAdapter {
  object NativeLinkFragment : Adapter<travel.nltg.shared.graphql.fragment.NativeLinkFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "href",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.NativeLinkFragment {
      // Unlike the profile adapter, this one allows missing keys: a field whose key never appears
      // stays null and is passed to the constructor as is. For example, {"title":"x"} gives href =
      // null.
      var href: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.NativeLinkFragment(
        href = href,
        title = title
      )
    }

    /**
     * Writes both names even when a value is null, in which case NullableStringAdapter emits a
     * JSON null. The caller must already have opened the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.NativeLinkFragment
    ) {
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
