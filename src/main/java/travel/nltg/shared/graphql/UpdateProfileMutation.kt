/*
 * Defines a GraphQL mutation, run through Apollo, that sends a MyAccountUpdate as the $profile
 * variable and gets back either the updated account or an error code. serializeVariables() passes
 * this instance to the variables adapter, and adapter() parses the reply into Data. MyAccount
 * holds __typename plus two nullable branches that mirror the inline fragments in the document.
 * Callers tell success from failure by which branch is set.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.UpdateProfileMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.UpdateProfileMutation_VariablesAdapter
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.selections.UpdateProfileMutationSelections
import travel.nltg.shared.graphql.type.MyAccountUpdate
import travel.nltg.shared.graphql.type.MyAccountUpdateErrorCode

/**
 * As a data class, two mutations are equal and hash alike only when their profile values are
 * equal.
 */
data class UpdateProfileMutation(
  val profile: MyAccountUpdate
) : Mutation<UpdateProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes profile under the $profile name that OPERATION_DOCUMENT declares as non-null
    // MyAccountUpdate!.
    UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = travel.nltg.shared.graphql.type.Mutation.type
      ).selections(UpdateProfileMutationSelections.__root).build()

  data class Data(
    val myAccount: MyAccount
  ) : Mutation.Data

  /**
   * Which branch is non-null follows __typename: a MyAccount reply fills onMyAccount, a
   * MyAccountUpdateError reply fills onMyAccountUpdateError, and any other type leaves both null.
   */
  data class MyAccount(
    val __typename: String,
    val onMyAccount: OnMyAccount?,
    val onMyAccountUpdateError: OnMyAccountUpdateError?
  )

  data class OnMyAccount(
    val __typename: String,
    val myAccountFragment: MyAccountFragment
  )

  /**
   * errorCode is itself nullable, so an error reply may still carry no code.
   */
  data class OnMyAccountUpdateError(
    val errorCode: MyAccountUpdateErrorCode?
  )

  companion object {
    const val OPERATION_ID: String =
        "f7e2424e1c3aafb2bd98ac745ccefc01f50743dd36f7444e4db653d819614431"

    /**
     * The address and contact-information fragments that myAccountFragment uses are included in
     * the string, and each $ is escaped so Kotlin does not read it as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateProfile(\$profile: MyAccountUpdate!) { myAccount(myAccount: \$profile) { __typename ... on MyAccount { __typename ...myAccountFragment } ... on MyAccountUpdateError { errorCode } } }  fragment addressFragment on Address { country locality postalCode streetAddress careof }  fragment contactInformationFragment on ContactInformation { primary type value }  fragment myAccountFragment on MyAccount { id address { __typename ...addressFragment } birthday email { __typename ...contactInformationFragment } familyName gender givenName logoutTitle membershipId phoneNumber { __typename ...contactInformationFragment } storagePermission wantEmail }"

    const val OPERATION_NAME: String = "UpdateProfile"
  }
}
