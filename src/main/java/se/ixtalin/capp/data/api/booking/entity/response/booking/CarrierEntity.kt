/*
 * Carries a carrier's code and name; the flight number may be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class CarrierEntity(
    val code: String,
    val name: String,
    val flightNumber: String?
)
