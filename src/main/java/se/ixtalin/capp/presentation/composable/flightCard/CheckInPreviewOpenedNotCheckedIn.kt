/*
 * Renders the check-in section while check-in is open and nobody is checked in yet, with fixed
 * sample texts for the Compose preview.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

@Composable
@Preview
fun CheckInPreviewOpenedNotCheckedIn() {
    // The texts differ from the not-opened-yet preview only in the closed label and the info
    // label.
    CheckInInformation(
        checkInState = CheckInState.OPENED_NOT_CHECKED_IN,
        checkInClosedHeader = "Check in is Closed",
        checkInClosedLabel = "Check in is open until 23 Apr 2020",
        checkInButtonLabel = "Check in",
        checkInInfoLabel = "Check in is open until 23 Apr 2020",
        changeCheckInLabel = "Check in more travellers",
        onBigButtonClicked = {},
        onChangeCheckInClicked = {}
    )
}
