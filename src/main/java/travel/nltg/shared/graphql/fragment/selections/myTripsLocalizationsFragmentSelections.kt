/*
 * Lists the localized strings selected for the trips screen, all non-null String scalars with no
 * sub-selections. The first fifteen entries carry aliases, so the response reports them under
 * short keys such as pageTitle instead of their schema names, while the rest keep their schema
 * names as keys. Code reading this data must use the alias, not the field name, for those fifteen.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

/**
 * Holds a single public list and no private nested lists, because no selected field has an object
 * type; the object is initialized on first access, which is when __root is built.
 */
public object myTripsLocalizationsFragmentSelections {
  /**
   * Example: myTripsPageTitle with alias pageTitle is read under pageTitle, and
   * bookingCountdownTimerDays under countDownTimerDays; an alias changes only the response key, so
   * renaming an alias moves where parsed data lives, while renaming a field name asks the server
   * for a different field. Unaliased entries such as myTripsUpcomingEmptyTitle use the field name
   * as key. Two selections may share a response key only if they select the same field, so any new
   * alias must differ from every other key in this list.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "myTripsPageTitle",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "pageTitle"
      ).build(),
      CompiledField.Builder(
        name = "myTripsIconBarAddBookingTitle",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "addTripLabel"
      ).build(),
      CompiledField.Builder(
        name = "myTripsIconBarCreateAccountTitle",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "createAccountLabel"
      ).build(),
      CompiledField.Builder(
        name = "myTripsBookingReferenceTitle",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "bookingNumberHeader"
      ).build(),
      CompiledField.Builder(
        name = "bookingCountdownTimerDays",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownTimerDays"
      ).build(),
      CompiledField.Builder(
        name = "bookingCountdownTimerHours",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownTimerHours"
      ).build(),
      CompiledField.Builder(
        name = "bookingCountdownTimerMinutes",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownTimerMinutes"
      ).build(),
      CompiledField.Builder(
        name = "tripCountdownDaysAgo",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownDaysAgo"
      ).build(),
      CompiledField.Builder(
        name = "tripCountdownDaysLeft",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownDaysLeft"
      ).build(),
      CompiledField.Builder(
        name = "myAccountTripCountdownDaysToTakeOff",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownDaysToTakeOff"
      ).build(),
      CompiledField.Builder(
        name = "myAccountTripCountdownHaveNiceHoliday",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownHaveANiceHoliday"
      ).build(),
      CompiledField.Builder(
        name = "myAccountTripCountdownHaveNiceTripHome",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownHaveANiceTripHome"
      ).build(),
      CompiledField.Builder(
        name = "myAccountTripCountdownToday",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownToday"
      ).build(),
      CompiledField.Builder(
        name = "myAccountTripCountdownTomorrow",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownTomorrow"
      ).build(),
      CompiledField.Builder(
        name = "myAccountTripCountdownWelcome",
        type = GraphQLString.type.notNull()
      ).alias(
        alias = "countDownWelcome"
      ).build(),
      CompiledField.Builder(
        name = "myTripsUpcomingEmptyTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsNotLoggedInUspTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsNotLoggedInUspOne",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsNotLoggedInUspTwo",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsNotLoggedInUspThree",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsPrivacyPolicyPlaceholder",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsPrivacyPolicyLinkText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsNotLoggedInButton",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsNotLoggedInButtonAddBooking",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsUpcomingEmptyButton",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsHistoryHeader",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "myTripsPastTripsInfoMessage",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "memberProfileFieldActionTitleAppFeedback",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "feedbackGeneralContactTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "memberProfileFieldActionTitlePrivacyPolicy",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorTechnicalError",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorTripDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorTripGeneralRetry",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorRequestTimeout",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorUnhandledErrorBooking",
        type = GraphQLString.type.notNull()
      ).build()
      )
}
