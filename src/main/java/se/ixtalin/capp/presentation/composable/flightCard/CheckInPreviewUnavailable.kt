/*
 * Renders the check-in section in its unavailable state with fixed sample texts for the Compose
 * preview.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * The annotations are in the reverse order from the other previews, which has no effect on Compose
 * or the preview tool.
 */
@Preview
@Composable
fun CheckInPreviewUnavailable() = CheckInInformation(
    checkInState = CheckInState.UNAVAILABLE,
    checkInClosedHeader = "Check in is Closed",
    checkInClosedLabel = "Check in is unavailable",
    checkInButtonLabel = "Check in",
    checkInInfoLabel = "Check in opens on 23 Apr 2020",
    changeCheckInLabel = "Check in more travellers",
    onBigButtonClicked = {},
    onChangeCheckInClicked = {}
)
