/*
 * Wraps a single resort code string in its own value type.
 */
package se.ixtalin.capp.domain.model.trip

data class WeatherCodeModel(
    val resortCode: String
)
