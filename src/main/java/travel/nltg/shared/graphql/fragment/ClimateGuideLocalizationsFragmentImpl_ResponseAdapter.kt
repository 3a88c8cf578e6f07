/*
 * Reads and writes the climate guide localization fragment as a flat JSON object of three required
 * strings. fromJson stores each string as selectName matches its name, then builds the data class.
 * toJson writes the same three names in the same order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ClimateGuideLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * @return [ClimateGuideLocalizationsFragment]
   */
  public object ClimateGuideLocalizationsFragment :
      Adapter<`travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideLocalizationsFragment> {
    /**
     * selectName returns positions in this list, so reordering it requires changing the when
     * branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "climateGuideViewTitle",
      "climateGuideViewCellLabelSunshine",
      "climateGuideViewCellLabelWaterTemperature"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideLocalizationsFragment {
      var _climateGuideViewTitle: String? = null
      var _climateGuideViewCellLabelSunshine: String? = null
      var _climateGuideViewCellLabelWaterTemperature: String? = null
      // Fields may arrive in any order. Each match stores into its own variable, and any result
      // other than 0, 1 or 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _climateGuideViewTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _climateGuideViewCellLabelSunshine =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _climateGuideViewCellLabelWaterTemperature =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three names was missing, its variable is still null and the !! throws, so
      // all three fields are required.
      return `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideLocalizationsFragment(
        climateGuideViewTitle = _climateGuideViewTitle!!,
        climateGuideViewCellLabelSunshine = _climateGuideViewCellLabelSunshine!!,
        climateGuideViewCellLabelWaterTemperature = _climateGuideViewCellLabelWaterTemperature!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `travel`.`nltg`.`shared`.`graphql`.`fragment`.ClimateGuideLocalizationsFragment
    ) {
      // There is no beginObject or endObject here: the caller frames the object, and this method
      // only adds the three name and value pairs.
      writer.name("climateGuideViewTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.climateGuideViewTitle)
      writer.name("climateGuideViewCellLabelSunshine")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.climateGuideViewCellLabelSunshine)
      writer.name("climateGuideViewCellLabelWaterTemperature")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.climateGuideViewCellLabelWaterTemperature)
    }
  }
}
