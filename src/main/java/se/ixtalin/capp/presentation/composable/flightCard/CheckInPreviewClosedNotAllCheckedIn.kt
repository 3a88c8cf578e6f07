/*
 * Renders the check-in section in its closed state with travellers not yet checked in, using fixed
 * sample texts for the Compose preview.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

@Composable
@Preview
fun CheckInPreviewClosedNotAllCheckedIn() {
    // Header and closed label match the all-checked-in preview, so only the state, the button
    // label and the info label differ between the two.
    CheckInInformation(
        checkInState = CheckInState.CLOSED_NOT_ALL_CHECKED_IN,
        checkInClosedHeader = "Check in is Closed",
        checkInClosedLabel = "Check in closed on 23 Apr 2020",
        checkInButtonLabel = "Check in",
        checkInInfoLabel = "Check in opens on 23 Apr 2020",
        changeCheckInLabel = "Check in more travellers",
        onBigButtonClicked = {},
        onChangeCheckInClicked = {}
    )
}
