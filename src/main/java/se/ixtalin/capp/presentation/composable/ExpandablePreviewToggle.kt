/*
 * A callback that inverts the held Boolean state each time it is invoked.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableState

internal class ExpandablePreviewToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Writing the MutableState makes Compose recompose whatever reads this flag.
        expanded.value = !expanded.value
    }
}
