/*
 * Holds one GraphQL fragment's result as a fixed set of display strings for a trips screen,
 * covering the page title, countdown wording, signed-out prompts, empty-state and history text,
 * and error messages.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every property is a non-null String with no default, so building an instance needs a value for
 * each. Being a data class, it compares by all properties. Implementing Apollo's Fragment.Data
 * lets it serve as a fragment's data type.
 */
data class MyTripsLocalizationsFragment(
  val pageTitle: String,
  val addTripLabel: String,
  val createAccountLabel: String,
  val bookingNumberHeader: String,
  val countDownTimerDays: String,
  val countDownTimerHours: String,
  val countDownTimerMinutes: String,
  val countDownDaysAgo: String,
  val countDownDaysLeft: String,
  val countDownDaysToTakeOff: String,
  val countDownHaveANiceHoliday: String,
  val countDownHaveANiceTripHome: String,
  val countDownToday: String,
  val countDownTomorrow: String,
  val countDownWelcome: String,
  val myTripsUpcomingEmptyTitle: String,
  val myTripsNotLoggedInUspTitle: String,
  val myTripsNotLoggedInUspOne: String,
  val myTripsNotLoggedInUspTwo: String,
  val myTripsNotLoggedInUspThree: String,
  val myTripsPrivacyPolicyPlaceholder: String,
  val myTripsPrivacyPolicyLinkText: String,
  val myTripsNotLoggedInButton: String,
  val myTripsNotLoggedInButtonAddBooking: String,
  val myTripsUpcomingEmptyButton: String,
  val myTripsHistoryHeader: String,
  val myTripsPastTripsInfoMessage: String,
  val memberProfileFieldActionTitleAppFeedback: String,
  val feedbackGeneralContactTitle: String,
  val memberProfileFieldActionTitlePrivacyPolicy: String,
  val errorTechnicalError: String,
  val errorTripDescription: String,
  val errorTripGeneralRetry: String,
  val errorRequestTimeout: String,
  val errorUnhandledErrorBooking: String,
) : Fragment.Data
