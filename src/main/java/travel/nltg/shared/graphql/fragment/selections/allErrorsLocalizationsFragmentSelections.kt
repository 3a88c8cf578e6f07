/*
 * Describes, as a runtime list of Apollo compiled selections, the error-message strings selected
 * on a localization object. There are thirty-seven plain fields, and every one is a non-null
 * GraphQL String with no arguments, aliases or sub-selections. The list is read-only data built
 * once, when the object is first touched, so it holds no state and needs no call order. It is
 * pulled into the full localization selection as one of the fragments on the Localization type, so
 * each name here must be a field of that type. Because nothing is nested, no __typename is
 * selected.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

/**
 * Exposes its selection list through one public property. As a Kotlin object it is initialized
 * once, on first access, and other selection objects reach the list by reading __root.
 */
public object allErrorsLocalizationsFragmentSelections {
  /**
   * Each entry pairs a schema field name with its declared type. There is no alias, so the name is
   * also the key the value carries in the response JSON; for example, errorGone is read from
   * "errorGone". notNull() makes each field String!, so under GraphQL null propagation a server
   * that cannot produce one of these strings nulls the enclosing localization object, not just
   * this field. Adding or removing a field, or making one nullable, changes what the response is
   * expected to hold, so this list must match the fragment's fields by name and nullability. The
   * two entries that start with fetchBooking are selected exactly as written.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorAuthenticationFailed",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorBookingCancelled",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorBookingExpired",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorBookingInvalid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorBookingInviteRequired",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorBookingNotAvailable",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorBookingNotFound",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorBookingNumberInvalid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fetchBookingBookingUserMismatch",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fetchBookingCouldNotFindBooking",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorButton",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorCouldNotCreateMember",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorCouldNotResetPassword",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorDateFormatCancelBooking",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorEmailDoesNotExist",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorExcursionsAvailability",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorGeneralError",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorGone",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorIncorrectBookingNumberOrName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorInvalidEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorLoginFailed",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorMemberAlreadyExist",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorMissingEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorMissingEssentialData",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorOfflineBarTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorOfflineHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorOfflineText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorOldAppVersion",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorOldOsVersion",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorRequestTimeout",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorRequestedAppNotInstalled",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorTechnicalError",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorTooManyBookingAttempts",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorTooManyLoginAttempts",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorUnhandledError",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorUserAuthenticationFailed",
      type = GraphQLString.type.notNull()
    ).build(),
  )
}
