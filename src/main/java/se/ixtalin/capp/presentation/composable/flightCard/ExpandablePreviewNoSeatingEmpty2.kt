package se.ixtalin.capp.presentation.composable.flightCard

/**
 * Stateless do-nothing action implementing () -> Unit as a singleton object.
 */
internal data object ExpandablePreviewNoSeatingEmpty2 : () -> Unit {
    override fun invoke() { }
}
