package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * Preview for CheckInState.HIDDEN. Its texts match the UNAVAILABLE preview, so any visible
 * difference comes only from checkInState.
 */
@Composable
@Preview
fun CheckInPreviewHidden() {
    CheckInInformation(
        checkInState = CheckInState.HIDDEN,
        checkInClosedHeader = "Check in is Closed",
        checkInClosedLabel = "Check in is unavailable",
        checkInButtonLabel = "Check in",
        checkInInfoLabel = "Check in opens on 23 Apr 2020",
        changeCheckInLabel = "Check in more travellers",
        onBigButtonClicked = {},
        onChangeCheckInClicked = {}
    )
}
