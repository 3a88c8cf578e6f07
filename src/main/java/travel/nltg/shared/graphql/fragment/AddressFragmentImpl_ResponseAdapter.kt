/*
 * Reads and writes the AddressFragment fields over JSON through a fixed name table, matching names
 * to fields by their index in RESPONSE_NAMES. Four fields are required and careof may be null,
 * which is why careof alone goes through NullableStringAdapter in both directions.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object AddressFragmentImpl_ResponseAdapter {
  object AddressFragment : Adapter<travel.nltg.shared.graphql.fragment.AddressFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("country", "locality", "postalCode",
        "streetAddress", "careof")

    /**
     * The object must already be open, and names may come in any order. If country, locality,
     * postalCode or streetAddress is never set, it throws at its !! when the result is built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AddressFragment {
      var country: String? = null
      var locality: String? = null
      var postalCode: String? = null
      var streetAddress: String? = null
      var careof: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locality = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          // careof accepts a JSON null, and if the careof name is absent it stays null with no
          // error.
          4 -> careof = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.AddressFragment(
        country = country!!,
        locality = locality!!,
        postalCode = postalCode!!,
        streetAddress = streetAddress!!,
        careof = careof
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.AddressFragment,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("locality")
      StringAdapter.toJson(writer, customScalarAdapters, value.locality)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("streetAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      // careof is always written, as an explicit JSON null when the value has none.
      writer.name("careof")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.careof)
    }
  }
}
