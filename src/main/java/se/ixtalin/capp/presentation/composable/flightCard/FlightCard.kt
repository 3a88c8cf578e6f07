/*
 * Builds a flight booking card with Jetpack Compose. FlightCard reads plain properties and two
 * LiveData values from a FlightCardViewModel, wraps them in the theme and a loading card, and
 * hands everything to FlightCardContent. FlightInformation draws a summary header that spans the
 * whole journey, from the first leg's departure to the last leg's arrival, and then calls
 * ExpandableBodyBlock. When expanded, that block shows seating, optional check-in and one
 * StopOvers section per leg above the expand button. FlightInformation and its helpers hold no
 * state of their own, so the caller owns the expanded flag and every click handler, as the
 * previews do with remember and mutableStateOf.
 */
package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import java.util.Locale

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardCheckInStrings
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardData
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardFlightStrings
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardInfoStrings
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardSeatingInfo
import se.ixtalin.capp.presentation.model.booking.flight.SeatingState
import se.ixtalin.capp.presentation.viewmodel.trip.card.flight.FlightCardViewModel

import travel.nltg.common.composable.CardExpandButton
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.HorizontalLineDashed
import travel.nltg.common.composable.LoadingTripCard
import travel.nltg.common.composable.TripCard
import travel.nltg.common.composable.VerticalLine
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Sample labels for the previews only, passed by position. The "{{flights}}" token is the
 * placeholder that FlightInformation replaces with the stop count when numberOfStops is above
 * zero.
 */
private val infoStringsPreview = FlightCardInfoStrings(
    "Date",
    "Duration",
    "FlightNr",
    "Flyg",
    "{{flights}} stopp",
    "{{flights}} stopp",
    "Book seating",
    "Seats",
    "Mellanlandning"
)

/**
 * A single sample leg. Because flightCardDataPreview holds only this leg, first() and last() both
 * return it, so the header's departure and arrival come from the same flight.
 */
private val flightStringsPreview = FlightCardFlightStrings(
    "Arlanda",
    "20 aug",
    "15:40",
    "Copenhagen",
    "20 aug",
    "17:00",
    1,
    "FC45",
    "45",
    "Sunclass Airlines",
    null
)

/**
 * Non-null check-in texts, so the previews can reach the check-in block in ExpandableBodyBlock.
 */
private val checkInStringsPreview = FlightCardCheckInStrings(
    "Check in is Closed",
    "Check in is unavailable",
    "Check in",
    "Check in opens on 23 Apr 2020",
    "Check in more travellers"
)

/**
 * numberOfStops = 0 sends FlightInformation down its single-flight branch, so the header shows the
 * leg's carrier flight number. The empty seats list is passed unchanged to Seating.
 */
private val flightCardDataPreview = FlightCardData(
    infoStrings = infoStringsPreview,
    flightTime = "5h10min",
    flights = listOf(flightStringsPreview),
    numberOfStops = 0,
    seats = emptyList()
)

/**
 * Entry point that connects the view model to the card. The plain properties are read once per
 * composition, while bookSeatingViewModel and flightInfoConfig are LiveData observed as Compose
 * state, so a new emission recomposes this function.
 */
@Composable
fun FlightCard(viewModel: FlightCardViewModel) {
    val checkInStrings = viewModel.checkInStrings
    val data = viewModel.data
    val checkInViewModel = viewModel.checkInViewModel
    // observeAsState() starts with no initial value, so both observed values can be null until the
    // LiveData first emits, and they are passed on as nullable.
    val bookSeatingViewModel = viewModel.bookSeatingViewModel.observeAsState().value
    val flightInfoConfig = viewModel.flightInfoConfig.observeAsState().value

    NltgTheme {
        // The title falls back to an empty string while flightInfoConfig is still null. The second
        // argument is true exactly while viewModel.data is null.
        LoadingTripCard(
            flightInfoConfig?.title ?: "",
            data == null
        ) {
            // The trailing () invokes the value returned by FlightCardContent, so that result is
            // what gets composed inside the card.
            FlightCardContent(data, bookSeatingViewModel, flightInfoConfig, checkInStrings, viewModel, checkInViewModel)()
        }
    }
}

/**
 * Draws the header and then the expandable body. Precondition: data.flights must not be empty,
 * because first() and last() throw NoSuchElementException on an empty list. Expansion, visibility
 * and click handling are all decided by the caller and passed straight through to
 * ExpandableBodyBlock.
 */
@Composable
internal fun FlightInformation(
    data: FlightCardData,
    checkInStrings: FlightCardCheckInStrings?,
    legsVisibility: Boolean,
    isCheckInVisible: Boolean,
    showMoreLabel: String,
    showLessLabel: String,
    seatingState: SeatingState,
    seatingInfoText: FlightCardSeatingInfo,
    onBookSeatClicked: () -> Unit,
    checkInState: CheckInState,
    onCheckInClicked: () -> Unit,
    onChangeCheckInClicked: () -> Unit,
    isExpanded: Boolean,
    onExpandButtonClicked: () -> Unit
) {
    val infoStrings = data.infoStrings
    Column(Modifier.fillMaxWidth()) {
        // The header sits on the sand background with no bottom padding. The Spacer at the end of
        // this column supplies the gap above the body instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NltgColors.sandOpacity)
                .padding(
                    start = Spacing.medium,
                    top = Spacing.large,
                    end = Spacing.large
                )

        ) {


            // Taking the departure from the first leg and the arrival from the last leg makes a
            // multi-leg trip show its overall origin and destination, not any connecting airport.
            Airports(
                departureAirport = data.flights.first().departureAirport,
                arrivalAirport = data.flights.last().arrivalAirport
            )

            Spacer(modifier = Modifier.size(Spacing.tiny))

            StartAndLandingTime(
                departureTime = data.flights.first().departureFormattedTime,
                arrivalTime = data.flights.last().arrivalFormattedTime
            )

            Spacer(modifier = Modifier.size(Spacing.xxxlarge))


            // Both vals are assigned exactly once in each branch below, and together they fill the
            // third column of the two FlightDetails rows.
            val flightNumberOrNumberOfStops: String
            val flightNumberOrNumberOfStopsLabel: String
            // Example: numberOfStops = 2 with the label "{{flights}} stopp" gives "2 stopp", shown
            // under the uppercased flightsLabel. With 0, or any negative value, the first leg's
            // carrierFlightNumber, such as "FC45", is shown under the uppercased flightNumberLabel
            // instead.
            if (data.numberOfStops > 0) {
                flightNumberOrNumberOfStops =
                    infoStrings.multipleLegsPluralLabel.replace("{{flights}}", data.numberOfStops.toString())
                // Locale.ROOT makes the uppercasing independent of the device locale, so a
                // language-specific casing rule such as the Turkish dotted i cannot change the
                // label.
                flightNumberOrNumberOfStopsLabel = infoStrings.flightsLabel.uppercase(Locale.ROOT)
            } else {
                flightNumberOrNumberOfStops = data.flights.first().carrierFlightNumber
                flightNumberOrNumberOfStopsLabel =
                    infoStrings.flightNumberLabel.uppercase(Locale.ROOT)
            }



            val dateLabel = infoStrings.dateLabel.uppercase(Locale.ROOT)
            val flightDurationLabel = infoStrings.durationLabel.uppercase(Locale.ROOT)
            // The first row holds the labels and the second holds the values. Both use
            // FlightDetails' three equal-width columns, so each value lines up under its label.
            FlightDetails(
                date = dateLabel,
                duration = flightDurationLabel,
                flightNr = flightNumberOrNumberOfStopsLabel
            )
            FlightDetails(
                date = data.flights.first().departureFormattedDate,
                duration = data.flightTime,
                flightNr = flightNumberOrNumberOfStops
            )
            Spacer(modifier = Modifier.size(Spacing.medium))
        }
        ExpandableBodyBlock(
            infoStrings,
            checkInStrings,
            data,
            legsVisibility,
            isCheckInVisible,
            showMoreLabel,
            showLessLabel,
            seatingState,
            seatingInfoText,
            onBookSeatClicked,
            checkInState,
            onCheckInClicked,
            onChangeCheckInClicked,
            isExpanded,
            onExpandButtonClicked
        )
    }
}

/**
 * Departure and arrival names each get weight 1f, so each takes half the width. With no maxLines
 * set, long names wrap instead of overlapping, and the arrival name is right-aligned.
 */
@Composable
private fun Airports(departureAirport: String, arrivalAirport: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = departureAirport.uppercase(),
            modifier = Modifier
                .weight(1f)
                .padding(end = Spacing.tiny, top = Spacing.tiny),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h5
        )
        Text(
            text = arrivalAirport.uppercase(),
            modifier = Modifier
                .weight(1f)
                .padding(start = Spacing.tiny, top = Spacing.tiny),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.End
        )
    }
}

@Composable
private fun StartAndLandingTime(departureTime: String, arrivalTime: String) {
    // The two times take only the width their text needs. FlyingAirplane is the only weighted
    // child, so it fills all the width that is left between them whatever its 0.9f value is.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = departureTime,
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h1
        )
        FlyingAirplane(
            modifier = Modifier.weight(0.9f)
        )
        Text(
            text = arrivalTime,
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h1,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Draws a line, the airplane icon, then another line. The two lines carry equal 0.5f weights, so
 * they split the free width evenly and keep the fixed-size icon centered. A null
 * contentDescription marks the icon as decorative for accessibility services.
 */
@Composable
private fun FlyingAirplane(modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(Spacing.small))
        HorizontalLine(modifier = Modifier.weight(0.5f))
        Spacer(modifier = Modifier.width(Spacing.small))
        Icon(
            painter = painterResource(R.drawable.nltg_airplane_side_filled),
            contentDescription = null,
            modifier = Modifier
                .width(Measurement.iconSize)
                .height(Measurement.iconSize),
            tint = NltgColors.cta
        )
        Spacer(modifier = Modifier.width(Spacing.small))
        HorizontalLine(modifier = Modifier.weight(0.5f))
        Spacer(modifier = Modifier.width(Spacing.small))
    }
}


/**
 * Three columns, each weighted 1f, so each gets a third of the width regardless of text length.
 * Text is limited to one line with an ellipsis and aligned start, center and end, so values line
 * up with labels drawn by the same function.
 */
@Composable
private fun FlightDetails(date: String, duration: String, flightNr: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = date,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h5
        )
        Text(
            text = duration,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h5
        )
        Text(
            text = flightNr,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h5
        )
    }
}

/**
 * Renders one leg as a vertical timeline: circle, dashed line, airplane, dashed line, circle.
 * Beside the timeline sit a column of times and a column of airports, and an optional stopover row
 * follows. It emits two sibling rows directly into the caller's Column.
 */
@Composable
private fun StopOvers(
    flight: FlightCardFlightStrings,
    stopOverLabel: String
) {
        // IntrinsicSize.Max gives the row the height of its tallest child, which is the icon
        // column. Because of this, the fillMaxHeight text columns with SpaceBetween put departure
        // text at the top and arrival text at the bottom, beside the two circles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(horizontal = Spacing.medium, vertical = Spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(R.drawable.tc_ic_user_interface_circle_thinner),
                    contentDescription = null,
                    modifier = Modifier
                        .width(Measurement.iconSizeExtraSmall)
                        .height(Measurement.iconSizeExtraSmall),
                    tint = MaterialTheme.colors.onBackground
                )
                // The dash pattern draws 10 units and then leaves a 10-unit gap, starting at phase
                // 0.
                VerticalLine(
                    modifier = Modifier.height(Measurement.iconSize),
                    color = MaterialTheme.colors.onBackground,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
                // rotate(270f) turns only the drawn icon; its layout size stays iconSizeSmall
                // square.
                Icon(
                    painter = painterResource(R.drawable.tc_airplane_top),
                    contentDescription = null,
                    modifier = Modifier
                        .width(Measurement.iconSizeSmall)
                        .height(Measurement.iconSizeSmall)
                        .rotate(270f),
                    tint = MaterialTheme.colors.onBackground
                )
                VerticalLine(
                    modifier = Modifier.height(Measurement.iconSize),
                    color = MaterialTheme.colors.onBackground,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
                Icon(
                    painter = painterResource(R.drawable.tc_ic_user_interface_circle_thinner),
                    contentDescription = null,
                    modifier = Modifier
                        .width(Measurement.iconSizeExtraSmall)
                        .height(Measurement.iconSizeExtraSmall),
                    tint = MaterialTheme.colors.onBackground
                )
            }

            Spacer(modifier = Modifier.width(Spacing.medium))
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    flight.departureFormattedTime,
                    style = MaterialTheme.typography.body1.merge(TextStyle(fontWeight = FontWeight.Bold))
                )
                Text(
                    flight.arrivalFormattedTime,
                    style = MaterialTheme.typography.body1.merge(TextStyle(fontWeight = FontWeight.Bold))
                )
            }
            Spacer(modifier = Modifier.width(Spacing.medium))
            // With SpaceBetween and three children, the carrier line sits midway between the
            // departure and arrival airports. It renders as "name (number)", for example a carrier
            // "X" with flight "Y" gives "X (Y)".
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    flight.departureAirport,
                    style = MaterialTheme.typography.body1.merge(TextStyle(fontWeight = FontWeight.Bold))
                )
                Text(("${flight.carrierName} (${flight.carrierFlightNumber})"))
                Text(
                    flight.arrivalAirport,
                    style = MaterialTheme.typography.body1.merge(TextStyle(fontWeight = FontWeight.Bold))
                )
            }
        }


        // The stopover row appears only when stopOverTime is non-null. It shows that time followed
        // by the shared stopOverLabel.
        flight.stopOverTime?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.tc_flight_stopover),
                    contentDescription = null,
                    modifier = Modifier
                        .width(Measurement.iconSizeSmall)
                        .height(Measurement.iconSizeSmall),
                    tint = MaterialTheme.colors.onBackground
                )
                Spacer(modifier = Modifier.width(Spacing.medium))
                Text(text = it)
                Spacer(modifier = Modifier.width(Spacing.small))
                Text(text = stopOverLabel)
            }
        }

}

/**
 * Collapsible part of the card. The expanded content, if any, comes first, and then a separator
 * and the expand button, which are both always drawn.
 */
@Composable
private fun ExpandableBodyBlock(
    infoStrings: FlightCardInfoStrings,
    checkInStrings: FlightCardCheckInStrings?,
    data: FlightCardData,
    legsVisibility: Boolean,
    isCheckInVisible: Boolean,
    showMoreLabel: String,
    showLessLabel: String,
    seatingState: SeatingState,
    seatingInfoText: FlightCardSeatingInfo,
    onBookSeatClicked: () -> Unit,
    checkInState: CheckInState,
    onCheckInClicked: () -> Unit,
    onChangeCheckInClicked: () -> Unit,
    isExpanded: Boolean,
    onExpandButtonClicked: () -> Unit
) {

    // animateContentSize animates the height change when the expanded content is added or removed,
    // so toggling isExpanded slides instead of jumping.
    Column(
        Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        if (isExpanded) {
            HorizontalLineDashed()
            Column(Modifier
                .padding(Spacing.small), horizontalAlignment = Alignment.Start) {

                val seats = data.seats
                Seating(
                    infoStrings,
                    seats,
                    seatingState,
                    seatingInfoText,
                    onBookSeatClicked
                )

                // Check-in appears only when all three conditions hold: strings are present, the
                // caller allows it, and the state is not HIDDEN. The null check also smart-casts
                // checkInStrings to non-null for CheckIn.
                if (checkInStrings != null && isCheckInVisible && checkInState != CheckInState.HIDDEN) {
                    HorizontalLineDashed()
                    CheckIn(
                        checkInState,
                        checkInStrings,
                        onCheckInClicked,
                        onChangeCheckInClicked
                    )
                }
                // One StopOvers section per leg, in list order, under a single dashed separator.
                // Every leg receives the same stopOverLabel from data.infoStrings.
                if (legsVisibility) {
                    HorizontalLineDashed()
                    data.flights.forEach() { flight ->
                        StopOvers(flight, data.infoStrings.stopOverLabel)
                    }
                }
            }
        }

        HorizontalLine()

        // The button only reports clicks; the caller must flip isExpanded in
        // onExpandButtonClicked, or the card never changes.
        CardExpandButton(
            showMoreLabel,
            showLessLabel,
            isExpanded,
            onExpandButtonClicked
        )
    }
}

/**
 * All three plane previews call FlyingAirplane with the default Modifier and no preview
 * parameters, so they render identically.
 */
@Preview
@Composable
private fun SmallPlanePreview() {
    FlyingAirplane()
}

@Preview
@Composable
private fun MediumPlanePreview() {
    FlyingAirplane()
}


@Preview
@Composable
private fun LargePlanePreview() {
    FlyingAirplane()
}

/**
 * Interactive preview: isExpanded starts true, and the toggle lambda is wrapped in remember so the
 * same instance survives recomposition. With legsVisibility false no StopOvers appear. Check-in
 * shows because the strings are non-null, it is visible, and OPENED_SOME_CHECKED_IN is not HIDDEN.
 */
@Composable
@Preview(name = "Flight Card Expandable")
private fun ExpandablePreview() {
    var isExpanded by remember { mutableStateOf(true) }
    TripCard(
        "Expandable Transfer"
    ) {
        FlightInformation(
            data = flightCardDataPreview,
            checkInStrings = checkInStringsPreview,
            legsVisibility = false,
            isCheckInVisible = true,
            showMoreLabel = "VISA MER",
            showLessLabel = "VISA MINDRE",
            seatingState = SeatingState.BOOKED,
            seatingInfoText = FlightCardSeatingInfo("Book your seating here"),
            onBookSeatClicked = {},
            checkInState = CheckInState.OPENED_SOME_CHECKED_IN,
            onCheckInClicked = {},
            onChangeCheckInClicked = {},
            isExpanded = isExpanded,
            onExpandButtonClicked = remember { { isExpanded = !isExpanded } }
        )
    }
}

/**
 * Uses the same flightCardDataPreview, whose seats list is empty, so Seating receives no seats
 * while seatingState is BOOKED.
 */
@Composable
@Preview(name = "Flight Card Expandable No seating")
private fun ExpandablePreviewNoSeating() {
    var isExpanded by remember { mutableStateOf(true) }
    TripCard(
        "Expandable Transfer"
    ) {
        FlightInformation(
            data = flightCardDataPreview,
            checkInStrings = checkInStringsPreview,
            legsVisibility = false,
            isCheckInVisible = true,
            showMoreLabel = "VISA MER",
            showLessLabel = "VISA MINDRE",
            seatingState = SeatingState.BOOKED,
            seatingInfoText = FlightCardSeatingInfo("Book your seating here"),
            onBookSeatClicked = {},
            checkInState = CheckInState.OPENED_SOME_CHECKED_IN,
            onCheckInClicked = {},
            onChangeCheckInClicked = {},
            isExpanded = isExpanded,
            onExpandButtonClicked = remember { { isExpanded = !isExpanded } }
        )
    }
}

/**
 * isCheckInVisible = false skips both the check-in block and the dashed line above it, even though
 * the strings and state alone would allow it.
 */
@Composable
@Preview(name = "Flight Card Expandable No Check in")
private fun ExpandablePreviewNoCheckIn() {
    var isExpanded by remember { mutableStateOf(true) }
    TripCard(
        "Expandable Transfer"
    ) {
        FlightInformation(
            data = flightCardDataPreview,
            checkInStrings = checkInStringsPreview,
            legsVisibility = false,
            isCheckInVisible = false,
            showMoreLabel = "VISA MER",
            showLessLabel = "VISA MINDRE",
            seatingState = SeatingState.BOOKED,
            seatingInfoText = FlightCardSeatingInfo("Book your seating here"),
            onBookSeatClicked = {},
            checkInState = CheckInState.OPENED_SOME_CHECKED_IN,
            onCheckInClicked = {},
            onChangeCheckInClicked = {},
            isExpanded = isExpanded,
            onExpandButtonClicked = remember { { isExpanded = !isExpanded } }
        )
    }
}
