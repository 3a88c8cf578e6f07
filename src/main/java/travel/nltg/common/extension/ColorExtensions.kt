/*
 * Converts a shared Color's color string into a Compose color, using black whenever parsing
 * throws.
 */
package travel.nltg.common.extension

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color as ComposeColor
import travel.nltg.shared.feature.Color

@get:SuppressLint("ResourceAsColor")
val Color.value: ComposeColor get() {
    return try {
        // parseColor accepts forms such as #RRGGBB, #AARRGGBB and some color names.
        ComposeColor(android.graphics.Color.parseColor(this.color))
    } catch (e: IllegalArgumentException) {
        ComposeColor.Black
    } catch (e: IndexOutOfBoundsException) {
        ComposeColor.Black
    }
}
