/*
 * Selects a month tab by writing its name and position into two shared Compose states, which
 * recomposes any composable reading them.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SelectMonthTab(
    private val tab: String,
    private val tabIndex: Int,
    private val chosenMonthState: MutableState<String>,
    private val selectedTabIndexState: MutableIntState
) : () -> Unit {

    override fun invoke() {
        chosenMonthState.value = tab
        selectedTabIndexState.intValue = tabIndex
    }
}
