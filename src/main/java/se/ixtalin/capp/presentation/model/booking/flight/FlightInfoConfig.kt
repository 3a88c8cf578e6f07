/*
 * Groups the title, date, duration and flight-info texts with collapsed and expanded labels, plus
 * the flight configuration they describe.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightInfoConfig (
        val title: String,
        val dateLabel: String,
        val durationLabel: String,
        val durationText: String,
        val flightInfoTitle : String,
        val flightInfoText: String,
        val collapsedLabel: String,
        val expandedLabel: String,
        val flightConfig: FlightConfig
)
