package se.ixtalin.capp.presentation.composable.flightCard

/**
 * Singleton no-argument callback that does nothing when it is invoked.
 */
internal data object ExpandablePreviewNoSeatingEmpty1 : () -> Unit {
    override fun invoke() { }
}
