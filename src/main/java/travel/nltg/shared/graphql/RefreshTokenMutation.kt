/*
 * Describes the GraphQL mutation that exchanges a refresh token for a new auth token. The token
 * property is written as the $token variable by the variables adapter, and the response adapter
 * parses the reply into Data. The identifying strings returned by id(), document() and name() come
 * from the companion object.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.RefreshTokenMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.RefreshTokenMutation_VariablesAdapter
import travel.nltg.shared.graphql.fragment.AuthTokenFragment
import travel.nltg.shared.graphql.selections.RefreshTokenMutationSelections

/**
 *  Refreshes the token given a refreshToken
 */
data class RefreshTokenMutation(
  val token: String,
) : Mutation<RefreshTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RefreshTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Mutation.type
  ).selections(RefreshTokenMutationSelections.__root).build()

  /**
   * refreshToken is non-nullable, so a successfully parsed Data holds a RefreshToken.
   */
  data class Data(
    val refreshToken: RefreshToken,
  ) : Mutation.Data

  /**
   * The fields jwtToken, refreshToken, token and isAdmin are reached through authTokenFragment
   * rather than directly; __typename is selected next to the fragment spread in the document.
   */
  @Suppress("RedundantVisibilityModifier")
  data class RefreshToken(
    val __typename: String,
    @Suppress("RedundantVisibilityModifier")
    val authTokenFragment: AuthTokenFragment,
  )

  companion object {
    const val OPERATION_ID: String = "07709b3df9fcdb4157559d9d98e64eed97109ffee1633e2a1c652478655854cc"

    /**
     * The authTokenFragment definition is appended after the mutation because the spread in its
     * selection set refers to it, and the document needs both to be valid GraphQL.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """mutation RefreshToken(${'$'}token: String!) { refreshToken(refreshToken: ${'$'}token) { __typename ...authTokenFragment } }  fragment authTokenFragment on AuthToken { jwtToken refreshToken token isAdmin }"""

    const val OPERATION_NAME: String = "RefreshToken"
  }
}
