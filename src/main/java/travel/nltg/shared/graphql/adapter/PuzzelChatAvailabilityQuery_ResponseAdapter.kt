/*
 * Converts the chat availability response between JSON and its Kotlin result types. The Data
 * adapter reads the single top-level field and passes its nested object to the
 * PuzzelChatAvailability adapter, which fills three fields. Each fromJson loops over selectName
 * until none of its listed names is left, then builds the result from whatever was seen, so
 * optional fields that are missing stay null. The toJson methods write the same names back, and
 * obj() opens and closes each nested object around them.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.PuzzelChatAvailabilityQuery

public object PuzzelChatAvailabilityQuery_ResponseAdapter {
  public object Data : Adapter<PuzzelChatAvailabilityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("puzzelChatAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PuzzelChatAvailabilityQuery.Data {
      // This stays null when the field is absent or is JSON null, because the adapter is wrapped
      // with nullable().
      var puzzelChatAvailability: PuzzelChatAvailabilityQuery.PuzzelChatAvailability? = null
      while (true) {
        // selectName returns an index into RESPONSE_NAMES, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> puzzelChatAvailability = PuzzelChatAvailability.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PuzzelChatAvailabilityQuery.Data(
        puzzelChatAvailability = puzzelChatAvailability
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PuzzelChatAvailabilityQuery.Data
    ) {
      writer.name("puzzelChatAvailability")
      PuzzelChatAvailability.obj().nullable().toJson(writer, customScalarAdapters, value.puzzelChatAvailability)
    }
  }

  public object PuzzelChatAvailability : Adapter<PuzzelChatAvailabilityQuery.PuzzelChatAvailability> {
    public val RESPONSE_NAMES: List<String> = listOf("available", "header", "body")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PuzzelChatAvailabilityQuery.PuzzelChatAvailability {
      var available: Boolean? = null
      var header: String? = null
      var body: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is not nullable, so a JSON null here fails instead of leaving available
          // unset.
          0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "available" leaves it null, so the !! throws. header and body may be
      // absent: {"available": true} gives header = null and body = null.
      return PuzzelChatAvailabilityQuery.PuzzelChatAvailability(
        available = available!!,
        header = header,
        body = body
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PuzzelChatAvailabilityQuery.PuzzelChatAvailability
    ) {
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("header")
      // A null header or body is written as JSON null, so all three names always appear in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }
}
