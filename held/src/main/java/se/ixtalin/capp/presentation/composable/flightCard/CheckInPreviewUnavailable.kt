package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * Preview for CheckInState.UNAVAILABLE. The annotation order differs from the other previews, but
 * that has no effect on rendering.
 */
@Preview
@Composable
fun CheckInPreviewUnavailable() = CheckInInformation(
    status = CheckInState.UNAVAILABLE,
    title = "Check in is Closed",
    statusText = "Check in is unavailable",
    actionTitle = "Check in",
    actionText = "Check in opens on 23 Apr 2020",
    checkInMoreTitle = "Check in more travellers",
    checkInClick = {},
    checkInMoreClick = {}
)
