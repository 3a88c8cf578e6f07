/*
 * Converts a WebsiteFragment, which holds two required strings, href and title, between Apollo
 * JSON and the Kotlin model. fromJson reads fields in whatever order they arrive and builds the
 * model once the object ends, while toJson writes them back as href then title.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object WebsiteFragmentImpl_ResponseAdapter {
  public object WebsiteFragment : Adapter<travel.nltg.shared.graphql.fragment.WebsiteFragment> {
    /**
     * The position of each name is the index selectName returns, so 0 fills href and 1 fills
     * title; reordering this list without changing the when branches would swap the two values.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "href",
      "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.WebsiteFragment {
      var href: String? = null
      var title: String? = null
      // The loop only exits through the else branch, when selectName returns a value other than 0
      // or 1, such as at the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> href = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing either one makes the !! throw a
      // NullPointerException instead of building a partial model.
      return travel.nltg.shared.graphql.fragment.WebsiteFragment(
        href = href!!,
        title = title!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.WebsiteFragment
    ) {
      writer.name("href")
      StringAdapter.toJson(writer, customScalarAdapters, value.href)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
