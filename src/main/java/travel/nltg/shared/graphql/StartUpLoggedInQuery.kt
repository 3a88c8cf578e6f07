/*
 * Declares the StartUpLoggedIn GraphQL query, which takes no variables, and the typed tree its
 * response is read into. The query class gives Apollo the document text, the operation id and
 * name, the response adapter and a description of the root field. The nested data classes follow
 * the selection set, with one class for each selection path. Every object selected through a named
 * fragment keeps its __typename beside a field typed as that fragment. Compared with
 * StartUpLoggedOutQuery, this query also selects myAccount and the menu tabs, and it does not
 * select inspirationStartLinks.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.StartUpLoggedInQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.AllLocalizationsFragment
import travel.nltg.shared.graphql.fragment.BookTripFragment
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.LmsFragment
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment
import travel.nltg.shared.graphql.fragment.SettingsFragment
import travel.nltg.shared.graphql.fragment.TabMenuFragment
import travel.nltg.shared.graphql.selections.StartUpLoggedInQuerySelections

/**
 * The empty constructor matches a query that declares no variables, so every instance sends the
 * same request. Apollo calls the overrides below to build that request and to parse the reply.
 */
class StartUpLoggedInQuery() : Query<StartUpLoggedInQuery.Data> {
  /**
   * Any two StartUpLoggedInQuery instances compare equal because the class holds no state. The
   * class is final, so the class check cannot match a subclass.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash depends only on the class, which keeps it consistent with equals: every instance
   * gives the same value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Returns the fixed OPERATION_ID constant from the companion object, so every instance reports
   * the same id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, including every fragment it spreads, as one string from the
   * companion getter.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * HeaderInterceptor compares the X-APOLLO-OPERATION-NAME header with "RefreshToken" and
   * "Logout". When this name arrives in that header, it matches neither, so a 401 reply to this
   * query starts a token refresh and a retry rather than being returned as is.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables. If arguments are ever added to the
   * query, they would need to be written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Wraps the Data response adapter with Apollo's obj() helper, which reads and writes Data as a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = StartUpLoggedInQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response from its root: a field named data of type Query, with the nested
   * selections taken from StartUpLoggedInQuerySelections.__root. Those selections and the data
   * classes below both follow the same document, so they must be changed together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Query.type
  )
  .selections(selections = StartUpLoggedInQuerySelections.__root)
  .build()

  /**
   * Has six fields, one for each top-level selection in the document, in the same order. All six
   * are typed as non-null.
   */
  data class Data(
    val appOnboarding: AppOnboarding,
    val localizations: Localizations,
    val menu: Menu,
    val myAccount: MyAccount,
    val settings: Settings,
    val promotions: Promotions,
  ) : Query.Data

  /**
   * The list itself is non-null, but any of its entries may be null, so code that reads slides has
   * to skip or handle null entries.
   */
  data class AppOnboarding(
    val slides: List<Slide?>,
  )

  data class Slide(
    val image: Image,
  )

  /**
   * Holds the image of an onboarding slide. The document selects __typename next to
   * ...imageFragment, so the concrete type name is kept beside the fragment data, which holds
   * href.
   */
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  /**
   * Every localized string the app reads arrives through allLocalizationsFragment. That fragment
   * spreads about twenty smaller fragments, and the document renames some of their fields with
   * aliases, such as offlineMessage for errorOfflineBarTitle.
   */
  data class Localizations(
    val __typename: String,
    val allLocalizationsFragment: AllLocalizationsFragment,
  )

  /**
   * Has three fields. bookTripStart and lmsStart are single objects, and tab is a non-null list
   * whose entries may be null.
   */
  data class Menu(
    val bookTripStart: BookTripStart,
    val lmsStart: LmsStart,
    val tab: List<Tab?>,
  )

  /**
   * The document selects bookTripStart twice under menu: once for its image and once for
   * __typename with ...bookTripFragment. The two selections are merged into this one class, so
   * image, __typename and bookTripFragment all come from the same response object.
   */
  data class BookTripStart(
    val image: Image1,
    val __typename: String,
    val bookTripFragment: BookTripFragment,
  )

  /**
   * Has the same shape as Image, but it is a separate class because it sits at
   * menu.bookTripStart.image rather than appOnboarding.slides.image. A change to either path
   * affects only its own class.
   */
  data class Image1(
    val __typename: String,
    val imageFragment: ImageFragment,
  )

  /**
   * Carries lmsFragment, which selects the airports with name and code, a website and an image.
   */
  data class LmsStart(
    val __typename: String,
    val lmsFragment: LmsFragment,
  )

  /**
   * Holds one entry of the menu's tab list. Through tabMenuFragment it gives a title and an
   * identifier.
   */
  data class Tab(
    val __typename: String,
    val tabMenuFragment: TabMenuFragment,
  )

  /**
   * Is selected only in this logged-in query. myAccountFragment brings in the account id, the
   * address, the email and phone contact entries, and the profile fields.
   */
  data class MyAccount(
    val __typename: String,
    val myAccountFragment: MyAccountFragment,
  )

  /**
   * Carries settingsFragment, whose links give the contact value and website items for
   * privacyPolicy, customerService and bookTrip.
   */
  data class Settings(
    val __typename: String,
    val settingsFragment: SettingsFragment,
  )

  /**
   * The personalized list is non-null, but any of its entries may be null.
   */
  data class Promotions(
    val personalized: List<Personalized?>,
  )

  /**
   * The field promotionsPersonalizedFragment is non-null because its fragment is spread on every
   * entry. Each of the three on* fields belongs to one "... on" type condition in the document, so
   * it is nullable. It is expected to be set only when __typename names that type. For example, an
   * entry with __typename PromotionsPersonalizedSimple would carry onPromotionsPersonalizedSimple,
   * and the other two fields would be null.
   */
  data class Personalized(
    val __typename: String,
    val onPromotionsPersonalizedAdvanced: OnPromotionsPersonalizedAdvanced?,
    val onPromotionsPersonalizedSimple: OnPromotionsPersonalizedSimple?,
    val onPromotionsPersonalizedMessageBox: OnPromotionsPersonalizedMessageBox?,
    val promotionsPersonalizedFragment: PromotionsPersonalizedFragment,
  )

  /**
   * Is filled only for entries of type PromotionsPersonalizedAdvanced. It holds the logo, the
   * headers, the image, the two tapes and tapePosition.
   */
  data class OnPromotionsPersonalizedAdvanced(
    val __typename: String,
    val promotionsPersonalizedAdvancedFragment: PromotionsPersonalizedAdvancedFragment,
  )

  /**
   * Is filled only for entries of type PromotionsPersonalizedSimple. It holds colours, the button
   * text and the headers.
   */
  data class OnPromotionsPersonalizedSimple(
    val __typename: String,
    val promotionsPersonalizedSimpleFragment: PromotionsPersonalizedSimpleFragment,
  )

  /**
   * Is filled only for entries of type PromotionsPersonalizedMessageBox. It holds the accent and
   * background colours, the headers, the icon glyph and the text.
   */
  data class OnPromotionsPersonalizedMessageBox(
    val __typename: String,
    val promotionsPersonalizedMessageBoxFragment: PromotionsPersonalizedMessageBoxFragment,
  )

  /**
   * Holds the three values that id(), document() and name() return. They are shared by every
   * instance.
   */
  companion object {
    // This is the fixed string returned by id(). It sits beside the document, so it has to be kept
    // in step whenever the document text changes.
    const val OPERATION_ID: String = "4298393b98b7e8d43c1a0ff443d0bdaec00b35f8c40534243d8d2bfac9c2d4bd"

    // Is a getter that returns the same string literal on every call, rather than a const. The
    // string holds the query followed by every fragment it uses, directly or through other
    // fragments, with two spaces before each fragment definition. A fragment that is added to a
    // selection must also have its definition appended here.
    val OPERATION_DOCUMENT: String
      get() = "query StartUpLoggedIn { appOnboarding { slides { image { __typename ...imageFragment } } } localizations { __typename ...allLocalizationsFragment } menu { bookTripStart { image { __typename ...imageFragment } } lmsStart { __typename ...lmsFragment } tab { __typename ...tabMenuFragment } bookTripStart { __typename ...bookTripFragment } } myAccount { __typename ...myAccountFragment } settings { __typename ...settingsFragment } promotions { personalized { __typename ...promotionsPersonalizedFragment ... on PromotionsPersonalizedAdvanced { __typename ...promotionsPersonalizedAdvancedFragment } ... on PromotionsPersonalizedSimple { __typename ...promotionsPersonalizedSimpleFragment } ... on PromotionsPersonalizedMessageBox { __typename ...promotionsPersonalizedMessageBoxFragment } } } }  fragment imageFragment on ImageItem { href }  fragment lmsLocalizationsFragment on Localization { lmsStartAirportsInputHeading lmsStartAirportsInputDefaultText bookTripDeparturesPageSelectedAirportsSingular bookTripDeparturesPageSelectedAirportsPlural lmsStartSearchButton bookTripDeparturesPageChooseAirportsTitle }  fragment mainPageLocalizationsFragment on Localization { __typename tabMenuBookTripTitle tabMenuInboxTitle tabMenuInspirationTitle tabMenuLastMinuteTitle tabMenuMyTripsTitle tabMenuPromotionsTitle lmsStartViewTitle bookTripStartViewTitle inspirationStartViewTitle myTripsPageTitle offlineMessage: errorOfflineBarTitle errorOfflineHeader errorOfflineText popUpOkButton: resetPasswordSentOkButtonText searchDescription: appShortcutsSearchTrip settingsDescription: profileSettingsLabel ...lmsLocalizationsFragment }  fragment generalErrorsFragment on Localization { errorUnhandledError errorRequestTimeout errorTechnicalError }  fragment allErrorsLocalizationsFragment on Localization { errorAuthenticationFailed errorBookingCancelled errorBookingExpired errorBookingInvalid errorBookingInviteRequired errorBookingNotAvailable errorBookingNotFound errorBookingNumberInvalid fetchBookingBookingUserMismatch fetchBookingCouldNotFindBooking errorButton errorCouldNotCreateMember errorCouldNotResetPassword errorDateFormatCancelBooking errorEmailDoesNotExist errorExcursionsAvailability errorGeneralError errorGone errorHeader errorIncorrectBookingNumberOrName errorInvalidEmail errorLoginFailed errorMemberAlreadyExist errorMissingEmail errorMissingEssentialData errorOfflineBarTitle errorOfflineHeader errorOfflineText errorOldAppVersion errorOldOsVersion errorRequestTimeout errorRequestedAppNotInstalled errorTechnicalError errorTooManyBookingAttempts errorTooManyLoginAttempts errorUnhandledError errorUserAuthenticationFailed }  fragment resetPasswordLocalizationsFragment on Localization { resetPasswordInfoText resetPasswordSentTextHeader resetPasswordSentText resetPasswordEmail resetPasswordHeader resetPasswordButtonText resetPasswordEmptyTextFieldError resetPasswordSentOkButtonText createMemberSentOkButtonText generalTextsNoInternetConnection errorEmptyTextField: resetPasswordEmptyTextFieldError errorRequestTimeout errorHeader errorCouldNotResetPassword errorUnhandledError errorInvalidEmail }  fragment myTripsLocalizationsFragment on Localization { pageTitle: myTripsPageTitle addTripLabel: myTripsIconBarAddBookingTitle createAccountLabel: myTripsIconBarCreateAccountTitle bookingNumberHeader: myTripsBookingReferenceTitle countDownTimerDays: bookingCountdownTimerDays countDownTimerHours: bookingCountdownTimerHours countDownTimerMinutes: bookingCountdownTimerMinutes countDownDaysAgo: tripCountdownDaysAgo countDownDaysLeft: tripCountdownDaysLeft countDownDaysToTakeOff: myAccountTripCountdownDaysToTakeOff countDownHaveANiceHoliday: myAccountTripCountdownHaveNiceHoliday countDownHaveANiceTripHome: myAccountTripCountdownHaveNiceTripHome countDownToday: myAccountTripCountdownToday countDownTomorrow: myAccountTripCountdownTomorrow countDownWelcome: myAccountTripCountdownWelcome myTripsUpcomingEmptyTitle myTripsNotLoggedInUspTitle myTripsNotLoggedInUspOne myTripsNotLoggedInUspTwo myTripsNotLoggedInUspThree myTripsPrivacyPolicyPlaceholder myTripsPrivacyPolicyLinkText myTripsNotLoggedInButton myTripsNotLoggedInButtonAddBooking myTripsUpcomingEmptyButton myTripsHistoryHeader myTripsPastTripsInfoMessage memberProfileFieldActionTitleAppFeedback feedbackGeneralContactTitle memberProfileFieldActionTitlePrivacyPolicy errorTechnicalError errorTripDescription errorTripGeneralRetry errorRequestTimeout errorUnhandledErrorBooking }  fragment createMemberLocalizationsFragment on Localization { createMemberHeader generalTextsNoInternetConnection errorRequestTimeout errorUnhandledError errorMemberAlreadyExist errorCouldNotCreateMember errorInvalidEmail errorEmptyTextField: resetPasswordEmptyTextFieldError createMemberEmailHelpText createMemberTermsAndConditionsText createMemberInfoText createMemberSentOkButtonText createMemberSentInfoText createMemberButtonText createMemberButtonClickText myTripsPrivacyPolicyLinkText myTripsPrivacyPolicyPlaceholder }  fragment loginLocalizationsFragment on Localization { loginButtonText: loginEmailButtonText loginEmptyTextFieldError: resetPasswordEmptyTextFieldError loginHeader: loginEmailHeader loginHelpTextsEmail: loginEmailHelpTextsEmail loginHelpTextsPassword: loginEmailHelpTextsPassword loginBlockText: loginInfoBlockText loginBlockTitle: loginInfoBlockTitle createNewMemberLink: loginLinktextsCreateNewMember resetPasswordLink: loginLinktextsResetPassword errorUnhandledError errorLoginFailed errorInvalidEmail }  fragment addTripLocalizationsFragment on Localization { addTripTitle: fetchBookingHeader addTripHeading: fetchBookingHeaderTitle addTripBody: fetchBookingHeaderDescription addTripButtonNextLabel: fetchBookingButtonText addTripButtonFetchLabel: fetchBookingButtonTitleGetBooking addTripPlaceholderNumber: fetchBookingPlaceholderTitleBookingReference addTripPlaceholderFirstname: fetchBookingPlaceholderTitleName addTripPlaceholderLastname: fetchBookingPlaceholderTitleSurname addTripNumberValidationRegex: fetchBookingRegexp addTripNumberValidationError: fetchBookingRegexpError addTripEmptyBookingFieldError: fetchBookingEmptyErrorMessage addTripEmptyFieldError: fetchBookingEmptyTextFieldError addTripNameValidationRegex: fetchBookingNameRegexp addTripNameValidationError: fetchBookingNameRegexpError bookingUserMismatch: fetchBookingBookingUserMismatch couldNotFindBooking: fetchBookingCouldNotFindBooking generalFetchBookingError: fetchBookingErrorMessageTryAgainLater }  fragment flightCardLocalizationsFragment on Localization { tripCardFlightDateLabel tripCardFlightDurationLabel tripCardFlightFlightNumberLabel tripCardFlightFlightsLabel tripCardFlightSeatingBookSeatingButtonTitle tripCardFlightSeatingBookSeatingSeatsTitle tripCardFlightMultipleLegsPluralText tripCardFlightMultipleLegsSingularText tripCardFlightFlightRouteStopoverLabel }  fragment startPageNoContentFragment on Localization { promotionsNoContentHeader promotionsNoContentText }  fragment myProfileLocalizationsFragment on Localization { profileLogoutConfirm profileLogoutCancel profileLogoutTitle profilePageTitle feedbackGeneralContactTitle memberProfileFieldActionTitleNewsletter memberProfileFieldActionTitleAppFeedback memberProfileFieldActionTitleLogOut memberProfileFieldActionTitleEditProfile memberProfileFieldActionTitlePrivacyPolicy errorTechnicalError trackingSettingsHeader }  fragment countryFragment on CountryItem { name countryCode phoneCode }  fragment countryListFragment on Localization { countryList { __typename ... on CountryList { countries { __typename ...countryFragment } } } }  fragment genderFragment on GenderItem { title value }  fragment editProfileLocalizationsFragment on Localization { __typename memberProfileFieldActionTitleNewsletter editMemberProfileButtonDone editMemberProfileFieldTitleBirthDate editMemberProfileFieldTitleCity editMemberProfileFieldTitleCo editMemberProfileFieldTitleCountry editMemberProfileFieldTitleEmail editMemberProfileFieldTitleName editMemberProfileFieldTitlePhoneNumber editMemberProfileMessagePhoneFormatInfo editMemberProfileFieldTitleStreet editMemberProfileFieldTitleSurname editMemberProfileFieldTitleZipCode editMemberProfileFieldTitleGender editMemberProfileMessageInvalidFieldsSubtitle editMemberProfileMessageRequiredFieldEmptyTitle editMemberProfileTitle editMemberProfileButtonNext ...countryListFragment profileGenders { __typename ...genderFragment } editMemberProfileMessageCannotChangeEmail errorTechnicalError }  fragment feedbackLocalizationsFragment on Localization { feedbackGeneralTitle feedbackGeneralSubtitle feedbackSneakPeekPlaceholder feedbackGeneralAnonymousTitle feedbackGeneralAnonymousDescription feedbackGeneralEmailTitle feedbackGeneralEmailPlaceholder feedbackGeneralButtonSubmit feedbackGeneralPrivacyPolicyPlaceholder feedbackGeneralContactSubtitle feedbackGeneralContactTitle feedbackGeneralErrorEmptyText feedbackGeneralThankYouButtonOk feedbackGeneralThankYouText feedbackGeneralThankYouHeader rateAppViewThankYouTitle errorHeader generalTextsCancel errorOfflineHeader errorOfflineText errorGeneralError }  fragment weatherLocalizationsFragment on Localization { tripCardWeatherTitle tripCardWeatherLongtermLinkTitle tripCardWeatherExpiredText }  fragment forecastLocalizationsFragment on Localization { forecastTitle: bookingCardWeatherExtendedForecastTitle }  fragment bookingDocumentLinkLocalizationsFragment on Localization { pdfTitle: tripPageBookingDocumentTicketCardTitle pdfText: tripPageBookingDocumentTicketCardText }  fragment messageInboxLocalizationsFragment on Localization { messageInboxTitle messageInboxLogIn messageInboxCleared messageInboxLoggedOut messageInboxEmptyLoggedIn messageInboxEmptyPreLogin messageInboxErrorTitle messageInboxErrorDescription }  fragment trackingConsentLocalizationsFragment on Localization { trackingSettingsHeader trackingSettingsTitle trackingSettingsBody trackingSettingsSwitch }  fragment allLocalizationsFragment on Localization { __typename ...mainPageLocalizationsFragment ...generalErrorsFragment ...allErrorsLocalizationsFragment ...lmsLocalizationsFragment ...resetPasswordLocalizationsFragment ...myTripsLocalizationsFragment ...createMemberLocalizationsFragment ...loginLocalizationsFragment ...addTripLocalizationsFragment ...flightCardLocalizationsFragment ...startPageNoContentFragment ...myProfileLocalizationsFragment ...editProfileLocalizationsFragment ...feedbackLocalizationsFragment ...weatherLocalizationsFragment ...forecastLocalizationsFragment ...bookingDocumentLinkLocalizationsFragment ...messageInboxLocalizationsFragment ...trackingConsentLocalizationsFragment }  fragment websiteFragment on WebsiteItem { href title }  fragment lmsFragment on LMSStartMenu { airports { name code } website { __typename ...websiteFragment } image { __typename ...imageFragment } }  fragment tabMenuFragment on TabMenu { title identifier }  fragment nativeLinkFragment on NativeItem { href title }  fragment bookTripFragment on BookTripStartMenu { bookTripTypes { website { __typename ...websiteFragment } nativeLink: native { __typename ...nativeLinkFragment } image { __typename ...imageFragment } } }  fragment addressFragment on Address { country locality postalCode streetAddress careof }  fragment contactInformationFragment on ContactInformation { primary type value }  fragment myAccountFragment on MyAccount { id address { __typename ...addressFragment } birthday email { __typename ...contactInformationFragment } familyName gender givenName logoutTitle membershipId phoneNumber { __typename ...contactInformationFragment } storagePermission wantEmail }  fragment settingsFragment on Settings { links { contact privacyPolicy { __typename ...websiteFragment } customerService { __typename ...websiteFragment } bookTrip { __typename ...websiteFragment } } }  fragment promotionsPersonalizeAnalyticsFragment on AnalyticsItem { name creative positionQueryKey }  fragment promotionsPersonalizedFragment on PromotionsPersonalized { promotionId analytics { __typename ...promotionsPersonalizeAnalyticsFragment } website { __typename ...websiteFragment } }  fragment promotionsPersonalizedAdvancedTapeFragment on PromotionsPersonalizedAdvancedTape { backgroundColor text textColor }  fragment promotionsPersonalizedAdvancedFragment on PromotionsPersonalizedAdvanced { conceptLogo headers image { __typename ...imageFragment } tape1 { __typename ...promotionsPersonalizedAdvancedTapeFragment } tape2 { __typename ...promotionsPersonalizedAdvancedTapeFragment } tapePosition }  fragment promotionsPersonalizedSimpleFragment on PromotionsPersonalizedSimple { backgroundColor buttonText buttonTextColor headerSmall headerTextColor headers }  fragment promotionsPersonalizedMessageBoxFragment on PromotionsPersonalizedMessageBox { accentColor backgroundColor headers iconGlyph text textColor }"

    // Matches the name after the query keyword at the start of OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "StartUpLoggedIn"
  }
}
