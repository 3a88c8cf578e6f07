/*
 * Converts the simple promotion fragment between JSON and PromotionsPersonalizedSimpleFragment
 * using Apollo's JsonReader and JsonWriter. fromJson fills six nullable slots by index in
 * RESPONSE_NAMES and then requires every one of them. toJson writes the six names back in the
 * list's order. Both methods work inside an object that the caller has already opened and will
 * close.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter {
  object PromotionsPersonalizedSimpleFragment : Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment> {
    /**
     * selectName yields a position in this list, and fromJson's branches 0 to 5 depend on it, so
     * reordering names requires renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("backgroundColor", "buttonText", "buttonTextColor", "headerSmall", "headerTextColor",
        "headers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment {
      // Each slot stays null until its name is seen; a repeated name overwrites the earlier value.
      var backgroundColor: String? = null
      var buttonText: String? = null
      var buttonTextColor: String? = null
      var headerSmall: String? = null
      var headerTextColor: String? = null
      var headers: List<String?>? = null

      while(true) {
        // Any result other than 0 to 5 ends the loop. For example, the names headerSmall and then
        // headers return 3 and then 5 before the loop exits.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buttonTextColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> headerSmall = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> headerTextColor = StringAdapter.fromJson(reader, customScalarAdapters)
          // headers is the only field whose content may hold nulls, and only as elements inside
          // the list.
          5 -> headers = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required here. If only headerSmall and headers were read, the first !! on a
      // null slot, backgroundColor, throws NullPointerException.
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment(
        backgroundColor = backgroundColor!!,
        buttonText = buttonText!!,
        buttonTextColor = buttonTextColor!!,
        headerSmall = headerSmall!!,
        headerTextColor = headerTextColor!!,
        headers = headers!!
      )
    }

    /**
     * Output order follows the property order, not the order in which the fields arrived when
     * read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment,
    ) {
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)

      writer.name("buttonTextColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonTextColor)

      writer.name("headerSmall")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerSmall)

      writer.name("headerTextColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerTextColor)

      writer.name("headers")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.headers)
    }
  }
}
