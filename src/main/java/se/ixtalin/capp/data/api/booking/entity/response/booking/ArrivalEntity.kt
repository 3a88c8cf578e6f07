/*
 * Holds one arrival: a required arrival timestamp plus optional preformatted time and date text
 * and airport name and code.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date

data class ArrivalEntity(
        val arrivalTime: Date,
        val formattedArrivalTime: String?,
        val formattedArrivalDate: String?,
        val airport: String?,
        val airportCode: String?
)
