/*
 * Writes the three variables of a RegisterDeviceMutation (deviceId, firebaseToken and
 * notificationsEnabled) as JSON fields into an object the caller has opened. fromJson always
 * throws, because the adapter only writes.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.RegisterDeviceMutation

object RegisterDeviceMutation_VariablesAdapter : Adapter<RegisterDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterDeviceMutation,
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("firebaseToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.firebaseToken)
    writer.name("notificationsEnabled")
    // notificationsEnabled goes out through BooleanAdapter as a JSON true or false literal, not as
    // a quoted string.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notificationsEnabled)
  }
}
