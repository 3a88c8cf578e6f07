/*
 * Renders the check-in section of a flight card as a padded column whose rows depend on a
 * CheckInState value. CheckIn unpacks a FlightCardCheckInStrings into separate labels and passes
 * them, with two click callbacks, to CheckInInformation. Each row is shown when the state falls in
 * a listed group of states, and when its label is non-null. The groups are a closed/not-opened
 * header, a status label, an action button with info text, and a link to change check-in. The
 * previews at the end render one state each with the same sample strings and empty callbacks.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import se.ixtalin.capp.presentation.model.booking.flight.CheckInState
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardCheckInStrings

import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.TextLink
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Public entry point; its only work is forwarding each field of checkInStrings to
 * CheckInInformation in a fixed order.
 */
@Composable
fun CheckIn(
    checkInState: CheckInState,
    checkInStrings: FlightCardCheckInStrings,
    onBigButtonClicked: () -> Unit,
    onChangeCheckInClicked: () -> Unit,
) {
    // The labels are passed by position and all are String?, so swapping two arguments still
    // compiles but shows a label in the wrong slot; keep this order matched to the parameter list
    // below.
    CheckInInformation(
        checkInState,
        checkInStrings.checkInClosedHeader,
        checkInStrings.checkInClosedLabel,
        checkInStrings.checkInButtonLabel,
        checkInStrings.checkInInfoLabel,
        checkInStrings.changeCheckInLabel,
        onBigButtonClicked,
        onChangeCheckInClicked
    )
}

/**
 * Each label is drawn only when it is non-null, so callers can leave out a piece of text per
 * state. onBigButtonClicked fires from the button and onChangeCheckInClicked from the change link.
 */
@Composable
internal fun CheckInInformation(
    checkInState: CheckInState,
    checkInClosedHeader: String?,
    checkInClosedLabel: String?,
    checkInButtonLabel: String?,
    checkInInfoLabel: String?,
    changeCheckInLabel: String?,
    onBigButtonClicked: () -> Unit,
    onChangeCheckInClicked: () -> Unit,
) {
    // The column padding applies in every state, so even when no branch below matches, as with
    // HIDDEN, an empty block with Spacing.xlarge above and below is still laid out.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.medium,
                top = Spacing.xlarge,
                end = Spacing.medium,
                bottom = Spacing.xlarge,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header appears only before opening or after closing with passengers left, the two
        // states where no button is offered.
        if(checkInState == CheckInState.NOT_OPENED_YET || checkInState == CheckInState.CLOSED_NOT_ALL_CHECKED_IN) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (checkInClosedHeader != null) {
                    // The header is uppercased and cut to a single line with an ellipsis, so a
                    // long header never wraps.
                    Text(
                        text = checkInClosedHeader.uppercase(),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h5
                    )
                }

            }
        }

        // UNAVAILABLE joins the two header states here, so it shows the status label with no
        // header above it.
        if(checkInState == CheckInState.NOT_OPENED_YET || checkInState == CheckInState.CLOSED_NOT_ALL_CHECKED_IN || checkInState == CheckInState.UNAVAILABLE) {

            // The style and colour start at the plain body values and are overridden only for
            // NOT_OPENED_YET. For example, CLOSED_NOT_ALL_CHECKED_IN keeps body1 with
            // onBackground, while NOT_OPENED_YET uses h1 in NltgColors.darkCore.
            var body1 = MaterialTheme.typography.body1
            var bodyColor = MaterialTheme.colors.onBackground
            if (checkInState == CheckInState.NOT_OPENED_YET) {
                body1 = MaterialTheme.typography.h1
                bodyColor = NltgColors.darkCore
            }

            // The row and its xsmall top padding are emitted even when checkInClosedLabel is null,
            // leaving only the spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.xsmall),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                if (checkInClosedLabel != null) {
                    Text(
                        text = checkInClosedLabel,
                        color = bodyColor,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal,
                        style = body1
                    )
                }

            }
        }
        // All states where check-in is open, plus CLOSED_ALL_CHECKED_IN, show the action button
        // and info text instead of the header and status label. The groups here and at the header
        // and status rows share no state.
        if(checkInState == CheckInState.OPENED_NOT_CHECKED_IN || checkInState == CheckInState.OPENED_SOME_CHECKED_IN
            || checkInState == CheckInState.OPENED_ALL_CHECKED_IN || checkInState == CheckInState.CLOSED_ALL_CHECKED_IN)
        {
            // The button row sits above the info row; Spacing.small below it plus Spacing.medium
            // above the info row separate the two.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.small),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The button fills the row width and calls onBigButtonClicked; with a null label
                // no button is shown, so that callback cannot fire.
                if (checkInButtonLabel != null) {
                    RoundedButton(
                        checkInButtonLabel,
                        onBigButtonClicked,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // The info text keeps body1 in onBackground in every state of this group, unlike the
            // status label above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.medium, bottom = Spacing.small),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                if (checkInInfoLabel != null) {
                    Text(
                        text = checkInInfoLabel,
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
        // The change link is limited to open states where at least some passengers are checked in.
        // OPENED_NOT_CHECKED_IN and CLOSED_ALL_CHECKED_IN get the button and info but no link.
        if(checkInState == CheckInState.OPENED_SOME_CHECKED_IN || checkInState == CheckInState.OPENED_ALL_CHECKED_IN)
        {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                // TextLink is the only element wired to onChangeCheckInClicked, so a null
                // changeCheckInLabel means that callback cannot fire.
                if (changeCheckInLabel != null) {
                    TextLink(
                        changeCheckInLabel,
                        onChangeCheckInClicked,
                    )
                }

            }
        }
    }

}



/**
 * Shows the not-opened layout: uppercased header, then the status label in h1.
 */
@Composable
@Preview
private fun NotOpenedYetPreview() {
    NltgTheme(
        content = { CheckIn(
            CheckInState.NOT_OPENED_YET,
            FlightCardCheckInStrings(
                "08.00 01.01.2022",
                "Check-in öppnar",
                "Till incheckning",
                "* Enligt Swedavias anläggningsguide, 1 tim innan hela kön avgår, minst en timme innan avgång utanför kön. Grundas på de 2,5 timmar som angivits i Apollo.",
                "Ändra inchecking",
            ),
            {

            },
            {

            },
        ) },
    )
}

/**
 * Shows the button and info text without the change link.
 */
@Composable
@Preview
private fun OpenedNotCheckedInPreview() {
    NltgTheme(
        content = { CheckIn(
            CheckInState.OPENED_NOT_CHECKED_IN,
            FlightCardCheckInStrings(
                "08.00 01.01.2022",
                "Check-in öppnar",
                "Till incheckning",
                "* Enligt Swedavias anläggningsguide, 1 tim innan hela kön avgår, minst en timme innan avgång utanför kön. Grundas på de 2,5 timmar som angivits i Apollo.",
                "Ändra inchecking",
            ),
            {

            },
            {

            },
        ) },
    )
}

/**
 * Shows the button, info text and the change link together.
 */
@Composable
@Preview
private fun OpenedSomeCheckedInPreview() {
    NltgTheme(
        content = { CheckIn(
            CheckInState.OPENED_SOME_CHECKED_IN,
            FlightCardCheckInStrings(
                "08.00 01.01.2022",
                "Check-in öppnar",
                "Till incheckning",
                "* Enligt Swedavias anläggningsguide, 1 tim innan hela kön avgår, minst en timme innan avgång utanför kön. Grundas på de 2,5 timmar som angivits i Apollo.",
                "Ändra inchecking",
            ),
            {

            },
            {

            },
        ) },
    )
}

/**
 * Shows the header and the status label in body1 style.
 */
@Composable
@Preview
private fun ClosedNotAllCheckedInPreview() {
    NltgTheme(
        content = { CheckIn(
            CheckInState.CLOSED_NOT_ALL_CHECKED_IN,
            FlightCardCheckInStrings(
                "08.00 01.01.2022",
                "Check-in öppnar",
                "Till incheckning",
                "* Enligt Swedavias anläggningsguide, 1 tim innan hela kön avgår, minst en timme innan avgång utanför kön. Grundas på de 2,5 timmar som angivits i Apollo.",
                "Ändra inchecking",
            ),
            {

            },
            {

            },
        ) },
    )
}

/**
 * Shows the button and info text after closing, again without the change link.
 */
@Composable
@Preview
private fun ClosedAllCheckedInPreview() {
    NltgTheme(
        content = { CheckIn(
            CheckInState.CLOSED_ALL_CHECKED_IN,
            FlightCardCheckInStrings(
                "08.00 01.01.2022",
                "Check-in öppnar",
                "Till incheckning",
                "* Enligt Swedavias anläggningsguide, 1 tim innan hela kön avgår, minst en timme innan avgång utanför kön. Grundas på de 2,5 timmar som angivits i Apollo.",
                "Ändra inchecking",
            ),
            {

            },
            {

            },
        ) },
    )
}

/**
 * Shows only the status label, with no header.
 */
@Composable
@Preview
private fun UnavailablePreview() {
    NltgTheme(
        content = { CheckIn(
            CheckInState.UNAVAILABLE,
            FlightCardCheckInStrings(
                "08.00 01.01.2022",
                "Check-in öppnar",
                "Till incheckning",
                "* Enligt Swedavias anläggningsguide, 1 tim innan hela kön avgår, minst en timme innan avgång utanför kön. Grundas på de 2,5 timmar som angivits i Apollo.",
                "Ändra inchecking",
            ),
            {

            },
            {

            },
        ) },
    )
}

/**
 * Shows only the empty padded column, since no branch matches HIDDEN.
 */
@Composable
@Preview
private fun HiddenPreview() {
    NltgTheme(
        content = { CheckIn(
            CheckInState.HIDDEN,
            FlightCardCheckInStrings(
                "08.00 01.01.2022",
                "Check-in öppnar",
                "Till incheckning",
                "* Enligt Swedavias anläggningsguide, 1 tim innan hela kön avgår, minst en timme innan avgång utanför kön. Grundas på de 2,5 timmar som angivits i Apollo.",
                "Ändra inchecking",
            ),
            {

            },
            {

            },
        ) },
    )
}
