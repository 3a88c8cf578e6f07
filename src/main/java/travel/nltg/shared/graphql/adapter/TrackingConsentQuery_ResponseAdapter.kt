/*
 * Converts the tracking-consent response between JSON and the TrackingConsentQuery types. Data
 * reads the required localizations key through a buffered object adapter. Localizations reads
 * __typename, rewinds that object and lets the tracking-consent localizations fragment read the
 * same keys. Writing mirrors this, with the fragment adding its fields after __typename.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.TrackingConsentQuery
import travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragmentImpl_ResponseAdapter

object TrackingConsentQuery_ResponseAdapter {
  object Localizations : Adapter<TrackingConsentQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingConsentQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on Data wrapping this adapter with obj(true), which buffers the object;
      // it lets the fragment adapter start again from the first key.
      reader.rewind()
      val trackingConsentLocalizationsFragment = TrackingConsentLocalizationsFragmentImpl_ResponseAdapter.TrackingConsentLocalizationsFragment.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException if no __typename key was read.
      return TrackingConsentQuery.Localizations(
        __typename = __typename!!,
        trackingConsentLocalizationsFragment = trackingConsentLocalizationsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingConsentQuery.Localizations) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackingConsentLocalizationsFragmentImpl_ResponseAdapter.TrackingConsentLocalizationsFragment.toJson(writer, customScalarAdapters, value.trackingConsentLocalizationsFragment)
    }
  }

  object Data : Adapter<TrackingConsentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("localizations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingConsentQuery.Data {
      var localizations: TrackingConsentQuery.Localizations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop.
          0 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // localizations is required, so a missing key makes !! throw.
      return TrackingConsentQuery.Data(
        localizations = localizations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingConsentQuery.Data) {
      // Uses the same buffered wrapper as the read path.
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }
}
