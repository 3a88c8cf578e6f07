/*
 * Describes a GraphQL query with no variables that fetches the texts for the create-member screen
 * together with the privacy policy link. Apollo calls id, document and name to send the query,
 * then adapter to parse the JSON reply into Data, and rootField to walk the selection tree. Data
 * nests Localizations, and Settings down through Links to PrivacyPolicy. Each level that spreads a
 * fragment keeps its __typename next to the parsed fragment object.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.CreateMemberPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment
import travel.nltg.shared.graphql.selections.CreateMemberPageQuerySelections

class CreateMemberPageQuery(
) : Query<CreateMemberPageQuery.Data> {

  // The query has no state, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Hashes the class rather than any field, so every instance gets the same hash, which keeps it
   * consistent with equals above.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  /**
   * obj() wraps the generated adapter so that it reads the top-level JSON object of the reply into
   * Data.
   */
  override fun adapter(): Adapter<Data> = CreateMemberPageQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type; its children come from
   * CreateMemberPageQuerySelections.__root, which has to match the fields written in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Query.type
  ).selections(CreateMemberPageQuerySelections.__root).build()

  data class Data(
    val localizations: Localizations,
    val settings: Settings
  ) : Query.Data

  /**
   * The fields selected by createMemberLocalizationsFragment are parsed into their own fragment
   * object instead of being flattened into this class.
   */
  data class Localizations(
    val __typename: String,
    val createMemberLocalizationsFragment: CreateMemberLocalizationsFragment
  )

  data class Settings(
    val links: Links
  )

  data class Links(
    val privacyPolicy: PrivacyPolicy
  )

  data class PrivacyPolicy(
    val __typename: String,
    val websiteFragment: WebsiteFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "2e1eab074b1cb0ad4c5d893c3b7a64753e85d5bc52d6aee12ce8a560b8fd4b2c"

    /**
     * The query selects errorEmptyTextField as a GraphQL alias of
     * resetPasswordEmptyTextFieldError, so the reply carries the alias name; both spread fragments
     * are defined in this same string after the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CreateMemberPage { localizations { __typename ...createMemberLocalizationsFragment } settings { links { privacyPolicy { __typename ...websiteFragment } } } }  fragment createMemberLocalizationsFragment on Localization { createMemberHeader generalTextsNoInternetConnection errorRequestTimeout errorUnhandledError errorMemberAlreadyExist errorCouldNotCreateMember errorInvalidEmail errorEmptyTextField: resetPasswordEmptyTextFieldError createMemberEmailHelpText createMemberTermsAndConditionsText createMemberInfoText createMemberSentOkButtonText createMemberSentInfoText createMemberButtonText createMemberButtonClickText myTripsPrivacyPolicyLinkText myTripsPrivacyPolicyPlaceholder }  fragment websiteFragment on WebsiteItem { href title }"

    const val OPERATION_NAME: String = "CreateMemberPage"
  }
}
