/*
 * Shows a shimmering placeholder while visible is true, painting NltgColors.transparentGlass with
 * a white shimmer highlight; when false nothing is drawn. The Box has no children, so its size
 * comes only from the passed modifier.
 */
package travel.nltg.common.composable.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

@Composable
fun ShimmerBox(visible: Boolean, modifier: Modifier=Modifier) {
    Box(
        modifier = modifier.placeholder(
            visible = visible,
            color = NltgColors.transparentGlass,
            highlight = PlaceholderHighlight.shimmer(NltgColors.white)
        )
    )
}
