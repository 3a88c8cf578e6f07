/*
 * Toggles the wrapped MutableState between true and false whenever it is invoked.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

internal class ExpandedExpandableNoInformationToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Two calls in a row restore the original value.
        expanded.value = !expanded.value
    }
}
