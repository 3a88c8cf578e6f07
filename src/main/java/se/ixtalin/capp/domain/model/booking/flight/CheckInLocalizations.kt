/*
 * Bundles thirteen strings and one nested BoardingPassLocalizations into a single immutable value
 * for flight check-in, with no logic of its own.
 */
package se.ixtalin.capp.domain.model.booking.flight

/**
 * Every property is a non-null val, so all must be given at construction; equality and copy cover
 * all fourteen.
 */
data class CheckInLocalizations(
    val checkInOpensDateFormat: String,
    val checkInClosesDateFormat: String,
    val notYetOpenedHeaderText: String,
    val notYetOpenedText: String,
    val closedNotAllCheckedInHeaderText: String,
    val closedNotAllCheckedInText: String,
    val bigButtonCheckInText: String,
    val bigButtonShowBoardingPassText: String,
    val checkInClosesAtText: String,
    val notAllCheckedInText: String,
    val everyoneIsCheckedInText: String,
    val textLinkNotAllCheckedIn: String,
    val checkInUnavailableText: String,
    val boardingPassLocalizations: BoardingPassLocalizations
)
