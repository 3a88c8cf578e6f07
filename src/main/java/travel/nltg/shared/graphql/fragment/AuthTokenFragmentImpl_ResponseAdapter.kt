/*
 * Reads and writes the AuthTokenFragment model as a JSON object. Only jwtToken is required, and it
 * is read with StringAdapter. refreshToken, token and isAdmin use the nullable adapters, so a JSON
 * null or a missing key leaves them null. toJson writes all four keys on every call, writing null
 * for any optional value that is absent.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object AuthTokenFragmentImpl_ResponseAdapter {
  object AuthTokenFragment : Adapter<travel.nltg.shared.graphql.fragment.AuthTokenFragment> {
    /**
     * Each name's position in this list is its branch number in fromJson; for example, isAdmin at
     * position 3 is read with NullableBooleanAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "jwtToken",
      "refreshToken",
      "token",
      "isAdmin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AuthTokenFragment {
      var jwtToken: String? = null
      var refreshToken: String? = null
      var token: String? = null
      var isAdmin: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> jwtToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isAdmin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only jwtToken is checked with !!, so an object without it throws a NullPointerException,
      // while the three optional values pass through exactly as read.
      return travel.nltg.shared.graphql.fragment.AuthTokenFragment(
        jwtToken = jwtToken!!,
        refreshToken = refreshToken,
        token = token,
        isAdmin = isAdmin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AuthTokenFragment,
    ) {
      writer.name("jwtToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("isAdmin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)
    }
  }
}
