/*
 * Wraps a single stopover time that is already formatted as text.
 */
package se.ixtalin.capp.domain.model.booking

data class StopOverModel(
    val formattedStopoverTime: String
)
