package se.ixtalin.capp.presentation.composable.flightCard

import androidx.compose.runtime.MutableState

/**
 * Callback that negates the Boolean in the supplied MutableState on every invocation, updating its
 * Compose readers.
 */
internal class ExpandablePreviewNoCheckInToggle(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
