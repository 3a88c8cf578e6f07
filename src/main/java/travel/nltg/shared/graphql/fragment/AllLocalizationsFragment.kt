/*
 * Bundles the GraphQL `__typename` and nineteen nested fragment values into one immutable Apollo
 * `Fragment.Data` object, so that callers can read every localization and error-text group from a
 * single value.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Being a data class, it gets equals, hashCode, copy and componentN from all twenty constructor
 * properties. Every property is non-null and read-only, so each nested fragment must already exist
 * when an instance is built.
 */
data class AllLocalizationsFragment(
  val __typename: String,
  val mainPageLocalizationsFragment: MainPageLocalizationsFragment,
  val generalErrorsFragment: GeneralErrorsFragment,
  val allErrorsLocalizationsFragment: AllErrorsLocalizationsFragment,
  val lmsLocalizationsFragment: LmsLocalizationsFragment,
  val resetPasswordLocalizationsFragment: ResetPasswordLocalizationsFragment,
  val myTripsLocalizationsFragment: MyTripsLocalizationsFragment,
  val createMemberLocalizationsFragment: CreateMemberLocalizationsFragment,
  val loginLocalizationsFragment: LoginLocalizationsFragment,
  val addTripLocalizationsFragment: AddTripLocalizationsFragment,
  val flightCardLocalizationsFragment: FlightCardLocalizationsFragment,
  val startPageNoContentFragment: StartPageNoContentFragment,
  val myProfileLocalizationsFragment: MyProfileLocalizationsFragment,
  val editProfileLocalizationsFragment: EditProfileLocalizationsFragment,
  val feedbackLocalizationsFragment: FeedbackLocalizationsFragment,
  val weatherLocalizationsFragment: WeatherLocalizationsFragment,
  val forecastLocalizationsFragment: ForecastLocalizationsFragment,
  val bookingDocumentLinkLocalizationsFragment: BookingDocumentLinkLocalizationsFragment,
  val messageInboxLocalizationsFragment: MessageInboxLocalizationsFragment,
  val trackingConsentLocalizationsFragment: TrackingConsentLocalizationsFragment,
) : Fragment.Data
