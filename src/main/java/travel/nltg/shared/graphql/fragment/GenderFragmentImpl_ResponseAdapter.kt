/*
 * Maps JSON to GenderFragment and back. fromJson loops over names, stores title and value by their
 * index in RESPONSE_NAMES, and stops on any other selector result. toJson writes both fields in
 * list order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object GenderFragmentImpl_ResponseAdapter {
  public object GenderFragment : Adapter<travel.nltg.shared.graphql.fragment.GenderFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.GenderFragment {
      var title: String? = null
      var value: String? = null
      while(true) {
        // selectName gives 0 for "title" and 1 for "value". If a key repeats, the later value
        // overwrites the earlier one.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.GenderFragment(
        title = title!!,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.GenderFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
