/*
 * Wraps a single stopover label string; instances are equal when their texts match.
 */
package se.ixtalin.capp.domain.model.booking.flight

data class StopoverLocalizations(
    val stopoverLabel: String
)
