/*
 * Reads and writes the JSON for an ImageFragment, whose one field, href, must be a string.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

internal object ImageFragmentImpl_ResponseAdapter {
  object ImageFragment : Adapter<travel.nltg.shared.graphql.fragment.ImageFragment> {
    val RESPONSE_NAMES: List<String> = listOf("href")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.ImageFragment {
      var _href: String? = null
      // The loop stops when selectName reports no further name from RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _href = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If href never appeared, _href is still null and !! throws NullPointerException. This
      // adapter is also run on objects other adapters have rewound.
      return travel.nltg.shared.graphql.fragment.ImageFragment(
        href = _href!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ImageFragment,
    ) {
      // Writes no object braces itself, so callers can add href to an object they have already
      // opened.
      writer.name("href")
      StringAdapter.toJson(writer, customScalarAdapters, value.href)
    }
  }
}
