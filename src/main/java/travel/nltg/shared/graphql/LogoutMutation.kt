/*
 * Describes a GraphQL logout mutation that sends one refresh token and reads back a possibly null
 * success flag. Apollo takes the id, document and name from the companion constants, writes the
 * variables through the variables adapter, and parses the response with the response adapter's
 * Data adapter. The selections from rootField under the Mutation type serve as the field tree.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.LogoutMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.LogoutMutation_VariablesAdapter
import travel.nltg.shared.graphql.selections.LogoutMutationSelections

data class LogoutMutation(
  public val refreshToken: String,
) : Mutation<LogoutMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LogoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Mutation.type
  ).selections(LogoutMutationSelections.__root).build()

  public data class Data(
    public val logout: Logout,
  ) : Mutation.Data

  /**
   * success is Boolean?, so callers must handle null as well as true and false.
   */
  public data class Logout(
    public val success: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5100db6811d984213f1af7f01234706c8472bb005e53ebdd5b4fe8d890d6ec0e"

    /**
     * A getter, so the string is built on each access; the ${'$'} template writes a literal dollar
     * sign for the GraphQL variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation Logout(${'$'}refreshToken: String!) { logout(refreshToken: ${'$'}refreshToken) { success } }"

    public const val OPERATION_NAME: String = "Logout"
  }
}
