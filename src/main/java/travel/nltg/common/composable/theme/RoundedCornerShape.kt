/*
 * Shared corner shapes as constants; Compose's type is fully qualified since this class takes its
 * name.
 */
package travel.nltg.common.composable.theme

import androidx.compose.ui.unit.dp

class RoundedCornerShape {
    companion object {
        val small = androidx.compose.foundation.shape.RoundedCornerShape(4.dp)
        val medium = androidx.compose.foundation.shape.RoundedCornerShape(10.dp)
        val large = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)
        /**
         * 50 is a percent, not dp: each corner rounds to half the shorter side, making a pill.
         */
        val full = androidx.compose.foundation.shape.RoundedCornerShape(50)
    }
}
