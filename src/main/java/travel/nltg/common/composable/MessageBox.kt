/*
 * Renders a collapsible message card: a thin accent-colored strip down the left, a tappable header
 * row with a glyph, one text line per header and an arrow, and a body that animates in below it. A
 * single remembered boolean drives both the arrow's rotation and whether the body is shown.
 * Tapping the header flips that flag, while tapping the revealed body passes the whole item to the
 * caller's deep-link callback. A preview renders the card inside the app theme with sample data.
 */
package travel.nltg.common.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import travel.nltg.common.R
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.common.extension.value
import travel.nltg.shared.feature.Color
import travel.nltg.shared.feature.promotion.MessageBoxItem
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * Sample data used only by the preview below, with two header lines and body text that stays
 * hidden until the card is expanded.
 */
private val messageBoxItemExample =
    MessageBoxItem(
        headers = listOf("This is a very long text that should be truncated", "Next line"),
        analytics = null,
        website = WebsiteFragment(href = "www.brand.example", title = "Brand"),
        accentColor = Color("#FE8C00"),
        textColor = Color("#FFFFFF"),
        backgroundColor = Color("#454545"),
        iconGlyph = "\ue011",
        text = "This is the foldable body text that should be hidden by default",
    )

@Composable
fun MessageBox(
    data: MessageBoxItem,
    onDeepLink: (MessageBoxItem) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so the card always starts collapsed (false)
    // and is collapsed again whenever it leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }

    // The IntrinsicSize.Min height gives the row a definite height from its content, so the
    // divider's fillMaxHeight matches the card instead of stretching to all available space.
    Row(
        modifier =
            Modifier
                .background(MaterialTheme.colors.background)
                .height(IntrinsicSize.Min),
    ) {
        // Vertical accent strip, Spacing.xsmall wide, that spans the card's full height and so
        // grows when the body is shown.
        Divider(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(Spacing.xsmall),
            color = data.accentColor.value,
        )
        Column {
            // Only this header surface toggles the flag; clicks on the body row go to the
            // deep-link callback instead.
            Surface(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { expanded = !expanded },
                color = data.backgroundColor.value,
            ) {
                Row(
                    modifier = Modifier.padding(Spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    GlyphIcon(
                        glyphs = data.iconGlyph,
                        color = data.accentColor.value,
                        fontSize = TextSize.xxlarge,
                    )

                    // weight(1f) gives the headers all width left after the glyph and arrow,
                    // keeping the arrow at the far edge; with an empty headers list the column
                    // stays blank.
                    Column(modifier = Modifier.weight(1f)) {
                        data.headers.forEach {
                            Text(
                                text = it,
                                color = data.accentColor.value,
                                style = MaterialTheme.typography.h3,
                            )
                        }
                    }

                    // Decorative arrow with no content description, rotated 180 degrees while
                    // expanded and 0 while collapsed.
                    Icon(
                        painter = painterResource(R.drawable.expand_button_arrow),
                        contentDescription = null,
                        modifier = Modifier.rotate(if (expanded) 180f else 0f),
                        tint = data.accentColor.value,
                    )
                }
            }

            // Body content is composed only while expanded, with the default enter and exit
            // animations.
            AnimatedVisibility(visible = expanded) {
                Column {
                    // fillMaxWidth makes the full row width tappable for the deep link, not just
                    // the text itself.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable { onDeepLink(data) },
                    ) {
                        Text(
                            text = data.text,
                            modifier = Modifier.padding(Spacing.small),
                            color = data.textColor.value,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                    // Divider under the body, so it appears and disappears together with the body.
                    HorizontalLine()
                }
            }
        }
    }
}

/**
 * Uses a no-op callback, so tapping the body in the preview does nothing.
 */
@Preview
@Composable
private fun MessageBoxPreview() {
    NltgTheme {
        MessageBox(data = messageBoxItemExample, onDeepLink = {})
    }
}
