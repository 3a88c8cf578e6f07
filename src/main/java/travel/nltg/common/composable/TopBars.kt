/*
 * Top app bars for the app's screens: MainTopBar shows either a tinted logo or a title text, and
 * LeftButtonTopBar adds a leading icon button that runs a caller callback. Both pass a width and a
 * primary-colour brush to bottomRectBorder and use the theme background colour, so they read
 * MaterialTheme and NltgColors when composed. The preview functions wrap the bars in NltgTheme and
 * PreviewBackground, or in the plain MaterialTheme, and two example Scaffolds show the bars above
 * empty or list content.
 */
package travel.nltg.common.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * The logo wins over the title when both are given, so the title is dropped whenever a logo is
 * passed, and a null title shows an empty Text.
 */
@Composable
fun MainTopBar(
    title: String? = null,
    logo: Painter? = null,
    onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    val borderColor = SolidColor(NltgColors.primary)
    val border = Modifier.bottomRectBorder(3.dp, borderColor)
    // The bar only gets click handling when a handler exists, so with a null onClick it takes no
    // clicks at all instead of running an empty action.
    val modifier = if (onClick != null) border.clickable { onClick() } else border

    TopAppBar(
        modifier = modifier,
        title = {
            if (logo != null) {
                // A null contentDescription means the logo gives screen readers no label.
                Icon(
                    painter = logo,
                    contentDescription = null,
                    tint = NltgColors.primary,
                )
            } else {
                // orEmpty turns a null title into an empty string, so the bar keeps its layout
                // with a blank title instead of failing on null.
                Text(
                    text = title.orEmpty(),
                    style = MaterialTheme.typography.h6,
                )
            }
        },
        actions = actions,
        backgroundColor = MaterialTheme.colors.background,
    )
}

/**
 * The default onClick does nothing, so the button still shows and takes taps, but nothing happens
 * unless the caller passes an action.
 */
@Composable
fun LeftButtonTopBar(
    title: String? = null,
    icon: ImageVector = Icons.Default.ArrowBack,
    onClick: () -> Unit = {},
) {
    // This border is 5 dp wide, against 3 dp on MainTopBar.
    TopAppBar(
        modifier = Modifier
            .bottomRectBorder(5.dp, SolidColor(NltgColors.primary)),
        title = {
            Text(text = title.orEmpty())
        },
        navigationIcon = {
            IconButton(onClick = onClick) {
                // The "Back" label stays the same even when the caller passes a different icon.
                Icon(imageVector = icon, contentDescription = "Back")
            }
        },
        backgroundColor = MaterialTheme.colors.background,
    )
}

/**
 * Backdrop for previews: the theme's surface colour behind the content.
 */
@Composable
internal fun PreviewBackground(content: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colors.surface, content = content)
}

@Preview
@Composable
private fun MainTopBarPreview() {
    NltgTheme {
        PreviewBackground {
            Column {
                MainTopBar(title = "Small Title")
            }
        }
    }
}

@Preview
@Composable
private fun NtlgTopBarPreviewLarge() {
    NltgTheme {
        PreviewBackground {
            Column {
                LeftButtonTopBar(title = "Large Title")
            }
        }
    }
}

@Preview
@Composable
private fun NtlgTopBarPreviewSmall() {
    NltgTheme {
        PreviewBackground {
            Column {
                LeftButtonTopBar(title = "Small Title")
            }
        }
    }
}

/** Preview using the default Material theme instead of the app theme */
@Preview
@Composable
private fun DefaultTopBarPreview() {
    MaterialTheme {
        Column {
            LeftButtonTopBar(title = "Generic Title")
        }
    }
}

@Preview
@Composable
internal fun ExampleMainScaffold() {
    // MainTopBar gets neither a title nor a logo here, so its title slot shows an empty Text.
    Scaffold(
        topBar = { MainTopBar() },
        bottomBar = {},
        content = {},
    )
}

/**
 * With the default size of 10, the loop makes rows 0 to 9. A size of 0 or less leaves the list
 * empty.
 */
@Preview
@Composable
internal fun ExampleLeftButtonScaffold(size: Int = 10) {
    Scaffold(
        topBar = { LeftButtonTopBar() },
        bottomBar = {},
        content = { paddingValues ->
            Surface(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                content = {
                    LazyColumn(content = {
                        for (i: Int in 0.until(size)) {
                            // Each item holds one Text, so a row reads like "3 - Example Lazy
                            // Column".
                            item {
                                Text(
                                    text = "$i - Example Lazy Column",
                                    modifier = Modifier.padding(Spacing.medium),
                                )
                            }
                        }
                    })
                },
            )
        },
    )
}
