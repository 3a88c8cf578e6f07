/*
 * Negates the held state on every call, so repeated calls alternate between the two values.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

internal class NoInformationToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
