/*
 * Invoking this callback negates the expanded flag it was constructed with.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

internal class ExpandedNoTitleToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
