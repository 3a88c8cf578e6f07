/*
 * Each call flips the shared Boolean state, so false becomes true and true becomes false.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

internal class ExpandedToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
