/*
 * Fixed sp font-size scale, from 11 to 36, used by the typography styles.
 */
package travel.nltg.common.composable.theme

import androidx.compose.ui.unit.sp

class TextSize {

  companion object {

    val tiny = 11.sp
    val xsmall = 12.sp
    val small = 14.sp
    val medium = 16.sp
    val large = 18.sp
    val xlarge = 22.sp
    val xxlarge = 26.sp
    val xxxlarge = 36.sp
  }
}
