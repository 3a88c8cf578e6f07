/*
 * Carries a flight time both raw and preformatted, either of which may be null.
 */
package se.ixtalin.capp.domain.model.booking

data class FlightInfoModel(
    val flightTime: String?,
    val formattedFlightTime: String?,
)
