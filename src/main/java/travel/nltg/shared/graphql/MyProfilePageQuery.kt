/*
 * Defines a GraphQL query with no variables that fetches, in one request, the signed-in account,
 * the profile page's localized strings and three website links. Apollo takes the operation id, the
 * full query text with all its fragments, an adapter that parses the response JSON into Data, and
 * a root field whose selections describe the response for caching. The nested classes mirror the
 * response shape. Each object that spreads a fragment keeps its __typename next to the parsed
 * fragment model.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.MyProfilePageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment
import travel.nltg.shared.graphql.selections.MyProfilePageQuerySelections

class MyProfilePageQuery : Query<MyProfilePageQuery.Data> {
  /**
   * With no variables there is nothing to compare, so any two instances of this class are equal.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == MyProfilePageQuery::class
  }

  /**
   * Every instance returns the class hash, which keeps hashing consistent with equals.
   */
  override fun hashCode(): Int = MyProfilePageQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyProfilePageQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Query type, carrying the generated selection
   * tree that matches OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      travel.nltg.shared.graphql.type.Query.type).selections(MyProfilePageQuerySelections.__root).build()

  /**
   * All three fields are non-null Kotlin types, so a Data value always holds an account,
   * localizations and settings.
   */
  data class Data(
    val myAccount: MyAccount,
    val localizations: Localizations,
    val settings: Settings,
  ) : Query.Data

  data class MyAccount(
    val __typename: String,
    val myAccountFragment: MyAccountFragment,
  )

  data class Localizations(
    val __typename: String,
    val myProfileLocalizationsFragment: MyProfileLocalizationsFragment,
  )

  data class Settings(
    val links: Links,
  )

  /**
   * All three links parse through the same WebsiteFragment, but each has its own wrapper class
   * matching its field name.
   */
  data class Links(
    val privacyPolicy: PrivacyPolicy,
    val customerService: CustomerService,
    val bookTrip: BookTrip,
  )

  data class PrivacyPolicy(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )

  data class CustomerService(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )

  data class BookTrip(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "72e361034a92279f26aa8beb8dca50e35bb87ef1d5fc655fe236c801df79cc85"

    const val OPERATION_NAME: String = "MyProfilePage"

    /**
     * The text holds the query followed by every fragment it spreads, including nested ones such
     * as addressFragment, so the document can be sent on its own.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyProfilePage { myAccount { __typename ...myAccountFragment } localizations { __typename ...myProfileLocalizationsFragment } settings { links { privacyPolicy { __typename ...websiteFragment } customerService { __typename ...websiteFragment } bookTrip { __typename ...websiteFragment } } } }  fragment addressFragment on Address { country locality postalCode streetAddress careof }  fragment contactInformationFragment on ContactInformation { primary type value }  fragment myAccountFragment on MyAccount { id address { __typename ...addressFragment } birthday email { __typename ...contactInformationFragment } familyName gender givenName logoutTitle membershipId phoneNumber { __typename ...contactInformationFragment } storagePermission wantEmail }  fragment myProfileLocalizationsFragment on Localization { profileLogoutConfirm profileLogoutCancel profileLogoutTitle profilePageTitle feedbackGeneralContactTitle memberProfileFieldActionTitleNewsletter memberProfileFieldActionTitleAppFeedback memberProfileFieldActionTitleLogOut memberProfileFieldActionTitleEditProfile memberProfileFieldActionTitlePrivacyPolicy errorTechnicalError trackingSettingsHeader }  fragment websiteFragment on WebsiteItem { href title }"
  }
}
