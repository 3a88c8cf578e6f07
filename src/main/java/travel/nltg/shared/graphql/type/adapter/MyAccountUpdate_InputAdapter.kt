/*
 * Serializes a MyAccountUpdate into GraphQL request JSON and refuses to parse one. Every field is
 * an Optional, and only Present fields are written. A request can therefore carry just the fields
 * being changed. A Present(null) sends an explicit null, which is distinct from leaving the key
 * out. The address field nests a whole AddressInput object through AddressInput_InputAdapter,
 * which applies the same Present-only rule to its own keys.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import travel.nltg.shared.graphql.type.MyAccountUpdate

public object MyAccountUpdate_InputAdapter : Adapter<MyAccountUpdate> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyAccountUpdate {
    // error() throws IllegalStateException on every call, so this type can only be written.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyAccountUpdate
  ) {
    if (value.givenName is Optional.Present) {
      writer.name("givenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.givenName as Optional.Present)
    }
    if (value.familyName is Optional.Present) {
      writer.name("familyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.familyName as Optional.Present)
    }
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.birthday as Optional.Present)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.gender as Optional.Present)
    }
    // wantEmail is the one boolean field, so it uses the nullable boolean adapter instead of the
    // string one.
    if (value.wantEmail is Optional.Present) {
      writer.name("wantEmail")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.wantEmail as Optional.Present)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email as Optional.Present)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      // obj() wraps AddressInput_InputAdapter so its keys land inside a nested object, and
      // nullable() lets Present(null) write null in place of an object. Example: an address whose
      // only Present field is city writes address as an object holding just the city key.
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.address as Optional.Present)
    }
    if (value.mobile is Optional.Present) {
      writer.name("mobile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.mobile as Optional.Present)
    }
  }
}
