/*
 * Maps the three weather-card strings of WeatherLocalizationsFragment to and from JSON object
 * members. fromJson matches each name against RESPONSE_NAMES, fills one nullable local per field
 * and builds the data class at the end. toJson emits the three names and values without opening or
 * closing an object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object WeatherLocalizationsFragmentImpl_ResponseAdapter {
  public object WeatherLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment> {
    /**
     * selectName answers with an index into this list: 0 is the title, 1 is the long-term link
     * title and 2 is the expired text.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tripCardWeatherTitle", "tripCardWeatherLongtermLinkTitle", "tripCardWeatherExpiredText")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment {
      var tripCardWeatherTitle: String? = null
      var tripCardWeatherLongtermLinkTitle: String? = null
      var tripCardWeatherExpiredText: String? = null
      // With input {"tripCardWeatherExpiredText":"x",...} the first match is 2, so the field order
      // in the JSON does not matter.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tripCardWeatherTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tripCardWeatherLongtermLinkTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tripCardWeatherExpiredText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields must have been seen, and a missing one makes its !! throw instead of
      // returning a partial object.
      return travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment(
        tripCardWeatherTitle = tripCardWeatherTitle!!,
        tripCardWeatherLongtermLinkTitle = tripCardWeatherLongtermLinkTitle!!,
        tripCardWeatherExpiredText = tripCardWeatherExpiredText!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment,
    ) {
      writer.name("tripCardWeatherTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardWeatherTitle)

      writer.name("tripCardWeatherLongtermLinkTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardWeatherLongtermLinkTitle)

      writer.name("tripCardWeatherExpiredText")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardWeatherExpiredText)
    }
  }
}
