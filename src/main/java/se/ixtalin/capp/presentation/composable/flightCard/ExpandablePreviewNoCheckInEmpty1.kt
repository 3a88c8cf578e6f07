package se.ixtalin.capp.presentation.composable.flightCard

/**
 * Do-nothing singleton callback, usable wherever a () -> Unit is expected.
 */
internal data object ExpandablePreviewNoCheckInEmpty1 : () -> Unit {
    override fun invoke() { }
}
