/*
 * Writes the single email variable of a CreateMemberMutation into a JSON object the caller has
 * already opened. It cannot deserialize, so fromJson always throws IllegalStateException.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.CreateMemberMutation

object CreateMemberMutation_VariablesAdapter : Adapter<CreateMemberMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMemberMutation,
  ) {
    writer.name("email")
    // The name must be written just before its value, because the writer pairs each value with the
    // most recent name.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
