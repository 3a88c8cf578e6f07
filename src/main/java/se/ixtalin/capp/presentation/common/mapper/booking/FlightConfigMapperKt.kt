/*
 * Converts a booked flight's domain details into the UI flight card. toFlightInfoConfig is the
 * entry point: it fills the header texts from the localizations, then maps each leg through the
 * carrier, departure, arrival, seating, stopover and check-in converters below. Placeholders such
 * as {{bookingNumber}}, {{flights}} and {{bookBeforeDate}} are filled by plain string replacement.
 * Missing formatted values fall back to empty strings. The functions hold no state, so they can be
 * called in any order.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.ArrivalModel
import se.ixtalin.capp.domain.model.booking.CarrierModel
import se.ixtalin.capp.domain.model.booking.CheckinInfoModel
import se.ixtalin.capp.domain.model.booking.DepartureModel
import se.ixtalin.capp.domain.model.booking.FlightModel
import se.ixtalin.capp.domain.model.booking.SeatModel
import se.ixtalin.capp.domain.model.booking.SeatingAncillaryModel
import se.ixtalin.capp.domain.model.booking.SeatingModel
import se.ixtalin.capp.domain.model.booking.StopOverModel
import se.ixtalin.capp.domain.model.booking.flight.CheckInLocalizations
import se.ixtalin.capp.domain.model.booking.flight.FlightDetailsLocalizations
import se.ixtalin.capp.domain.model.booking.flight.FlightDetailsModel
import se.ixtalin.capp.domain.model.booking.flight.FlightSeatingLocalizations
import se.ixtalin.capp.domain.model.booking.flight.StopoverLocalizations
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.model.booking.flight.Arrival
import se.ixtalin.capp.presentation.model.booking.flight.Carrier
import se.ixtalin.capp.presentation.model.booking.flight.CheckInInfo
import se.ixtalin.capp.presentation.model.booking.flight.Departure
import se.ixtalin.capp.presentation.model.booking.flight.Flight
import se.ixtalin.capp.presentation.model.booking.flight.FlightConfig
import se.ixtalin.capp.presentation.model.booking.flight.FlightInfoConfig
import se.ixtalin.capp.presentation.model.booking.flight.Seat
import se.ixtalin.capp.presentation.model.booking.flight.Seating
import se.ixtalin.capp.presentation.model.booking.flight.SeatingAncillary
import se.ixtalin.capp.presentation.model.booking.flight.SeatingInfo
import se.ixtalin.capp.presentation.model.booking.flight.StopOver

import travel.nltg.common.util.formatDate

/**
 * Only the title, flight-info texts and durations depend on the data; the other labels are copied
 * from the localizations. Each leg always gets a SeatingInfo, with null seating when the leg has
 * none, so the not-possible text is still there. The check-in analytics label is built from the
 * whole list, so every leg carries the same route label.
 */
fun FlightDetailsModel.toFlightInfoConfig(): FlightInfoConfig =
    FlightInfoConfig(
        title = (if (isOutFlight) {
            localizations.outFlightTitle
        } else {
            localizations.homeFlightTitle
        }).replace(
            oldValue = "{{bookingNumber}}",
            newValue = reservationCode
        ),
        dateLabel = localizations.flightDateLabel,
        durationLabel = localizations.flightDurationLabel,
        durationText = info?.formattedFlightTime ?: "",
        flightInfoTitle = if (flights.size == 1) {
            // Only exactly one leg uses the flight number label; zero or several legs get the
            // flights label below.
            localizations.flightNumberLabel
        } else {
            localizations.flightFlightsLabel
        },
        flightInfoText = flights.toFlightLabel(localizations),
        collapsedLabel = localizations.collapsedTitle,
        expandedLabel = localizations.expandedTitle,
        flightConfig = FlightConfig(flights = flights.map { flight ->
            Flight(
                flightDuration = flight.formattedFlightTime ?: "",
                carrier = flight.carrier.toCarrier(),
                departure = flight.departure.toDeparture(localizations),
                arrival = flight.arrival.toArrival(localizations),
                seating = SeatingInfo(
                    seating = flight.seating?.toSeating(localizations.flightSeatingLocalizations),
                    bookSeatingNotPossibleText = localizations.flightSeatingLocalizations.seatingNotPossible
                ),
                stopOver = flight.stopOverModel?.toStopover(localizations.stopoverLocalizations),
                checkIn = flight.checkIn?.toCheckin(
                    localizations = localizations.checkInLocalizations,
                    checkinAnalyticsLabel = flights.toCheckinAnalyticsLabel()
                )
            )
        }
        )
    )

/**
 * Picks a label by leg count and fills {{flights}} with the number of legs after the first. One
 * leg gives the carrier's flight code, two legs give the singular multi-leg label with "1", and
 * three legs give the plural label with "2". An empty list reaches the plural branch and gets
 * "-1".
 */
private fun List<FlightModel>.toFlightLabel(localizations: FlightDetailsLocalizations): String {
    val label = 
    when {
        size == 1 -> first().carrier.toCarrier().flightCodeNumber
        size == 2 -> localizations.flightMultipleLegsSingularLabel
        else -> localizations.flightMultipleLegsPluralLabel
    }
    return label.replace(
        oldValue = "{{flights}}",
        newValue = (size - 1).toString()
    )
}

/**
 * The carrier code and the flight number are joined with no separator, so code AB and number 123
 * give AB123.
 */
fun CarrierModel.toCarrier(): Carrier = Carrier(
    name = name,
    flightCodeNumber = code + flightNumber
)

/**
 * Preformatted strings from the model win. Otherwise departureTime is formatted with the long time
 * or date pattern, and an empty string is used when formatting yields null. Both the time and the
 * date come from the one departureTime.
 */
fun DepartureModel.toDeparture(localizations: FlightDetailsLocalizations): Departure = Departure(
    departureTime = formattedDepartureTime ?: departureTime.formatDate(localizations.flightTimeFormatLong) ?: "",
    departureDate = formattedDepartureDate ?: departureTime.formatDate(localizations.flightDateFormatLong) ?: "",
    airport = airport,
    airportCode = airportCode
)

/**
 * Uses the same fallback chain as toDeparture, but builds only a time because the arrival has no
 * date.
 */
fun ArrivalModel.toArrival(localizations: FlightDetailsLocalizations): Arrival = Arrival(
    arrivalTime = formattedArrivalTime ?: arrivalTime.formatDate(localizations.flightTimeFormatLong) ?: "",
    airport = airport,
    airportCode = airportCode
)

/**
 * Both before-texts get {{bookBeforeDate}} filled with formattedBookBeforeDateTime. The upgrade
 * template text is passed on unfilled. A missing bookHref becomes emptyString().
 */
fun SeatingModel.toSeating(localizations: FlightSeatingLocalizations): Seating = Seating(
    bookBeforeDateTime = bookBeforeDateTime,
    seats = seats.map { it.toSeat() },
    isBookable = isBookable,
    hasBooked = hasBooked,
    bookHref = bookHref ?: emptyString(),
    ancillary = ancillary?.toSeatingAncillary(),
    bookSeatingButtonText = localizations.seatingBookButtonTitle,
    bookSeatingInfoText = localizations.seatingBookBeforeText.replace("{{bookBeforeDate}}", formattedBookBeforeDateTime),
    bookSeatingSeatsTitle = localizations.seatingSeatsTitle,
    bookSeatingUpgradeBeforeText = localizations.seatingUpgradeBeforeText.replace("{{bookBeforeDate}}", formattedBookBeforeDateTime),
    bookSeatingUpgradeTemplateText = localizations.seatingUpgradeBeforeTemplateText,
    bookSeatingClosedText = localizations.seatingClosed
)

fun SeatModel.toSeat(): Seat = Seat(
    seat = seat,
    passengerName = passengerName,
    passengerNumber = passengerNumber
)

fun SeatingAncillaryModel.toSeatingAncillary(): SeatingAncillary = SeatingAncillary(id)

/**
 * The stopover label is copied from the localizations as it is, with no placeholder filled.
 */
fun StopOverModel.toStopover(localizations: StopoverLocalizations): StopOver = StopOver(
    formattedStopOverTime = formattedStopoverTime,
    stopOverLabel = localizations.stopoverLabel
)

/**
 * Runs from the first leg's departure airport code to the last leg's arrival code, so legs A to B
 * and B to C give "A - C". An empty list gives "None".
 */
fun List<FlightModel>.toCheckinAnalyticsLabel(): String {
    // Holds the first flight model, not an airport. A non-null value means the list is not empty,
    // so last() below cannot throw.
    val departureAirport = firstOrNull()
    return if (departureAirport != null) {
        departureAirport.departure.airportCode + " - " + last().arrival.airportCode
    } else {
        "None"
    }
}

/**
 * Keeps the whole check-in model in the result. The open and close dates, the hide time and the
 * URL are read from its nested checkInModel, and the localizations and the analytics label are
 * passed through.
 */
fun CheckinInfoModel.toCheckin(
    localizations: CheckInLocalizations,
    checkinAnalyticsLabel: String
) : CheckInInfo = CheckInInfo(
    model = this,
    formattedCheckInOpenDate = checkInModel.openCheckInDateFormatted,
    formattedCheckInCloseDate = checkInModel.closeCheckInDateFormatted,
    checkInHideDate = checkInModel.hideDateTime,
    checkInUrl = checkInModel.checkInHref,
    checkInAnalyticsLabel = checkinAnalyticsLabel,
    localizations = localizations
)
