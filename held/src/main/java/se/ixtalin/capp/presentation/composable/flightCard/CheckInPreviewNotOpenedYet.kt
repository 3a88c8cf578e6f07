package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * Preview for CheckInState.NOT_OPENED_YET. It takes no parameters because the Compose preview
 * tooling calls it without arguments.
 */
@Composable
@Preview
fun CheckInPreviewNotOpenedYet() {
    CheckInInformation(
        status = CheckInState.NOT_OPENED_YET,
        title = "Check in is Closed",
        statusText = "Check in opens on 23 Apr 2020",
        actionTitle = "Check in",
        actionText = "Check in opens on 23 Apr 2020",
        checkInMoreTitle = "Check in more travellers",
        checkInClick = {},
        checkInMoreClick = {}
    )
}
