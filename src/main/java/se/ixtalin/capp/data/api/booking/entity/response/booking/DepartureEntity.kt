/*
 * Departure details: time and airport are non-null, while formatted date, formatted time and
 * airport code may be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date

data class DepartureEntity(
    val departureTime: Date,
    val formattedDepartureTime: String?,
    val formattedDepartureDate: String?,
    val airport: String,
    val airportCode: String?
)
