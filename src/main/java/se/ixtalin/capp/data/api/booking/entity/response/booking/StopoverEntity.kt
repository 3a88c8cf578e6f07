/*
 * Wraps a single stopover time that is already formatted as display text.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class StopoverEntity(
    val formattedStopoverTime: String
)
