/*
 * Defines the Impersonate GraphQL mutation, which sends an email and gets back either auth tokens
 * or an impersonation error code. The client reads id, document and name to send the operation,
 * calls serializeVariables to write the email, and parses the reply into Data through the response
 * adapter. ImpersonateByEmail holds one nullable branch per possible result type, so callers check
 * which branch is non-null.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.ImpersonateMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.ImpersonateMutation_VariablesAdapter
import travel.nltg.shared.graphql.fragment.AuthTokenFragment
import travel.nltg.shared.graphql.selections.ImpersonateMutationSelections
import travel.nltg.shared.graphql.type.ImpersonateErrorCode

data class ImpersonateMutation(
  val email: String
) : Mutation<ImpersonateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ImpersonateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ImpersonateMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level data field on the Mutation type together with its selection tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = travel.nltg.shared.graphql.type.Mutation.type
      )
      .selections(ImpersonateMutationSelections.__root)
      .build()

  data class Data(
    val impersonateByEmail: ImpersonateByEmail
  ) : Mutation.Data

  /**
   * The __typename decides which branch is filled: an AuthToken reply sets onAuthToken, and an
   * ImpersonateMemberError reply sets onImpersonateMemberError.
   */
  data class ImpersonateByEmail(
    val __typename: String,
    val onAuthToken: OnAuthToken?,
    val onImpersonateMemberError: OnImpersonateMemberError?
  )

  data class OnAuthToken(
    val __typename: String,
    val authTokenFragment: AuthTokenFragment
  )

  data class OnImpersonateMemberError(
    val errorCode: ImpersonateErrorCode
  )

  companion object {
    const val OPERATION_ID: String =
        "4160199f49d168faaeff00af68b56b6485f27a6139432c4f86670a18c60f022c"

    /**
     * The dollar signs are escaped so Kotlin keeps $email literal instead of treating it as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "mutation Impersonate(\$email: String!) { impersonateByEmail(email: \$email) { __typename ... on AuthToken { __typename ...authTokenFragment } ... on ImpersonateMemberError { errorCode } } }  fragment authTokenFragment on AuthToken { jwtToken refreshToken token isAdmin }"

    const val OPERATION_NAME: String = "Impersonate"
  }
}
