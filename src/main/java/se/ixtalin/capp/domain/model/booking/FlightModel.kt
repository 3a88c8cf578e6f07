/*
 * Holds one flight of a booking; carrier, departure and arrival are required, while other details
 * may be null.
 */
package se.ixtalin.capp.domain.model.booking

data class FlightModel(
    val flightTime: String?,
    val formattedFlightTime: String?,
    val carrier: CarrierModel,
    val departure: DepartureModel,
    val arrival: ArrivalModel,
    val seating: SeatingModel?,
    val stopOverModel: StopOverModel?,
    val checkIn: CheckinInfoModel?
)
