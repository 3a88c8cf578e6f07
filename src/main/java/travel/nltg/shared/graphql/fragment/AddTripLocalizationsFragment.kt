/*
 * Holds the localized text for an add-trip screen as an Apollo fragment data type: titles, button
 * labels, input placeholders, error messages and two validation patterns, each as a String.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every field is a non-null String, so this object cannot be built while any value is missing. The
 * two regex fields keep their patterns as plain text, and this class never compiles or applies
 * them.
 */
data class AddTripLocalizationsFragment(
  val addTripTitle: String,
  val addTripHeading: String,
  val addTripBody: String,
  val addTripButtonNextLabel: String,
  val addTripButtonFetchLabel: String,
  val addTripPlaceholderNumber: String,
  val addTripPlaceholderFirstname: String,
  val addTripPlaceholderLastname: String,
  val addTripNumberValidationRegex: String,
  val addTripNumberValidationError: String,
  val addTripEmptyBookingFieldError: String,
  val addTripEmptyFieldError: String,
  val addTripNameValidationRegex: String,
  val addTripNameValidationError: String,
  val bookingUserMismatch: String,
  val couldNotFindBooking: String,
  val generalFetchBookingError: String,
) : Fragment.Data
