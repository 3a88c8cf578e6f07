/*
 * Turns the GraphQL flight card page response into FlightCardData for one booking and direction.
 * toFlightData finds the booking by reservation code and reads its first transport. It picks the
 * outbound or home flights and formatted time by flightType, maps each flight and the
 * localizations into string holders, and reads seats from the first flight.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import se.ixtalin.capp.domain.graphql.extensions.bookingFromBookingId
import travel.nltg.shared.graphql.FlightCardPageQuery
import travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment
import travel.nltg.shared.graphql.fragment.FlightFragment

/**
 * Copies each trip card flight label from the localization fragment into its matching field, with
 * no fallbacks.
 */
fun FlightCardLocalizationsFragment.toFlightCardInfoStrings(): FlightCardInfoStrings {
    return FlightCardInfoStrings(
        dateLabel = tripCardFlightDateLabel,
        durationLabel = tripCardFlightDurationLabel,
        flightNumberLabel = tripCardFlightFlightNumberLabel,
        flightsLabel = tripCardFlightFlightsLabel,
        bookSeatingButtonTitle = tripCardFlightSeatingBookSeatingButtonTitle,
        seatsTitle = tripCardFlightSeatingBookSeatingSeatsTitle,
        multipleLegsPluralLabel = tripCardFlightMultipleLegsPluralText,
        multipleLegsSingularLabel = tripCardFlightMultipleLegsSingularText,
        stopOverLabel = tripCardFlightFlightRouteStopoverLabel
    )
}

/**
 * Airport names fall back to their codes, then to an empty string; numberOfStops is always 0
 * here.
 */
fun FlightFragment.toFlightCardFlightStrings(): FlightCardFlightStrings {
    // The flight number joins carrier code and number with no separator, so code AB and number 123
    // give AB123, and a missing code leaves just 123.
    return FlightCardFlightStrings(
        departureAirport = this.departureAirport ?: this.departureAirportCode ?: "",
        departureFormattedDate = this.departureFormattedDate ?: "",
        departureFormattedTime = this.departureFormattedTime ?: "",
        arrivalAirport = this.arrivalAirport ?: this.arrivalAirportCode ?: "",
        arrivalFormattedDate = this.arrivalFormattedDate ?: "",
        arrivalFormattedTime = this.arrivalFormattedTime ?: "",
        numberOfStops = 0,
        carrierFlightNumber = "${carrierCode ?: ""}${carrierFlightNumber ?: ""}",
        carrierCode = carrierCode ?: "",
        carrierName = carrierName ?: "",
        stopOverTime = stopoverTime
    )
}

fun FlightCardPageQuery.Data.toFlightData(reservationCode: String, flightType: String): FlightCardData {
    // Any flightType other than exactly "outbound" selects the home leg, and only the first
    // transport is read; a missing booking or time yields an empty string.
    val selectedBookingFragment =
            bookings
                    .mapNotNull { it?.bookingFragment }.bookingFromBookingId(reservationCode)?.let { bookingFragment ->
                        if (flightType == "outbound") {
                            bookingFragment.transports?.firstOrNull()?.outFormattedFlightTime
                        } else {
                            bookingFragment.transports?.firstOrNull()?.homeFormattedFlightTime
                        }
                    } ?: ""

    // The booking is looked up again the same way; null flight entries are dropped, and no match
    // gives an empty list.
    val selectedFlights =
        bookings
            .mapNotNull { it?.bookingFragment }
            .bookingFromBookingId(reservationCode)
            ?.let { bookingFragment ->
                if (flightType == "outbound") {
                    bookingFragment.transports?.firstOrNull()?.outFlights?.mapNotNull { it?.flightFragment }
                } else {
                    bookingFragment.transports?.firstOrNull()?.homeFlights?.mapNotNull { it?.flightFragment }
                }
            } ?: emptyList()


    // Seats come only from the first selected flight, as name and seat pairs sorted by
    // passengerNumber, with null numbers first.
    val seatingData: List<FlightCardPassengerSeat> = selectedFlights.firstOrNull()?.seating?.flightSeatingFragment?.seats?.sortedBy { it?.passengerNumber }?.mapNotNull {
        // An entry is dropped only when both name and seat are null, which includes a null entry;
        // a kept pair may still hold one null side.
        if (it?.passengerName == null && it?.seat == null) { null } else { it?.passengerName to it?.seat}
    } ?: emptyList()

    // numberOfStops counts flights that have a departure airport, minus one, so three such legs
    // give 2 and an empty list gives -1.
    return FlightCardData(
        infoStrings =  localizations.flightCardLocalizationsFragment.toFlightCardInfoStrings(),
        flightTime = selectedBookingFragment,
        flights = selectedFlights.map { flightFragment ->
            flightFragment.toFlightCardFlightStrings()
        },
        numberOfStops = selectedFlights.filter { it.departureAirport != null }.size - 1,
        seats = seatingData
    )
}
