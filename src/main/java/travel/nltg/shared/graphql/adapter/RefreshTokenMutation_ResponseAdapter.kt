/*
 * Reads and writes the refresh-token mutation result. Data reads the "refreshToken" object through
 * a buffered obj(true) wrapper. That buffering lets the RefreshToken adapter read the same object
 * twice: first for __typename, then, after rewind(), through the auth token fragment adapter.
 * Writing follows the same split: it emits __typename and then lets the fragment adapter add its
 * fields to the same object.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.RefreshTokenMutation
import travel.nltg.shared.graphql.fragment.AuthTokenFragmentImpl_ResponseAdapter

public object RefreshTokenMutation_ResponseAdapter {
  public object Data : Adapter<RefreshTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.Data {
      var refreshToken: RefreshTokenMutation.RefreshToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object in memory. The rewind() in RefreshToken.fromJson
          // needs that buffer to replay the object.
          0 -> refreshToken = RefreshToken.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so a response without "refreshToken" makes the !! throw.
      return RefreshTokenMutation.Data(
        refreshToken = refreshToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshTokenMutation.Data
    ) {
      writer.name("refreshToken")
      // The write side uses the same buffered wrapper as the read side, so both go through one
      // path.
      RefreshToken.obj(true).toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  public object RefreshToken : Adapter<RefreshTokenMutation.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshTokenMutation.RefreshToken {
      var __typename: String? = null
      // Only __typename is picked on this first pass. The fragment's own names are left for the
      // read after rewind().
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields come from the same object, so read it again from the start
      reader.rewind()
      val authTokenFragment =
          AuthTokenFragmentImpl_ResponseAdapter.AuthTokenFragment.fromJson(reader,
          customScalarAdapters)
      return RefreshTokenMutation.RefreshToken(
        __typename = __typename!!,
        authTokenFragment = authTokenFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshTokenMutation.RefreshToken
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call. The fragment adapter writes its own fields straight
      // after __typename, inside the same object.
      AuthTokenFragmentImpl_ResponseAdapter.AuthTokenFragment.toJson(writer,
          customScalarAdapters, value.authTokenFragment)
    }
  }
}
