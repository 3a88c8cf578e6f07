/*
 * Defines the GraphQL login mutation for Apollo Kotlin, carrying the email and password as its
 * only variables. Apollo takes the operation text, name and id from the companion constants,
 * writes the variables through the generated variables adapter and reads the reply through the
 * response adapter into the nested data classes. The login result is abstract: the returned
 * __typename says which concrete type came back, and the inline fragments on MemberLoggedIn and
 * LoginMemberError map to the two nullable fields of Login.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.LoginMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.LoginMutation_VariablesAdapter
import travel.nltg.shared.graphql.fragment.AuthTokenFragment
import travel.nltg.shared.graphql.selections.LoginMutationSelections
import travel.nltg.shared.graphql.type.LoginErrorCode

/**
 * As a data class, two instances with the same email and password are equal and hash alike.
 */
data class LoginMutation(
  val email: String,
  val password: String
) : Mutation<LoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The adapter writes this instance's fields under the names $email and $password that the
    // document declares.
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  /**
   * Supplies the selection tree that Apollo walks field by field, with the schema's Mutation type
   * as the root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Mutation.type
  ).selections(LoginMutationSelections.__root).build()

  data class Data(
    val login: Login
  ) : Mutation.Data

  /**
   * Expect at most one of the two nullable fields to be set, chosen by which inline fragment
   * matched the __typename.
   */
  data class Login(
    val __typename: String,
    val onMemberLoggedIn: OnMemberLoggedIn?,
    val onLoginMemberError: OnLoginMemberError?
  )

  data class OnMemberLoggedIn(
    val __typename: String,
    val customerProfile: CustomerProfile,
    val authToken: AuthToken
  )

  data class CustomerProfile(
    val email: String
  )

  /**
   * The token values (jwtToken, refreshToken, token, isAdmin) come only through the shared
   * authTokenFragment.
   */
  data class AuthToken(
    val __typename: String,
    val authTokenFragment: AuthTokenFragment
  )

  data class OnLoginMemberError(
    val __typename: String,
    val errorCode: LoginErrorCode
  )

  companion object {
    const val OPERATION_ID: String = "fd6f5115adf099b076c8f436f50637985539d149c2ae6aade5a0b7745faf89ad"

    /**
     * The fragment definition is appended because the operation spreads it, so the sent text must
     * stay in step with the selections and adapters.
     */
    val OPERATION_DOCUMENT: String =
        "mutation Login(\$email: String!, \$password: String!) { login(email: \$email, password: \$password) { __typename ... on MemberLoggedIn { __typename customerProfile { email } authToken { __typename ...authTokenFragment } } ... on LoginMemberError { __typename errorCode } } }  fragment authTokenFragment on AuthToken { jwtToken refreshToken token isAdmin }"

    const val OPERATION_NAME: String = "Login"
  }
}
