/*
 * Applies the app's Material theme by passing a light color set and a custom typography to
 * MaterialTheme, and previews every typography slot. ThemePreview stacks three copies of
 * KitchenSink: one under NltgTheme, one under the default MaterialTheme, and one inside a Card
 * with no theme of its own, so the styles can be compared side by side.
 */
package travel.nltg.common.composable.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import travel.nltg.common.composable.TextLink

@Composable
fun NltgTheme(
    content: @Composable () -> Unit
) {
    // Shapes are not passed, so MaterialTheme's default shapes stay in effect beneath this theme.
    MaterialTheme(
        colors = lightcolors,
        typography = NltgTypography,
        content = content
    )
}

@Preview
@Composable
private fun ThemePreview() {
    Column {
        NltgTheme() {
            KitchenSink()
        }
        Spacer(Modifier.height(5.dp))
        MaterialTheme {
            KitchenSink()
        }
        Spacer(Modifier.height(5.dp))
        Card() {
            KitchenSink()
        }
    }
}

@Composable
internal fun KitchenSink() {
    // Each Text reads MaterialTheme.typography when composed, so the same list picks up whichever
    // theme encloses it.
    Column(modifier = Modifier as Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Text(text = "This is body without specified style")
        Text(text = "This is body1", style = MaterialTheme.typography.body1)
        Text(text = "This is body2", style = MaterialTheme.typography.body2)
        TextLink(text = "This is a clickable link text", {

        })
        Text(text = "This is H1", style = MaterialTheme.typography.h1)
        Text(text = "This is H2", style = MaterialTheme.typography.h2)
        Text(text = "This is H3", style = MaterialTheme.typography.h3)
        Text(text = "This is H4", style = MaterialTheme.typography.h4)
        Text(text = "This is H5", style = MaterialTheme.typography.h5)
        // The label is uppercased in code because a TextStyle carries no case transform.
        Text(text = "This is Button".uppercase(), style = MaterialTheme.typography.button)
        Text(text = "This is Caption", style = MaterialTheme.typography.caption)
        Text(text = "This is Subtitle 1", style = MaterialTheme.typography.subtitle1)
        Text(text = "This is Subtitle 2", style = MaterialTheme.typography.subtitle2)
    }
}
