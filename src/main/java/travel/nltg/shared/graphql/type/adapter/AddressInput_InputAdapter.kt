/*
 * Serializes an AddressInput into the JSON body of a GraphQL request, one key per field, and
 * refuses to read one back. Each field is an Optional. Absent leaves the key out entirely, while
 * Present writes the key followed by the wrapped value, which may be an explicit null. The adapter
 * writes only the keys, not the surrounding braces; callers wrap it with obj(), as
 * MyAccountUpdate_InputAdapter does for its address field.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import travel.nltg.shared.graphql.type.AddressInput

public object AddressInput_InputAdapter : Adapter<AddressInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressInput {
    // Parsing is rejected: error() throws IllegalStateException, so this adapter can't decode
    // response data.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressInput
  ) {
    // Example: careOf set to Optional.Absent writes nothing, while Optional.Present(null) writes
    // the careOf key with a JSON null.
    if (value.careOf is Optional.Present) {
      writer.name("careOf")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.careOf as Optional.Present)
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.countryCode as Optional.Present)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city as Optional.Present)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.postalCode as Optional.Present)
    }
    if (value.streetAddress is Optional.Present) {
      writer.name("streetAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.streetAddress as Optional.Present)
    }
  }
}
