/*
 * Renders the check-in section in its closed, all-checked-in state with fixed sample texts, for
 * the Compose preview pane only.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

@Composable
@Preview
fun CheckInPreviewClosedAllCheckedIn() {
    // The info label repeats the closed label here, and the empty lambdas make both buttons do
    // nothing in the preview.
    CheckInInformation(
        checkInState = CheckInState.CLOSED_ALL_CHECKED_IN,
        checkInClosedHeader = "Check in is Closed",
        checkInClosedLabel = "Check in closed on 23 Apr 2020",
        checkInButtonLabel = "Se boardingkort",
        checkInInfoLabel = "Check in closed on 23 Apr 2020",
        changeCheckInLabel = "Check in more travellers",
        onBigButtonClicked = {},
        onChangeCheckInClicked = {}
    )
}
