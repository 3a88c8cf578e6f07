/*
 * Describes a GraphQL query with no variables that loads the member's account details and the
 * localized texts for an edit-profile screen. Apollo sends it through id, document and name. It
 * parses the reply with adapter into Data, which holds MyAccount and Localizations, and walks the
 * selection tree through rootField. Each of those two wrappers pairs the object's __typename with
 * a fragment class that holds the selected fields.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.EditProfilePageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.selections.EditProfilePageQuerySelections

class EditProfilePageQuery(
) : Query<EditProfilePageQuery.Data> {

  // The query has no state, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * All instances share one hash taken from the class, matching equals, which treats any two
   * instances as equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  /**
   * obj() wraps the generated adapter so that it reads the reply's top-level JSON object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = EditProfilePageQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type. Its children come from
   * EditProfilePageQuerySelections.__root, which must list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Query.type
  ).selections(EditProfilePageQuerySelections.__root).build()

  /**
   * Both properties are non-null types, so Data can only be built when the reply contains both
   * myAccount and localizations.
   */
  data class Data(
    val myAccount: MyAccount,
    val localizations: Localizations
  ) : Query.Data

  /**
   * myAccountFragment pulls in nested fragments for the address and for the email and phone number
   * contact entries.
   */
  data class MyAccount(
    val __typename: String,
    val myAccountFragment: MyAccountFragment
  )

  data class Localizations(
    val __typename: String,
    val editProfileLocalizationsFragment: EditProfileLocalizationsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "7ba624fd4fc308eeb7ef9e2bcada078a12767a1b60f08c6c723d987925320b2f"

    /**
     * contactInformationFragment is written once and spread into both email and phoneNumber.
     * countryListFragment selects countries only through the inline fragment on CountryList, so
     * the countries are read only when countryList has that type. editProfileLocalizationsFragment
     * selects __typename again, although the query already asks for it on localizations.
     */
    val OPERATION_DOCUMENT: String
      get() = "query EditProfilePage { myAccount { __typename ...myAccountFragment } localizations { __typename ...editProfileLocalizationsFragment } }  fragment addressFragment on Address { country locality postalCode streetAddress careof }  fragment contactInformationFragment on ContactInformation { primary type value }  fragment myAccountFragment on MyAccount { id address { __typename ...addressFragment } birthday email { __typename ...contactInformationFragment } familyName gender givenName logoutTitle membershipId phoneNumber { __typename ...contactInformationFragment } storagePermission wantEmail }  fragment countryFragment on CountryItem { name countryCode phoneCode }  fragment countryListFragment on Localization { countryList { __typename ... on CountryList { countries { __typename ...countryFragment } } } }  fragment genderFragment on GenderItem { title value }  fragment editProfileLocalizationsFragment on Localization { __typename memberProfileFieldActionTitleNewsletter editMemberProfileButtonDone editMemberProfileFieldTitleBirthDate editMemberProfileFieldTitleCity editMemberProfileFieldTitleCo editMemberProfileFieldTitleCountry editMemberProfileFieldTitleEmail editMemberProfileFieldTitleName editMemberProfileFieldTitlePhoneNumber editMemberProfileMessagePhoneFormatInfo editMemberProfileFieldTitleStreet editMemberProfileFieldTitleSurname editMemberProfileFieldTitleZipCode editMemberProfileFieldTitleGender editMemberProfileMessageInvalidFieldsSubtitle editMemberProfileMessageRequiredFieldEmptyTitle editMemberProfileTitle editMemberProfileButtonNext ...countryListFragment profileGenders { __typename ...genderFragment } editMemberProfileMessageCannotChangeEmail errorTechnicalError }"

    const val OPERATION_NAME: String = "EditProfilePage"
  }
}
