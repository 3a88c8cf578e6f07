package travel.nltg.common.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import travel.nltg.common.composable.theme.Measurement

/**
 * A modifier that draws a bottom border.
 */
fun Modifier.bottomRectBorder(
    strokeWidth: Dp = Measurement.lineWidth,
    brush: Brush = SolidColor(Color.Black)
): Modifier = composed {
    this.then(
        Modifier.drawWithCache {
            onDrawWithContent {
                // Content is drawn first so the border paints over it.
                drawContent()
                // Centred on the bottom edge, half the stroke falls below the bounds; with dp
                // taken as pixels, 2.dp draws 2px even on a 3x screen.
                drawLine(
                    brush = brush,
                    start = Offset(0f, this.size.height), // Bottom-left
                    end = Offset(this.size.width, this.size.height), // Bottom-right
                    // The raw dp value is used as the pixel width
                    strokeWidth = strokeWidth.value
                )
            }
        }
    )
}
