package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState

/**
 * Preview for CheckInState.OPENED_SOME_CHECKED_IN, with Swedish action texts. Both click lambdas
 * are empty, so taps do nothing here.
 */
@Composable
@Preview
fun CheckInPreviewOpenedSomeCheckedIn() {
    CheckInInformation(
        status = CheckInState.OPENED_SOME_CHECKED_IN,
        title = "Check in is Closed",
        statusText = "Check in is open until 23 Apr 2020",
        actionTitle = "Se boardingkort",
        actionText = "Alla i ditt sällskap är inte incheckade",
        checkInMoreTitle = "Check in more travellers",
        checkInClick = {},
        checkInMoreClick = {}
    )
}
