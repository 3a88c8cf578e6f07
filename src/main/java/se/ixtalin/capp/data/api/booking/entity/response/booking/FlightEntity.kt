/*
 * Groups one flight's required carrier, departure and arrival with optional seating, stopover,
 * check-in and boarding-pass details.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class FlightEntity(
    val flightTime: String?,
    val formattedFlightTime: String?,
    val carrier: CarrierEntity,
    val departure: DepartureEntity,
    val arrival: ArrivalEntity,
    val seating: SeatingEntity?,
    val stopover: StopoverEntity?,
    val checkin: CheckinEntity?,
    val boardingPasses: BoardingPassesEntity?
)
