/*
 * Holds seven non-null strings, from daysLeft to daysAgo, all required at construction.
 */
package se.ixtalin.capp.domain.model.booking

data class CountDownLocalizations(
    val daysLeft: String,
    val leavingTomorrow: String,
    val leavingToday: String,
    val welcome: String,
    val haveNiceHoliday: String,
    val haveNiceTripHome: String,
    val daysAgo: String
)
