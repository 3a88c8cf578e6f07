/*
 * Closes the dropdown by setting the shared expanded state to false.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

private class CountrySelectorDismiss(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { expanded.value = false }
}
