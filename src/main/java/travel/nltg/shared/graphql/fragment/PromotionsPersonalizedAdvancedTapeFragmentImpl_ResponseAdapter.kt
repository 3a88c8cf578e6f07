/*
 * Reads and writes the three string fields of a tape fragment in whatever order they arrive in the
 * JSON object. fromJson collects backgroundColor, text and textColor by their position in
 * RESPONSE_NAMES and then demands all three, while toJson writes them back in a fixed order. It
 * works on the current object without opening or closing it, so callers such as the Tape1 and
 * Tape2 adapters wrap it inside their own object handling.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object PromotionsPersonalizedAdvancedTapeFragmentImpl_ResponseAdapter {
  object PromotionsPersonalizedAdvancedTapeFragment :
      Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedTapeFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "backgroundColor",
      "text",
      "textColor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedTapeFragment {
      var backgroundColor: String? = null
      var text: String? = null
      var textColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // StringAdapter rejects a JSON null, and the !! checks throw when any of the three names is
      // missing, so a tape lacking textColor fails here.
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedTapeFragment(
        backgroundColor = backgroundColor!!,
        text = text!!,
        textColor = textColor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedTapeFragment,
    ) {
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
  }
}
