/*
 * Holds a departure's required time plus optional preformatted date, time and airport strings.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class DepartureModel(
    val departureTime: Date,
    val formattedDepartureTime: String?,
    val formattedDepartureDate: String?,
    val airport: String?,
    val airportCode: String?,
)
