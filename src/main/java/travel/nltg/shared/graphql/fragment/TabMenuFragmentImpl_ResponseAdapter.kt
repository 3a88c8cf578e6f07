/*
 * Converts between a tab menu JSON object and the TabMenuFragment data class by reading and
 * writing its two string fields. fromJson and toJson handle only the members, so the caller must
 * open and close the surrounding object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object TabMenuFragmentImpl_ResponseAdapter {
  public object TabMenuFragment : Adapter<travel.nltg.shared.graphql.fragment.TabMenuFragment> {
    /**
     * The position in this list is what selectName returns, so 0 means title and 1 means
     * identifier.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "identifier")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.TabMenuFragment {
      var title: String? = null
      var identifier: String? = null
      while (true) {
        // Fields may arrive in any order: for {"identifier":"a","title":"b"} this returns 1, then
        // 0, then a value that ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either field never appeared, and a repeated field keeps its last value.
      return travel.nltg.shared.graphql.fragment.TabMenuFragment(
        title = title!!,
        identifier = identifier!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.TabMenuFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("identifier")
      StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
    }
  }
}
