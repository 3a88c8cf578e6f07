/*
 * Lists the localized strings for the add-trip screen as seventeen required string fields. Each
 * field is requested under its server name but aliased to an add-trip or error name, so the
 * response carries only the alias keys.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object addTripLocalizationsFragmentSelections {
  /**
   * The name is what the server resolves and the alias is the key the value comes back under; for
   * example, fetchBookingHeader arrives as addTripTitle. Changing an alias changes that key, so
   * anything reading the response by the old key will no longer find it. Every field is notNull,
   * so an absent value is treated as an error rather than null. The two regex fields and their
   * error messages are delivered as plain strings like the others.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fetchBookingHeader",
      type = GraphQLString.type.notNull()
    ).alias("addTripTitle")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingHeaderTitle",
      type = GraphQLString.type.notNull()
    ).alias("addTripHeading")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingHeaderDescription",
      type = GraphQLString.type.notNull()
    ).alias("addTripBody")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingButtonText",
      type = GraphQLString.type.notNull()
    ).alias("addTripButtonNextLabel")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingButtonTitleGetBooking",
      type = GraphQLString.type.notNull()
    ).alias("addTripButtonFetchLabel")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingPlaceholderTitleBookingReference",
      type = GraphQLString.type.notNull()
    ).alias("addTripPlaceholderNumber")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingPlaceholderTitleName",
      type = GraphQLString.type.notNull()
    ).alias("addTripPlaceholderFirstname")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingPlaceholderTitleSurname",
      type = GraphQLString.type.notNull()
    ).alias("addTripPlaceholderLastname")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingRegexp",
      type = GraphQLString.type.notNull()
    ).alias("addTripNumberValidationRegex")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingRegexpError",
      type = GraphQLString.type.notNull()
    ).alias("addTripNumberValidationError")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingEmptyErrorMessage",
      type = GraphQLString.type.notNull()
    ).alias("addTripEmptyBookingFieldError")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingEmptyTextFieldError",
      type = GraphQLString.type.notNull()
    ).alias("addTripEmptyFieldError")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingNameRegexp",
      type = GraphQLString.type.notNull()
    ).alias("addTripNameValidationRegex")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingNameRegexpError",
      type = GraphQLString.type.notNull()
    ).alias("addTripNameValidationError")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingBookingUserMismatch",
      type = GraphQLString.type.notNull()
    ).alias("bookingUserMismatch")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingCouldNotFindBooking",
      type = GraphQLString.type.notNull()
    ).alias("couldNotFindBooking")
    .build(),
    CompiledField.Builder(
      name = "fetchBookingErrorMessageTryAgainLater",
      type = GraphQLString.type.notNull()
    ).alias("generalFetchBookingError")
    .build()
  )
}
