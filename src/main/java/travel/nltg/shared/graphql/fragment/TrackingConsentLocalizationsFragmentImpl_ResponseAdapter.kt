/*
 * Reads and writes the four tracking-settings text fields of TrackingConsentLocalizationsFragment
 * as JSON object members. fromJson stores each field in a nullable local in whatever order the
 * fields arrive, then builds the data class. toJson writes the same four names in a fixed order.
 * Neither method begins or ends the object, which is left to the caller.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object TrackingConsentLocalizationsFragmentImpl_ResponseAdapter {
  public object TrackingConsentLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragment> {
    /**
     * selectName returns a position in this list, so the when branches 0 to 3 must keep the same
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("trackingSettingsHeader", "trackingSettingsTitle", "trackingSettingsBody", "trackingSettingsSwitch")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragment {
      var trackingSettingsHeader: String? = null
      var trackingSettingsTitle: String? = null
      var trackingSettingsBody: String? = null
      var trackingSettingsSwitch: String? = null
      // The labelled break ends the while loop once selectName reports no further listed field.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trackingSettingsHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> trackingSettingsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> trackingSettingsBody = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> trackingSettingsSwitch = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If any of the four fields is missing from the input, its !! throws, so partial objects are
      // rejected.
      return travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragment(
        trackingSettingsHeader = trackingSettingsHeader!!,
        trackingSettingsTitle = trackingSettingsTitle!!,
        trackingSettingsBody = trackingSettingsBody!!,
        trackingSettingsSwitch = trackingSettingsSwitch!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragment,
    ) {
      // The output order is fixed here, whatever order the fields were read in.
      writer.name("trackingSettingsHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingSettingsHeader)

      writer.name("trackingSettingsTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingSettingsTitle)

      writer.name("trackingSettingsBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingSettingsBody)

      writer.name("trackingSettingsSwitch")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingSettingsSwitch)
    }
  }
}
