/*
 * Renders the check-in section while check-in is open and only part of the party is checked in,
 * with fixed preview texts.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

@Composable
@Preview
fun CheckInPreviewOpenedSomeCheckedIn() {
    // The button and info labels use Swedish text, while the other labels in this call are
    // English.
    CheckInInformation(
        checkInState = CheckInState.OPENED_SOME_CHECKED_IN,
        checkInClosedHeader = "Check in is Closed",
        checkInClosedLabel = "Check in is open until 23 Apr 2020",
        checkInButtonLabel = "Se boardingkort",
        checkInInfoLabel = "Alla i ditt sällskap är inte incheckade",
        changeCheckInLabel = "Check in more travellers",
        onBigButtonClicked = {},
        onChangeCheckInClicked = {}
    )
}
