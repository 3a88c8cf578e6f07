/*
 * Defines a GraphQL query with no variables that fetches promotions, settings links and
 * localizations, plus the typed model of its response. Apollo reads id(), document() and name() to
 * send the operation, and serializeVariables writes nothing. adapter() turns the JSON response
 * into Data, whose nested classes mirror the selection tree. Each fragment spread becomes a field
 * typed by its fragment class.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.MyTripsLoggedOutQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment
import travel.nltg.shared.graphql.selections.MyTripsLoggedOutQuerySelections

/**
 * There are no constructor parameters, so every instance stands for the same request.
 */
class MyTripsLoggedOutQuery() : Query<MyTripsLoggedOutQuery.Data> {
    companion object {
        /**
         * Returned unchanged by id() as the operation's fixed identifier.
         */
        const val OPERATION_ID: String =
            "67e87d0d39d9f965d95419e07900b31bd255638f720c9c7da8ef01d717142cd0"

        /**
         * The query text is followed by its three fragment definitions. Aliases in
         * myTripsLocalizationsFragment rename server fields, so myTripsPageTitle arrives in the
         * response as pageTitle.
         */
        val OPERATION_DOCUMENT
            get() = "query MyTripsLoggedOut { promotions { personalized { __typename ... on PromotionsPersonalizedMessageBox { __typename ...promotionsPersonalizedMessageBoxFragment } } } settings { links { privacyPolicy { __typename ...websiteFragment } customerService { __typename ...websiteFragment } } } localizations { __typename ...myTripsLocalizationsFragment } }  fragment promotionsPersonalizedMessageBoxFragment on PromotionsPersonalizedMessageBox { accentColor backgroundColor headers iconGlyph text textColor }  fragment websiteFragment on WebsiteItem { href title }  fragment myTripsLocalizationsFragment on Localization { pageTitle: myTripsPageTitle addTripLabel: myTripsIconBarAddBookingTitle createAccountLabel: myTripsIconBarCreateAccountTitle bookingNumberHeader: myTripsBookingReferenceTitle countDownTimerDays: bookingCountdownTimerDays countDownTimerHours: bookingCountdownTimerHours countDownTimerMinutes: bookingCountdownTimerMinutes countDownDaysAgo: tripCountdownDaysAgo countDownDaysLeft: tripCountdownDaysLeft countDownDaysToTakeOff: myAccountTripCountdownDaysToTakeOff countDownHaveANiceHoliday: myAccountTripCountdownHaveNiceHoliday countDownHaveANiceTripHome: myAccountTripCountdownHaveNiceTripHome countDownToday: myAccountTripCountdownToday countDownTomorrow: myAccountTripCountdownTomorrow countDownWelcome: myAccountTripCountdownWelcome myTripsUpcomingEmptyTitle myTripsNotLoggedInUspTitle myTripsNotLoggedInUspOne myTripsNotLoggedInUspTwo myTripsNotLoggedInUspThree myTripsPrivacyPolicyPlaceholder myTripsPrivacyPolicyLinkText myTripsNotLoggedInButton myTripsNotLoggedInButtonAddBooking myTripsUpcomingEmptyButton myTripsHistoryHeader myTripsPastTripsInfoMessage memberProfileFieldActionTitleAppFeedback feedbackGeneralContactTitle memberProfileFieldActionTitlePrivacyPolicy errorTechnicalError errorTripDescription errorTripGeneralRetry errorRequestTimeout errorUnhandledErrorBooking }"

        const val OPERATION_NAME: String = "MyTripsLoggedOut"
    }

    /**
     * Equality depends only on the runtime class, because the query carries no variables. Any two
     * instances are equal, and hashCode below keeps their hashes matching.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The body is empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = MyTripsLoggedOutQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the response root, named data and typed as the schema's Query type, with the
     * generated selection set attached.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = travel.nltg.shared.graphql.type.Query.type
        )
            .selections(MyTripsLoggedOutQuerySelections.__root)
            .build()
    }

    data class Data(
        val promotions: Promotions,
        val settings: Settings,
        val localizations: Localizations,
    ) : Query.Data

    data class Promotions(
        val personalized: List<Personalized?>,
    ) {
        /**
         * Drops null entries from the list, so [a, null, b] becomes [a, b].
         */
        fun personalizedFilterNotNull(): List<Personalized> = personalized.filterNotNull()
    }

    /**
     * onPromotionsPersonalizedMessageBox is null unless __typename matches
     * PromotionsPersonalizedMessageBox, since the inline fragment applies only to that type.
     */
    data class Personalized(
        val __typename: String,
        val onPromotionsPersonalizedMessageBox: OnPromotionsPersonalizedMessageBox?,
    )

    data class OnPromotionsPersonalizedMessageBox(
        val __typename: String,
        val promotionsPersonalizedMessageBoxFragment: PromotionsPersonalizedMessageBoxFragment,
    )

    data class Settings(
        val links: Links,
    )

    data class Links(
        val privacyPolicy: PrivacyPolicy,
        val customerService: CustomerService,
    )

    /**
     * PrivacyPolicy and CustomerService hold the same WebsiteFragment fields (href, title) but
     * stay separate classes, one per selected field.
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
     * Its fields carry the aliased names from myTripsLocalizationsFragment, not the raw server
     * field names.
     */
    data class Localizations(
        val __typename: String,
        val myTripsLocalizationsFragment: MyTripsLocalizationsFragment,
    )
}
