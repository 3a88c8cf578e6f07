package se.ixtalin.capp.presentation.model.booking.flight

/**
 * Additional info for non-direct flights
 **/
data class StopOver(
    val formattedStopOverTime: String,
    val stopOverLabel: String
)
