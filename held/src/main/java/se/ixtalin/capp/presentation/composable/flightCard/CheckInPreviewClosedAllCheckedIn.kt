package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * Preview for CheckInState.CLOSED_ALL_CHECKED_IN. The texts are hard-coded, so editing them
 * changes only this preview, not the app.
 */
@Composable
@Preview
fun CheckInPreviewClosedAllCheckedIn() {
    CheckInInformation(
        status = CheckInState.CLOSED_ALL_CHECKED_IN,
        title = "Check in is Closed",
        statusText = "Check in closed on 23 Apr 2020",
        actionTitle = "Se boardingkort",
        actionText = "Check in closed on 23 Apr 2020",
        checkInMoreTitle = "Check in more travellers",
        checkInClick = {},
        checkInMoreClick = {}
    )
}
