/*
 * Defines a GraphQL mutation that creates a member from an email address. serializeVariables
 * writes the email through the generated variables adapter, and the response is decoded into Data
 * through the response adapter. The result is polymorphic: inline fragments on MemberCreated and
 * MemberError map to the nullable onMemberCreated and onMemberError fields, and Apollo fills the
 * one that matches the returned __typename. Because this is a data class, two mutations are equal
 * only when their emails match.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.CreateMemberMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.CreateMemberMutation_VariablesAdapter
import travel.nltg.shared.graphql.selections.CreateMemberMutationSelections
import travel.nltg.shared.graphql.type.CreateMemberErrorCode

public data class CreateMemberMutation(
  public val email: String,
) : Mutation<CreateMemberMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance's email property as the $email variable declared in
   * the document.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    val adapter = CreateMemberMutation_VariablesAdapter
    adapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateMemberMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Mutation.type 
  ).selections(CreateMemberMutationSelections.__root).build()

  /**
   * createMember is nullable, so callers must handle a null result before they look at either
   * fragment.
   */
  public data class Data(
    public val createMember: CreateMember?,
  ) : Mutation.Data

  @Suppress("NAME_SHADOWING")
  public data class CreateMember(
    public val __typename: String,
    public val onMemberCreated: OnMemberCreated?,
    public val onMemberError: OnMemberError?,
  )

  @Suppress("NAME_SHADOWING")
  public data class OnMemberCreated(
    public val __typename: String,
    public val customerProfile: CustomerProfile,
  )

  @Suppress("NAME_SHADOWING")
  public data class OnMemberError(
    public val errorCode: CreateMemberErrorCode,
  )

  public data class CustomerProfile(
    public val email: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "c064b5346471cabe1d0474cf3171020817a891b258105b2e9eaac6b1b2e1d895"

    public const val OPERATION_NAME: String = "CreateMember"

    /**
     * The backslashes stop Kotlin string interpolation, so the text sent to the server contains
     * $email literally.
     */
    public val OPERATION_DOCUMENT: String = "mutation CreateMember(\$email: String!) { createMember(email: \$email) { __typename ... on MemberCreated { __typename customerProfile { email } } ... on MemberError { errorCode } } }"
  }
}
