/*
 * Flips the given expanded flag on each call, writing into the caller's own MutableState instance.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

internal class ShrunkExpandableNoInformationToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
