/*
 * Renders the check-in section before check-in opens, using fixed sample texts, so the layout can
 * be inspected in the Compose preview.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

@Composable
@Preview
fun CheckInPreviewNotOpenedYet() {
    // The closed label and the info label hold the same text, and both callbacks are empty
    // lambdas.
    CheckInInformation(
        checkInState = CheckInState.NOT_OPENED_YET,
        checkInClosedHeader = "Check in is Closed",
        checkInClosedLabel = "Check in opens on 23 Apr 2020",
        checkInButtonLabel = "Check in",
        checkInInfoLabel = "Check in opens on 23 Apr 2020",
        changeCheckInLabel = "Check in more travellers",
        onBigButtonClicked = {},
        onChangeCheckInClicked = {}
    )
}
