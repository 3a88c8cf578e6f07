/*
 * Builds the seating section of a flight card: a bold title, then blocks chosen by SeatingState,
 * namely a grid of passenger seats, a booking button, and an info text that may carry a tappable
 * link. Seating picks the blocks from the state and the nullable seat list, and draws each grid
 * cell with seatingBox. The booking button and the linked info text both call the same
 * onSeatingButtonClick callback. The private previews pass fixed sample strings and seats through
 * Seating, one preview per state or seat count.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardInfoStrings
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardSeatingInfo
import se.ixtalin.capp.presentation.model.booking.flight.SeatingState
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Sample strings for previews only. They are passed by position, so each value lands in the
 * FlightCardInfoStrings parameter at the same position.
 */
private val infoStringsPreview = FlightCardInfoStrings(
    "Date",
    "Duration",
    "FlightNR",
    "Flyg",
    "{{flights}} stopp",
    "{{flights}} stopp",
    "Book seating",
    "Seats",
    "Mellanlandning",
)

/**
 * Sample name-to-seat pairs that cover a missing seat number, a missing name and a long name.
 * There are five entries, so a grid built from the whole list uses adaptive columns.
 */
private val seatingStringsPreview = listOf(
    "Anna" to "A1",
    "Bo" to "A2",
    null to "A3",
    "Cecilia" to null,
    "Dagny Exempel long name" to "200F",
)


/**
 * Wrapper view for the seating content
 *
 * @param infoStrings Strings needed to display correct texts
 * @param seats Seats to display if any
 * @param seatingState Current seating state, what status the seating is in
 * @param seatingInfoText Information and link string
 * @param onSeatingButtonClick Callback for when user want to book seating
 */
@Composable
fun Seating(
    infoStrings: FlightCardInfoStrings,
    seats: List<Pair<String?, String?>>?,
    seatingState: SeatingState,
    seatingInfoText: FlightCardSeatingInfo,
    onSeatingButtonClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.xlarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = infoStrings.seatsTitle,
            style = MaterialTheme.typography.h2.merge(TextStyle(fontWeight = FontWeight.Bold)),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        // The grid needs a non-null list and a BOOKED or BOOKED_CLOSED state, so seats passed with
        // NOT_BOOKED are ignored. An empty list still draws an empty grid followed by the large
        // spacer.
        if (seats != null && (seatingState == SeatingState.BOOKED || seatingState == SeatingState.BOOKED_CLOSED)) {
            // More than three seats flow into adaptive columns, otherwise one seat per row
            val flexColumns = seats.size > 3
            // With five seats, flexColumns is true and Adaptive(150.dp) fits as many columns of at
            // least 150dp as the width allows. With three seats it is one fixed column. The height
            // is capped at 400dp, and further rows scroll inside the grid.
            LazyVerticalGrid(
                columns = if (flexColumns) GridCells.Adaptive(150.dp) else GridCells.Fixed(1),
                modifier = Modifier.heightIn(max = 400.dp),
            ) {
                // first is the passenger name and second is the seat. The same flexColumns flag is
                // passed down so each cell's alignment matches the column mode.
                items(seats) { seat ->
                    seatingBox(name = seat.first, seat = seat.second, flexColumns = flexColumns)
                }
            }
            Spacer(modifier = Modifier.height(Spacing.large))
        }

        // Only NOT_BOOKED gets the button. NOT_BOOKED_CLOSED and UNAVAILABLE show just the info
        // text.
        if (seatingState == SeatingState.NOT_BOOKED) {
            RoundedButton(
                infoStrings.bookSeatingButtonTitle,
                onClick = onSeatingButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(Spacing.large))
        }
        val infoText = seatingInfoText.infoText
        val placeholder = seatingInfoText.placeholder
        // The link form needs all four conditions: the BOOKED state, a non-null linkText, a
        // non-null placeholder, and infoText containing that placeholder. In every other case the
        // else branch prints infoText verbatim, placeholder token included, as in NotBookedPreview
        // where "{boken}" appears literally.
        if (seatingState == SeatingState.BOOKED && seatingInfoText.linkText != null && placeholder != null && infoText.contains(placeholder)) {
            // The text is split at the first occurrence of the placeholder. For "Kan avbokas här:
            // {avbokat}" the before part is "Kan avbokas här: " and the after part is empty. A
            // second occurrence would stay in textAfterLink as plain text.
            val textBeforeLink = infoText.substringBefore(placeholder)
            val textAfterLink = infoText.substringAfter(placeholder)

            val annotatedString = buildAnnotatedString {
                // The centring comes from this ParagraphStyle, because the Text below is given no
                // textAlign.
                withStyle(ParagraphStyle(textAlign = TextAlign.Center)) {
                    append(textBeforeLink)
                    withStyle(
                        SpanStyle(
                            color = NltgColors.link,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        // Only the link text gets the link colour and underline; the text around
                        // it keeps the default span style.
                        append(seatingInfoText.linkText)
                    }
                    append(textAfterLink)
                }
            }
            // clickable covers the whole Text, so a tap anywhere in the paragraph, not only on the
            // link, fires onSeatingButtonClick. No style is passed, unlike the body1 of the plain
            // branch.
            Text(
                annotatedString,
                modifier = Modifier.clickable { onSeatingButtonClick() }
            )
        } else {
            // Used for every state except BOOKED, and for BOOKED when the link data is incomplete
            // or the placeholder is absent.
            Text(
                text = seatingInfoText.infoText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}


/**
 * One passenger's seat in the seat grid: the name above the seat, either of which may be missing.
 * In flexible columns the text is centred in its cell.
 */
@Composable
private fun seatingBox(name: String?, seat: String?, flexColumns: Boolean) {
    // fillMaxWidth makes the column span its grid cell, so centring in adaptive mode is measured
    // against the cell width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.small),
        horizontalAlignment = if (flexColumns) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        // A null name or seat is simply skipped. A pair with both null still adds an empty cell
        // with vertical padding.
        name?.let { Text(text = it, style = MaterialTheme.typography.body1) }
        seat?.let { Text(text = it, style = MaterialTheme.typography.h3) }
    }
}

@Preview
@Composable
private fun NotBookedPreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = null,
            seatingState = SeatingState.NOT_BOOKED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "Kan bokas här: {boken}"
            ),
        )
    }
}

/**
 * NOT_BOOKED_CLOSED with null seats renders only the title and the plain info text, with no
 * button.
 */
@Preview
@Composable
private fun NotBookedClosedPreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = null,
            seatingState = SeatingState.NOT_BOOKED_CLOSED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "12 timmar kvar för avbokning"
            ),
        )
    }
}

/**
 * BOOKED_CLOSED shows the five-seat adaptive grid but always uses the plain info text, because the
 * link form requires BOOKED.
 */
@Preview
@Composable
private fun BookedClosedPreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = seatingStringsPreview,
            seatingState = SeatingState.BOOKED_CLOSED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "12 timmar kvar för avbokning"
            ),
        )
    }
}

/**
 * Null seats with BOOKED_CLOSED skip the grid and its spacer, leaving the title and the text.
 */
@Preview
@Composable
private fun BookedClosedNoSeatsPreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = null,
            seatingState = SeatingState.BOOKED_CLOSED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "12 timmar kvar för avbokning"
            ),
        )
    }
}

/**
 * UNAVAILABLE shows neither grid nor button, only the title and the text.
 */
@Preview
@Composable
private fun SeatingNotPossiblePreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = null,
            seatingState = SeatingState.UNAVAILABLE,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "Bokning av sittplats är inte möjligt för bokningen."
            ),
        )
    }
}

/**
 * BOOKED with a matching placeholder shows the seat grid and the linked text.
 */
@Preview
@Composable
private fun BookedSimplePreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = seatingStringsPreview,
            seatingState = SeatingState.BOOKED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "Kan avbokas här: {avbokat}",
                linkText = "link",
                placeholder = "{avbokat}",
            ),
        )
    }
}

/**
 * A single seat stays within three, so the grid uses one fixed column with start-aligned text.
 */
@Preview
@Composable
private fun BookedOnlyOnePreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = listOf(
                seatingStringsPreview[0],
            ),
            seatingState = SeatingState.BOOKED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "Kan avbokas här: {avbokat}",
                linkText = "link",
                placeholder = "{avbokat}",
            ),
        )
    }
}

/**
 * Two seats also give one fixed column.
 */
@Preview
@Composable
private fun BookedOnlyTwoPreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = listOf(
                seatingStringsPreview[0],
                seatingStringsPreview[1],
            ),
            seatingState = SeatingState.BOOKED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "Kan avbokas här: {avbokat}",
                linkText = "link",
                placeholder = "{avbokat}",
            ),
        )
    }
}

/**
 * The full five-seat list switches to adaptive columns and puts the linked text below the grid.
 */
@Preview
@Composable
private fun BookedPreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = seatingStringsPreview,
            seatingState = SeatingState.BOOKED,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "Kan avbokas här: {avbokat}",
                linkText = "link",
                placeholder = "{avbokat}",
            ),
        )
    }
}

/**
 * Same layout as SeatingNotPossiblePreview, with shorter English text.
 */
@Preview
@Composable
private fun UnavailablePreview() {
    NltgTheme {
        Seating(
            infoStrings = infoStringsPreview,
            seats = null,
            seatingState = SeatingState.UNAVAILABLE,
            seatingInfoText = FlightCardSeatingInfo(
                infoText = "Cannot book seats"
            ),
        )
    }
}
