/*
 * Defines a variable-free GraphQL query that fetches the login screen's localized texts through
 * the loginLocalizationsFragment. Apollo gets the operation text, name and id from the companion
 * constants and parses the reply with the response adapter into Data and Localizations. The query
 * holds no state, so its equality is based on its class alone.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.LoginPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment
import travel.nltg.shared.graphql.selections.LoginPageQuerySelections

class LoginPageQuery : Query<LoginPageQuery.Data> {
  /**
   * With no fields, any two instances stand for the same request, so instances of the same class
   * compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals: every instance of the class yields the class's hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = LoginPageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Query.type
  ).selections(LoginPageQuerySelections.__root).build()

  data class Data(
    val localizations: Localizations
  ) : Query.Data

  /**
   * The texts themselves sit in the fragment object, and __typename comes from the explicit
   * selection in the query.
   */
  data class Localizations(
    val __typename: String,
    val loginLocalizationsFragment: LoginLocalizationsFragment
  )

  companion object {
    const val OPERATION_ID: String = "01c23281bf6c6ccbc96c5da3b54490e5bc51d8552b34d79f00754cf454388e55"

    /**
     * Aliases rename server fields for the client, for example loginEmptyTextFieldError reads
     * resetPasswordEmptyTextFieldError, so the fragment exposes the alias names.
     */
    val OPERATION_DOCUMENT: String =
        "query LoginPage { localizations { __typename ...loginLocalizationsFragment } }  fragment loginLocalizationsFragment on Localization { loginButtonText: loginEmailButtonText loginEmptyTextFieldError: resetPasswordEmptyTextFieldError loginHeader: loginEmailHeader loginHelpTextsEmail: loginEmailHelpTextsEmail loginHelpTextsPassword: loginEmailHelpTextsPassword loginBlockText: loginInfoBlockText loginBlockTitle: loginInfoBlockTitle createNewMemberLink: loginLinktextsCreateNewMember resetPasswordLink: loginLinktextsResetPassword errorUnhandledError errorLoginFailed errorInvalidEmail }"

    const val OPERATION_NAME: String = "LoginPage"
  }
}
