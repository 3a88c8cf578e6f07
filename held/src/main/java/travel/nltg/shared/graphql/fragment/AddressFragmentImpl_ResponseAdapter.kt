package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressFragmentImpl_ResponseAdapter {
  object AddressFragment : Adapter<travel.nltg.shared.graphql.fragment.AddressFragment> {
    /**
     * Positions here match the when branches, so "careof" returns 4; keep both in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("country", "locality", "postalCode",
        "streetAddress", "careof")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AddressFragment {
      var country: String? = null
      var locality: String? = null
      var postalCode: String? = null
      var streetAddress: String? = null
      var careof: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locality = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> postalCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetAddress = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Only careof uses the nullable adapter, so a null or missing careof stays null instead
          // of failing below.
          4 -> careof = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required fields use !!, so a response lacking any of them throws
      // NullPointerException; careof passes through as read.
      return travel.nltg.shared.graphql.fragment.AddressFragment(
        country = country!!,
        locality = locality!!,
        postalCode = postalCode!!,
        streetAddress = streetAddress!!,
        careof = careof
      )
    }

    /**
     * Writes into an object opened and closed by the caller, in RESPONSE_NAMES order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.AddressFragment,
    ) {
      writer.name("country")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("locality")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.locality)
      writer.name("postalCode")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("streetAddress")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("careof")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.careof)
    }
  }
}
