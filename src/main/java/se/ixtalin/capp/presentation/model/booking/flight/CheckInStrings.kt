/*
 * Holds eleven non-null check-in display strings: headers and texts for the not-opened and
 * closed-incomplete states, two big-button labels, a closing-time line, progress lines, a link
 * text and an unavailable message.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class CheckInStrings(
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
        val checkInUnavailableText: String
)
