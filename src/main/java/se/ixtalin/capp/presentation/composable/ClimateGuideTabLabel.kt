/*
 * Renders a month tab's label as upper-cased text in the theme's body1 style.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class ClimateGuideTabLabel(private val tab: String) {

    @Composable
    operator fun invoke() {
        // Upper-casing ignores the device locale.
        Text(
            text = tab.uppercase(),
            style = MaterialTheme.typography.body1
        )
    }
}
