/*
 * Fixed spacing steps in dp, held as companion constants, growing from 2 to 48.
 */
package travel.nltg.common.composable.theme

import androidx.compose.ui.unit.dp

class Spacing {
    companion object {
        val tiny = 2.dp
        val xsmall = 4.dp
        val small = 8.dp
        val medium = 16.dp
        val large = 24.dp
        val xlarge = 32.dp
        val xxlarge = 40.dp
        val xxxlarge = 48.dp
    }
}
