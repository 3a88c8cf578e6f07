/*
 * A callback that toggles the supplied MutableState, which the caller owns and reads.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

internal class NoBusButExpandableToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
