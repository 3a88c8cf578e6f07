/*
 * Converts the logout mutation's JSON response to and from LogoutMutation objects. Data reads a
 * required "logout" object and hands it to Logout, which reads an optional "success" boolean.
 * toJson writes the same two levels with the same field names.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.LogoutMutation

public object LogoutMutation_ResponseAdapter {
  public object Data : Adapter<LogoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("logout")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Data {
      var logout: LogoutMutation.Logout? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Logout.fromJson; a missing logout
          // field makes the !! below throw.
          0 -> logout = Logout.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LogoutMutation.Data(
        logout = logout!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Data,
    ) {
      writer.name("logout")
      Logout.obj().toJson(writer, customScalarAdapters, value.logout)
    }
  }

  public object Logout : Adapter<LogoutMutation.Logout> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Logout {
      // This stays null when the field is absent or JSON null, and unlike the other fields it is
      // passed on without !!.
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LogoutMutation.Logout(
        success = success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LogoutMutation.Logout,
    ) {
      writer.name("success")
      // A null success is written as JSON null rather than being left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
