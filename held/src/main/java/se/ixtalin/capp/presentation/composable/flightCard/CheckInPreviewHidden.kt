package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * Preview for CheckInState.HIDDEN. Its texts match the UNAVAILABLE preview, so any visible
 * difference comes only from status.
 */
@Composable
@Preview
fun CheckInPreviewHidden() {
    CheckInInformation(
        status = CheckInState.HIDDEN,
        title = "Check in is Closed",
        statusText = "Check in is unavailable",
        actionTitle = "Check in",
        actionText = "Check in opens on 23 Apr 2020",
        checkInMoreTitle = "Check in more travellers",
        checkInClick = {},
        checkInMoreClick = {}
    )
}
