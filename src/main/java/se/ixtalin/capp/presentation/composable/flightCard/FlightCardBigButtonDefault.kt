package se.ixtalin.capp.presentation.composable.flightCard

/**
 * No-op action that FlightCardContent passes as the big-button handler without a check-in view
 * model.
 */
internal data object FlightCardBigButtonDefault : () -> Unit {
    override fun invoke() {}
}
