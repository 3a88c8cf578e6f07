/*
 * Out and home transport, with an optional FlightInfoEntity and a non-null flight list for each
 * direction.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class TransportEntity(
    val out: FlightInfoEntity?,
    val home: FlightInfoEntity?,
    val outFlights: List<FlightEntity>,
    val homeFlights: List<FlightEntity>
)
