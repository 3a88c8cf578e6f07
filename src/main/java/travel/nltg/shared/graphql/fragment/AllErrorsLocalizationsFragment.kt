/*
 * Holds a set of error-related display texts as one immutable value that serves as the typed data
 * of an Apollo GraphQL fragment. Callers read the individual strings directly; the code adds no
 * lookup or fallback logic.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every property is a non-null String, so any of these texts must have a value before
 * construction. Being a data class, two instances compare equal only when every text matches, and
 * copy() can replace single texts.
 */
data class AllErrorsLocalizationsFragment(
  val errorAuthenticationFailed: String,
  val errorBookingCancelled: String,
  val errorBookingExpired: String,
  val errorBookingInvalid: String,
  val errorBookingInviteRequired: String,
  val errorBookingNotAvailable: String,
  val errorBookingNotFound: String,
  val errorBookingNumberInvalid: String,
  val fetchBookingBookingUserMismatch: String,
  val fetchBookingCouldNotFindBooking: String,
  val errorButton: String,
  val errorCouldNotCreateMember: String,
  val errorCouldNotResetPassword: String,
  val errorDateFormatCancelBooking: String,
  val errorEmailDoesNotExist: String,
  val errorExcursionsAvailability: String,
  val errorGeneralError: String,
  val errorGone: String,
  val errorHeader: String,
  val errorIncorrectBookingNumberOrName: String,
  val errorInvalidEmail: String,
  val errorLoginFailed: String,
  val errorMemberAlreadyExist: String,
  val errorMissingEmail: String,
  val errorMissingEssentialData: String,
  val errorOfflineBarTitle: String,
  val errorOfflineHeader: String,
  val errorOfflineText: String,
  val errorOldAppVersion: String,
  val errorOldOsVersion: String,
  val errorRequestTimeout: String,
  val errorRequestedAppNotInstalled: String,
  val errorTechnicalError: String,
  val errorTooManyBookingAttempts: String,
  val errorTooManyLoginAttempts: String,
  val errorUnhandledError: String,
  val errorUserAuthenticationFailed: String,
) : Fragment.Data
