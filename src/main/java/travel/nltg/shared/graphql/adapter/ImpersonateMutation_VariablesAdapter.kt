/*
 * Writes the email variable of an ImpersonateMutation as one name/value pair into a JSON object
 * the caller has already begun. Reading is unsupported, and fromJson always throws.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.ImpersonateMutation

object ImpersonateMutation_VariablesAdapter : Adapter<ImpersonateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImpersonateMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImpersonateMutation,
  ) {
    writer.name("email")
    // The email is written as a non-null JSON string under the key set on the line above.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
