/*
 * Describes a GraphQL query with no variables, run through the Apollo runtime, which fetches
 * settings links, localized feedback texts and a menu image in one request. The companion holds
 * the id, name and document text that id(), name() and document() return. adapter() and
 * rootField() give the runtime the response adapter and selection set that turn the JSON reply
 * into the nested Data classes below. Each class built from a fragment keeps the server's
 * __typename beside the parsed fragment object. Instances hold no state, so any two compare equal.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.FeedbackQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment
import travel.nltg.shared.graphql.selections.FeedbackQuerySelections

class FeedbackQuery : Query<FeedbackQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = FeedbackQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply root as a field named data of the schema's Query type, carrying the
   * generated selections, so the runtime walks the same shape the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = travel.nltg.shared.graphql.type.Query.type
      ).selections(FeedbackQuerySelections.__root).build()

  /**
   * Hashing by class matches equals below: every FeedbackQuery hashes the same.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * With no variables, instances cannot differ, so two separate FeedbackQuery() objects are equal
   * and can stand in for each other as keys.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  companion object {
    /**
     * Fixed value returned by id(); it is the same for every instance.
     */
    const val OPERATION_ID: String =
        "43666b1a54e04a7fb3103a019ff2390942865df5da3c6738647b08a371ff3ea3"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query Feedback {
     *   settings {
     *     links {
     *       privacyPolicy {
     *         __typename
     *         ...websiteFragment
     *       }
     *       customerService {
     *         __typename
     *         ...websiteFragment
     *       }
     *     }
     *   }
     *   localizations {
     *     __typename
     *     ...feedbackLocalizationsFragment
     *   }
     *   menu {
     *     bookTripStart {
     *       image {
     *         __typename
     *         ...imageFragment
     *       }
     *     }
     *   }
     * }
     *
     * #fragment websiteFragment on WebsiteItem {
     * #  href
     * #  title
     * #}
     * #
     * #fragment feedbackLocalizationsFragment on Localization {
     * #  feedbackGeneralTitle
     * #  feedbackGeneralSubtitle
     * #  feedbackSneakPeekPlaceholder
     * #  feedbackGeneralAnonymousTitle
     * #  feedbackGeneralAnonymousDescription
     * #  feedbackGeneralEmailTitle
     * #  feedbackGeneralEmailPlaceholder
     * #  feedbackGeneralButtonSubmit
     * #  feedbackGeneralPrivacyPolicyPlaceholder
     * #  feedbackGeneralContactSubtitle
     * #  feedbackGeneralContactTitle
     * #  feedbackGeneralErrorEmptyText
     * #  feedbackGeneralThankYouButtonOk
     * #  feedbackGeneralThankYouText
     * #  feedbackGeneralThankYouHeader
     * #  rateAppViewThankYouTitle
     * #  errorHeader
     * #  generalTextsCancel
     * #  errorOfflineHeader
     * #  errorOfflineText
     * #  errorGeneralError
     * #}
     * #
     * #fragment imageFragment on ImageItem {
     * #  href
     * #}
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Feedback { settings { links { privacyPolicy { __typename ...websiteFragment } customerService { __typename ...websiteFragment } } } localizations { __typename ...feedbackLocalizationsFragment } menu { bookTripStart { image { __typename ...imageFragment } } } }  fragment websiteFragment on WebsiteItem { href title }  fragment feedbackLocalizationsFragment on Localization { feedbackGeneralTitle feedbackGeneralSubtitle feedbackSneakPeekPlaceholder feedbackGeneralAnonymousTitle feedbackGeneralAnonymousDescription feedbackGeneralEmailTitle feedbackGeneralEmailPlaceholder feedbackGeneralButtonSubmit feedbackGeneralPrivacyPolicyPlaceholder feedbackGeneralContactSubtitle feedbackGeneralContactTitle feedbackGeneralErrorEmptyText feedbackGeneralThankYouButtonOk feedbackGeneralThankYouText feedbackGeneralThankYouHeader rateAppViewThankYouTitle errorHeader generalTextsCancel errorOfflineHeader errorOfflineText errorGeneralError }  fragment imageFragment on ImageItem { href }"

    /**
     * Must match the operation name in the document text, which begins with query Feedback.
     */
    const val OPERATION_NAME: String = "Feedback"
  }

  /**
   * Root of the parsed reply, with one property per top-level field in the document; none of them
   * is nullable.
   */
  data class Data(
    val settings: Settings,
    val localizations: Localizations,
    val menu: Menu,
  ) : Query.Data

  data class Settings(
    val links: Links,
  )

  data class Links(
    val privacyPolicy: PrivacyPolicy,
    val customerService: CustomerService,
  )

  /**
   * Has the same shape as CustomerService but is its own type, because each selection path under
   * links gets its own class.
   */
  data class PrivacyPolicy(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )

  data class CustomerService(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )

  /**
   * The fragment object holds every localized string the document's feedbackLocalizationsFragment
   * selects, from the general feedback texts through the offline and error messages.
   */
  data class Localizations(
    val __typename: String,
    val feedbackLocalizationsFragment: FeedbackLocalizationsFragment,
  )

  data class Menu(
    val bookTripStart: BookTripStart,
  )

  data class BookTripStart(
    val image: Image,
  )

  /**
   * Reached through menu.bookTripStart.image; imageFragment holds the href that imageFragment
   * selects on ImageItem.
   */
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment,
  )
}
