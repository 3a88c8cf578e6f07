/*
 * Turns the transports of a booking into flight domain models, going from transport to flight and
 * then to each flight's carrier, departure, arrival, seating, stopover and check-in. Boarding
 * passes sit on the flight entity but are mapped inside the check-in step, so they end up in the
 * check-in info model. The check-in and boarding pass helpers are private and are reached only
 * through the flight mapping. All models are built with positional arguments, so argument order
 * must match the model constructors.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.ArrivalEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BoardingPassEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BoardingPassWaitingViewEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BoardingPassesEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.CarrierEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.CheckinEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.DepartureEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.FlightEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.FlightInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PassengerBoardingPassEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.SeatEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.SeatingAncillaryEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.SeatingEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.StopoverEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.TransportEntity
import se.ixtalin.capp.domain.model.booking.ArrivalModel
import se.ixtalin.capp.domain.model.booking.BoardingPassModel
import se.ixtalin.capp.domain.model.booking.BoardingPassWaitingModel
import se.ixtalin.capp.domain.model.booking.BoardingPassesModel
import se.ixtalin.capp.domain.model.booking.CarrierModel
import se.ixtalin.capp.domain.model.booking.CheckInModel
import se.ixtalin.capp.domain.model.booking.CheckinInfoModel
import se.ixtalin.capp.domain.model.booking.DepartureModel
import se.ixtalin.capp.domain.model.booking.FlightInfoModel
import se.ixtalin.capp.domain.model.booking.FlightModel
import se.ixtalin.capp.domain.model.booking.PassengerBoardingPassModel
import se.ixtalin.capp.domain.model.booking.SeatModel
import se.ixtalin.capp.domain.model.booking.SeatingAncillaryModel
import se.ixtalin.capp.domain.model.booking.SeatingModel
import se.ixtalin.capp.domain.model.booking.StopOverModel
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.models.business.mapper.Mapper

class TransportMapper : Mapper<BookingEntity, List<TransportModel>> {
    /**
     * A booking with no transports yields an empty list rather than null.
     */
    override fun map(model: BookingEntity) =
        model.transports?.map { transport -> transport.toTransportModel() } ?: emptyList()
}


fun TransportEntity.toTransportModel(): TransportModel {
    // Outbound and home summaries stay null when absent. Both flight lists are mapped with
    // toFlightModel, so swapping their positions would still compile but would swap the outbound
    // and home flights.
    return TransportModel(
        out?.toFlightInfoModel(),
        home?.toFlightInfoModel(),
        outFlights.map { it.toFlightModel() },
        homeFlights.map { it.toFlightModel() }
    )
}

fun FlightInfoEntity.toFlightInfoModel(): FlightInfoModel {
    return FlightInfoModel(
        flightTime,
        formattedFlightTime
    )
}

fun FlightEntity.toFlightModel(): FlightModel {
    // Carrier, departure and arrival are required and mapped directly; seating, stopover and
    // check-in are optional. Boarding passes are handed to the check-in mapping, so they are
    // dropped whenever check-in is null.
    return FlightModel(
        flightTime,
        formattedFlightTime,
        carrier.toCarrierModel(),
        departure.toDepartureModel(),
        arrival.toArrivalModel(),
        seating?.toSeatingModel(),
        stopover?.toStopoverModel(),
        checkin?.toCheckinInfoModel(boardingPasses)
    )
}

fun CarrierEntity.toCarrierModel(): CarrierModel {
    return CarrierModel(
        code,
        name,
        flightNumber
    )
}

/**
 * Time, formatted time, formatted date, airport and airport code are passed in that order. The
 * arrival mapping below mirrors this order, and both must follow their model constructors.
 */
fun DepartureEntity.toDepartureModel(): DepartureModel {
    return DepartureModel(
        departureTime,
        formattedDepartureTime,
        formattedDepartureDate,
        airport,
        airportCode
    )
}

fun ArrivalEntity.toArrivalModel(): ArrivalModel {
    return ArrivalModel(
        arrivalTime,
        formattedArrivalTime,
        formattedArrivalDate,
        airport,
        airportCode
    )
}

/**
 * Seats are mapped in order. The booking deadline is passed both as a formatted value and as a raw
 * value, and analytics stays null when absent.
 */
fun SeatingEntity.toSeatingModel(): SeatingModel {
    return SeatingModel(
        seats.map { it.toSeatModel() },
        isBookable,
        hasBooked,
        formattedBookBeforeDateTime,
        bookBeforeDateTime,
        bookHref,
        analytics?.toSeatingAncillaryModel()
    )
}

fun SeatEntity.toSeatModel(): SeatModel {
    return SeatModel(
        seat,
        passengerName,
        passengerNumber
    )
}

fun SeatingAncillaryEntity.toSeatingAncillaryModel(): SeatingAncillaryModel {
    return SeatingAncillaryModel(
        id
    )
}

fun StopoverEntity.toStopoverModel(): StopOverModel {
    return StopOverModel(
        formattedStopoverTime
    )
}

/**
 * Combines the check-in state with the flight's boarding passes into one info model; a missing
 * waiting view or missing boarding passes become null.
 */
private fun CheckinEntity.toCheckinInfoModel(
    boardingPasses: BoardingPassesEntity?
): CheckinInfoModel {
    return CheckinInfoModel(
        CheckInModel(
            hideDateTime,
            openCheckInDate,
            openCheckInDateFormatted,
            closeCheckInDate,
            closeCheckInDateFormatted,
            checkInHref,
            waitingView?.toWaitingViewModel()
        ),
        boardingPasses?.toBoardingPassesModel()
    )
}

private fun BoardingPassesEntity.toBoardingPassesModel(): BoardingPassesModel {
    return BoardingPassesModel(
        passengers.map { it.toPassengerBoardingPassModel() },
        allPassengersCheckedIn,
        carrierImageHref,
        hideDateTime
    )
}

/**
 * A passenger without boarding passes gets an empty list, so each passenger model always has a
 * list.
 */
private fun PassengerBoardingPassEntity.toPassengerBoardingPassModel(): PassengerBoardingPassModel {
    return PassengerBoardingPassModel(
        firstName,
        lastName,
        boardingPasses?.map { it.toBoardingPassModel() } ?: listOf()
    )
}

/**
 * Every field, including the barcode image, is copied as received, in constructor order.
 */
private fun BoardingPassEntity.toBoardingPassModel(): BoardingPassModel {
    return BoardingPassModel(
        boardingTime,
        flight,
        gate,
        priority,
        priorityNumber,
        seat,
        sequenceNumber,
        tsaPre,
        barcodeImage
    )
}

/**
 * Carries the waiting view's fragment, host and timeout unchanged into the waiting model.
 */
private fun BoardingPassWaitingViewEntity.toWaitingViewModel():
        BoardingPassWaitingModel {
    return BoardingPassWaitingModel(
        fragment,
        host,
        waitingTimeout
    )
}
