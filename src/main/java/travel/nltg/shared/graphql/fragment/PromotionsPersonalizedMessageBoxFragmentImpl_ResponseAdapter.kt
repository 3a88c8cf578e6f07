/*
 * Converts a promotional message box between JSON and its fragment data class using Apollo's
 * streaming JsonReader and JsonWriter. fromJson fills a slot for each name it finds by that name's
 * index in RESPONSE_NAMES, then builds the object once the loop ends. toJson writes the same six
 * names in the list's order. Neither method opens or closes an object, so the caller must already
 * have the reader or writer positioned inside one.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter {
  object PromotionsPersonalizedMessageBoxFragment : Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment> {
    /**
     * selectName returns a position in this list, and each branch of fromJson's when is tied to
     * that position, so adding or reordering names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("accentColor", "backgroundColor", "headers", "iconGlyph", "text", "textColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment {
      // Every slot starts null; a name read twice keeps its last value, and a name never read
      // leaves its slot null.
      var accentColor: String? = null
      var backgroundColor: String? = null
      var headers: List<String?>? = null
      var iconGlyph: String? = null
      var text: String? = null
      var textColor: String? = null

      while(true) {
        // Any result outside 0 to 5 ends the loop. Example: the names text, backgroundColor and
        // headers return 4, 1 and 2, which leaves accentColor, iconGlyph and textColor null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accentColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> headers = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> iconGlyph = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // backgroundColor, headers and text are required: if any of them was never read, its !!
      // throws NullPointerException instead of building the object.
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment(
        accentColor = accentColor,
        backgroundColor = backgroundColor!!,
        headers = headers!!,
        iconGlyph = iconGlyph,
        text = text!!,
        textColor = textColor
      )
    }

    /**
     * All six names are written even when a nullable value is null, and that null is passed on to
     * NullableStringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment,
    ) {
      writer.name("accentColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accentColor)

      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

      writer.name("headers")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.headers)

      writer.name("iconGlyph")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconGlyph)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("textColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
  }
}
