/*
 * Reads and writes ImpersonateErrorCode as a JSON string. fromJson takes the next string and maps
 * it with ImpersonateErrorCode.safeValueOf. toJson writes the rawValue back.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.ImpersonateErrorCode

object ImpersonateErrorCode_ResponseAdapter : Adapter<ImpersonateErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImpersonateErrorCode {
    // nextString's result is forced with !!, so a JSON null throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return ImpersonateErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImpersonateErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
