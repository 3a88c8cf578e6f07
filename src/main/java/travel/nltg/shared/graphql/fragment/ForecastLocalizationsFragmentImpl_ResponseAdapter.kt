/*
 * Converts between JSON and ForecastLocalizationsFragment, whose only field is the string
 * forecastTitle. fromJson reads names until the selector returns no listed index and then builds
 * the object. toJson writes the same field back.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object ForecastLocalizationsFragmentImpl_ResponseAdapter {
  public object ForecastLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment> {
    /**
     * A name's position in this list is the index selectName returns, so index 0 maps to
     * forecastTitle in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("forecastTitle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment {
      var forecastTitle: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> forecastTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment(
        forecastTitle = forecastTitle!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment,
    ) {
      writer.name("forecastTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.forecastTitle)
    }
  }
}
