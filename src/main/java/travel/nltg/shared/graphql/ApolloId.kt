package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The GraphQL ID scalar, mapped to this class (see GraphQLID.type). The generated adapters read and
 * write it through ApolloIdAdapter.
 */
data class ApolloId(val value: String) {
  /** The string form of an id is its raw value. */
  override fun toString(): String = value
}

object ApolloIdAdapter : Adapter<ApolloId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApolloId =
      ApolloId(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApolloId,
  ) {
    writer.value(value.value)
  }
}
