/*
 * Defines a GraphQL query, which takes no variables, that fetches personalized promotion messages,
 * three website links and localized My Trips text in one request. The query object gives its text,
 * name and id to an Apollo client. The client then parses the JSON response through
 * MyTripsLoggedInQuery_ResponseAdapter into the nested Data classes, using the selections in
 * MyTripsLoggedInQuerySelections. Each nested class mirrors one selection level, and each fragment
 * spread becomes a field holding that fragment's own class.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.MyTripsLoggedInQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment
import travel.nltg.shared.graphql.selections.MyTripsLoggedInQuerySelections

/**
 * The query carries no fields or state, so every instance describes the same request.
 */
class MyTripsLoggedInQuery : Query<MyTripsLoggedInQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends on the class alone because there are no variables to compare, so any two
   * instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && (other as Any)::class ==
      this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = MyTripsLoggedInQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field, typed as the schema's Query type, together with its compiled
   * selection tree for code that needs the selections rather than the query text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = travel.nltg.shared.graphql.type.Query.type)
      .selections(MyTripsLoggedInQuerySelections.__root)
      .build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val promotions: Promotions,
    val settings: Settings,
    val localizations: Localizations
  ) : Query.Data

  data class Promotions(
    val personalized: List<Personalized?>
  ) {
    /**
     * Drops null list entries, so [a, null, b] becomes [a, b].
     */
    fun personalizedFilterNotNull(): List<Personalized> = personalized.filterNotNull()
  }

  data class Personalized(
    val __typename: String,
    val onPromotionsPersonalizedMessageBox: OnPromotionsPersonalizedMessageBox?
  )

  data class OnPromotionsPersonalizedMessageBox(
    val __typename: String,
    val promotionsPersonalizedMessageBoxFragment: PromotionsPersonalizedMessageBoxFragment
  )

  data class Settings(
    val links: Links
  )

  /**
   * All three links spread the same websiteFragment, so each one exposes a WebsiteFragment with
   * href and title.
   */
  data class Links(
    val privacyPolicy: PrivacyPolicy,
    val customerService: CustomerService,
    val bookTrip: BookTrip
  )

  data class PrivacyPolicy(
    val __typename: String,
    val websiteFragment: WebsiteFragment
  )

  data class CustomerService(
    val __typename: String,
    val websiteFragment: WebsiteFragment
  )

  data class BookTrip(
    val __typename: String,
    val websiteFragment: WebsiteFragment
  )

  /**
   * The fragment renames many fields through aliases, so for example
   * MyTripsLocalizationsFragment's pageTitle holds the server's myTripsPageTitle.
   */
  data class Localizations(
    val __typename: String,
    val myTripsLocalizationsFragment: MyTripsLocalizationsFragment
  )

  companion object {
    /**
     * Returned by id() and kept in step with OPERATION_DOCUMENT; editing the query text calls for
     * a matching new value.
     */
    const val OPERATION_ID: String =
        "39443c4bc7844572c471b43aba929e8d0f16de7087131aa63f2947cc920490dc"

    /**
     * The getter builds the string on each access. It contains the operation plus all three
     * fragment definitions it spreads, because the fragments must be sent together with the query
     * that uses them.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MyTripsLoggedIn { promotions { personalized { __typename ... on PromotionsPersonalizedMessageBox { __typename ...promotionsPersonalizedMessageBoxFragment } } } settings { links { privacyPolicy { __typename ...websiteFragment } customerService { __typename ...websiteFragment } bookTrip { __typename ...websiteFragment } } } localizations { __typename ...myTripsLocalizationsFragment } }  fragment promotionsPersonalizedMessageBoxFragment on PromotionsPersonalizedMessageBox { accentColor backgroundColor headers iconGlyph text textColor }  fragment websiteFragment on WebsiteItem { href title }  fragment myTripsLocalizationsFragment on Localization { pageTitle: myTripsPageTitle addTripLabel: myTripsIconBarAddBookingTitle createAccountLabel: myTripsIconBarCreateAccountTitle bookingNumberHeader: myTripsBookingReferenceTitle countDownTimerDays: bookingCountdownTimerDays countDownTimerHours: bookingCountdownTimerHours countDownTimerMinutes: bookingCountdownTimerMinutes countDownDaysAgo: tripCountdownDaysAgo countDownDaysLeft: tripCountdownDaysLeft countDownDaysToTakeOff: myAccountTripCountdownDaysToTakeOff countDownHaveANiceHoliday: myAccountTripCountdownHaveNiceHoliday countDownHaveANiceTripHome: myAccountTripCountdownHaveNiceTripHome countDownToday: myAccountTripCountdownToday countDownTomorrow: myAccountTripCountdownTomorrow countDownWelcome: myAccountTripCountdownWelcome myTripsUpcomingEmptyTitle myTripsNotLoggedInUspTitle myTripsNotLoggedInUspOne myTripsNotLoggedInUspTwo myTripsNotLoggedInUspThree myTripsPrivacyPolicyPlaceholder myTripsPrivacyPolicyLinkText myTripsNotLoggedInButton myTripsNotLoggedInButtonAddBooking myTripsUpcomingEmptyButton myTripsHistoryHeader myTripsPastTripsInfoMessage memberProfileFieldActionTitleAppFeedback feedbackGeneralContactTitle memberProfileFieldActionTitlePrivacyPolicy errorTechnicalError errorTripDescription errorTripGeneralRetry errorRequestTimeout errorUnhandledErrorBooking }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MyTripsLoggedIn"
  }
}
