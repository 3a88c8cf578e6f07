/*
 * Reads and writes the AnalyticsFragment model as a JSON object with three string fields. fromJson
 * accepts the fields in whatever order they arrive, matching each one by its position in
 * RESPONSE_NAMES, and then requires all three. toJson writes them back in the fixed order action,
 * category, label.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object AnalyticsFragmentImpl_ResponseAdapter {
  object AnalyticsFragment : Adapter<travel.nltg.shared.graphql.fragment.AnalyticsFragment> {
    /**
     * Positions 0, 1 and 2 are the numbers the when branches in fromJson test, so reordering this
     * list means reordering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "action",
      "category",
      "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AnalyticsFragment {
      var action: String? = null
      var category: String? = null
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared leaves its variable null, and the !! here then throws a
      // NullPointerException, so all three fields are required.
      return travel.nltg.shared.graphql.fragment.AnalyticsFragment(
        action = action!!,
        category = category!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AnalyticsFragment,
    ) {
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
