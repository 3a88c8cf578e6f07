/*
 * Shared Compose building blocks for card layouts: a tappable link row, an expand/collapse toggle,
 * solid and dashed divider lines, a plain clickable text link, and previews of them. The
 * components take their colors, spacing and sizes from the theme objects, so callers supply only
 * labels, state and click handlers. CardLink reuses HorizontalLine as its optional top border.
 * CardExpandButton keeps no state of its own, so the caller must flip `expanded` in onClick for
 * the label and arrow to change.
 */
package travel.nltg.common.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import travel.nltg.common.R
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

@Composable
fun CardLink(linkText: String, topBorder: Boolean = true, onClick: () -> Unit) {
    // The whole column is clickable, so the top divider is part of the tap target as well as the
    // label row.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (topBorder) {
            HorizontalLine()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is uppercased and cut to one line with an ellipsis, so a long link text
            // cannot wrap the row onto several lines.
            Text(
                text = linkText.uppercase(),
                style = MaterialTheme.typography.h4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The spacer keeps at least Spacing.medium between label and arrow even when
            // SpaceBetween has no free room left to distribute.
            Spacer(Modifier.width(Spacing.medium))
            // requiredWidth holds the arrow at Measurement.iconSize even if the incoming
            // constraints are narrower, so a long label cannot squeeze it.
            Icon(
                painterResource(id = R.drawable.arrow_right),
                contentDescription = null,
                modifier = Modifier.requiredWidth(Measurement.iconSize),
                tint = NltgColors.cta
            )
        }
    }
}

@Composable
fun CardExpandButton(expandLabel: String, shrinkLabel: String, expanded: Boolean, onClick: () -> Unit) {
    // A 180 degree turn flips the same arrow drawable when expanded, so one asset serves both
    // states while the label switches to shrinkLabel.
    val rotation = if (expanded) 180f else 0f
    val text = if (expanded) shrinkLabel else expandLabel

    // Padding is applied before clickable, so the padded margin lies outside the tap area and only
    // the inner content responds.
    Row(
        modifier = Modifier
            .padding(Spacing.medium)
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(end = Spacing.small),
            style = MaterialTheme.typography.h4,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Icon(
            painter = painterResource(R.drawable.expand_button_arrow),
            contentDescription = null,
            modifier = Modifier.rotate(rotation),
            tint = NltgColors.cta
        )
    }
}

/**
 * By default strokeWidth is derived from thickness at the current density; for example, 1.dp at
 * density 2.0 gives 2f px. Passing strokeWidth directly makes thickness irrelevant. The default
 * dash of 2f on and 0f off leaves no gaps, so the default line looks solid.
 */
@Composable
fun VerticalLine(
    modifier: Modifier = Modifier,
    thickness: Dp = Measurement.lineWidth,
    color: Color = NltgColors.lineColor,
    pathEffect: PathEffect? = PathEffect.dashPathEffect(intervals = floatArrayOf(2f, 0f), phase = 0f),
    strokeWidth: Float = with(LocalDensity.current) { thickness.toPx() }
) {
    // The line runs down x = 0 from the top to the full height the parent allows.
    Canvas(modifier = modifier
        .fillMaxHeight()) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, size.height),
            strokeWidth = strokeWidth,
            pathEffect = pathEffect
        )
    }
}

@Composable
fun HorizontalLine(
    modifier: Modifier = Modifier,
    thickness: Dp = Measurement.lineWidth,
    color: Color = NltgColors.lineColor,
) {
    Divider(modifier = modifier, color = color, thickness = thickness)
}

@Composable
fun HorizontalLineDashed(
    modifier: Modifier = Modifier,
    thickness: Dp = Measurement.lineWidthThick,
    color: Color = NltgColors.gray,
) {
    // Dashes are 10 px on and 10 px off in raw pixels, not dp, so their visible length depends on
    // screen density.
    val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 0f)

    // The canvas is exactly `thickness` tall and the line is drawn at half height. For example,
    // 2.dp at density 3 gives a 6 px canvas with the line at y = 3 and a 6 px stroke covering 0 to
    // 6.
    Canvas(modifier = modifier
        .fillMaxWidth()
        .height(thickness)) {
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = thickness.toPx(),
            pathEffect = pathEffect
        )
    }
}

@Composable
fun TextLink(text: String, onClick: () -> Unit) {
    // Only the color marks this as a link; there is no underline or extra padding, so the tap area
    // is just the text bounds.
    Text(text = text, modifier = Modifier.clickable(onClick = onClick), color = NltgColors.link)
}

@Preview(showBackground = true)
@Composable
private fun LinkTextPreview() {
    NltgTheme {
        Column {
            CardLink(linkText = "Open booking detail") {
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonPreviews() {
    NltgTheme {
        Column(
            modifier = Modifier.background(NltgColors.gray50),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Covers the button with an icon, enabled, disabled, and disabled while loading.
            NltgButton("Search", icon = R.drawable.search, onClick = {})
            NltgButton(text = "Take my Money", modifier = Modifier.padding(all = Spacing.small), onClick = {})
            NltgButton(text = "Take my Money", enabled = false, modifier = Modifier.padding(Spacing.small), onClick = {})
            NltgButton(text = "Take my Money", enabled = false, modifier = Modifier.padding(Spacing.small), isLoading = true, onClick = {})
        }
    }
}

@Preview
@Composable
private fun VerticalLinePreview() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        VerticalLine()
    }
}

@Preview
@Composable
private fun HorizontalLinesPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalLine()
        // The gap keeps the solid and dashed lines visually apart in the preview.
        Spacer(Modifier.size(10.dp))
        HorizontalLineDashed()
    }
}
