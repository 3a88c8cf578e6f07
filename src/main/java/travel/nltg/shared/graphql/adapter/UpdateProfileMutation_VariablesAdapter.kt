/*
 * Writes the profile variable of an UpdateProfileMutation as a nested JSON object. fromJson always
 * throws IllegalStateException, because the adapter supports writing only.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.UpdateProfileMutation
import travel.nltg.shared.graphql.type.adapter.MyAccountUpdate_InputAdapter

object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileMutation,
  ) {
    writer.name("profile")
    // obj() makes the fields of MyAccountUpdate_InputAdapter appear inside their own braces under
    // the profile key, rather than alongside it.
    MyAccountUpdate_InputAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
  }
}
