package se.ixtalin.capp.presentation.composable.flightCard

/**
 * No-op action FlightCardContent substitutes for the change-check-in handler when check-in view
 * model is null.
 */
internal data object FlightCardChangeCheckInDefault : () -> Unit {
    override fun invoke() {}
}
