/*
 * Converts the device registration mutation result between JSON and Kotlin. The Data adapter
 * requires the "registerDevice" object and hands it to the RegisterDevice adapter, which reads two
 * optional string fields. No field is read twice, so the unbuffered obj() wrapper is enough here,
 * and nothing rewinds. Writing mirrors reading name for name.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.RegisterDeviceMutation

public object RegisterDeviceMutation_ResponseAdapter {
  public object Data : Adapter<RegisterDeviceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("registerDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.Data {
      var registerDevice: RegisterDeviceMutation.RegisterDevice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object before RegisterDevice.fromJson runs and closes it
          // afterwards. For this reason, RegisterDevice itself never calls beginObject or
          // endObject.
          0 -> registerDevice = RegisterDevice.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so a response lacking "registerDevice" makes the !! throw.
      return RegisterDeviceMutation.Data(
        registerDevice = registerDevice!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDeviceMutation.Data
    ) {
      writer.name("registerDevice")
      RegisterDevice.obj().toJson(writer, customScalarAdapters, value.registerDevice)
    }
  }

  public object RegisterDevice : Adapter<RegisterDeviceMutation.RegisterDevice> {
    public val RESPONSE_NAMES: List<String> = listOf("registerTime", "lastRegister")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.RegisterDevice {
      var registerTime: String? = null
      var lastRegister: String? = null
      // Both fields are optional. {"registerTime": null} leaves registerTime null through the
      // nullable() wrapper, and an absent lastRegister stays at its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerTime =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> lastRegister =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterDeviceMutation.RegisterDevice(
        registerTime = registerTime,
        lastRegister = lastRegister
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDeviceMutation.RegisterDevice
    ) {
      // Null values are written as JSON null rather than left out, so both names always appear in
      // the written object.
      writer.name("registerTime")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.registerTime)
      writer.name("lastRegister")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.lastRegister)
    }
  }
}
