package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * Preview for CheckInState.OPENED_NOT_CHECKED_IN. All texts are fixed literals, so it renders the
 * same every time without booking data.
 */
@Composable
@Preview
fun CheckInPreviewOpenedNotCheckedIn() {
    CheckInInformation(
        status = CheckInState.OPENED_NOT_CHECKED_IN,
        title = "Check in is Closed",
        statusText = "Check in is open until 23 Apr 2020",
        actionTitle = "Check in",
        actionText = "Check in is open until 23 Apr 2020",
        checkInMoreTitle = "Check in more travellers",
        checkInClick = {},
        checkInMoreClick = {}
    )
}
