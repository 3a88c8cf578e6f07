/*
 * Holds a required arrival time plus optional preformatted time, date and airport fields.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class ArrivalModel(
    val arrivalTime: Date,
    val formattedArrivalTime: String?,
    val formattedArrivalDate: String?,
    val airport: String?,
    val airportCode: String?
)
