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
                // Centred on the bottom edge, half the stroke falls below the bounds; the dp
                // width is converted to pixels for the screen density.
                drawLine(
                    brush = brush,
                    start = Offset(0f, this.size.height), // Bottom-left
                    end = Offset(this.size.width, this.size.height), // Bottom-right
                    // The dp value is converted to the pixel width
                    strokeWidth = strokeWidth.toPx()
                )
            }
        }
    )
}
