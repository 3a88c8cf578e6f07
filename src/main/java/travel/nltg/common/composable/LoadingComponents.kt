/*
 * Provides Compose screens for loading and empty states. One is a centered spinner with an
 * optional slot below it. The other two are full-size, scrollable, tappable messages shown when
 * nothing could be loaded. One adds a warning icon and gray text; the other is text-only, in dark
 * gray with a larger header. Callers pass already-resolved strings and an onClick that defaults to
 * a no-op, and the previews wrap each screen in NltgTheme.
 */
package travel.nltg.common.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import travel.nltg.common.R
import travel.nltg.common.composable.theme.Measurement
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

/**
 * Fills all available space and centers the spinner both ways; caller content is stacked directly
 * beneath it in the same column with no added spacing, so any gap must come from the content's own
 * modifiers.
 */
@Composable
fun LoadingPageSpinner(modifier: Modifier = Modifier, content: @Composable (() -> Unit)? = null) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        // A null slot renders only the spinner.
        content?.invoke()
    }
}

/**
 * Full-size layout with a warning icon that is shown when no content could be loaded.
 */
@Composable
fun NoContentLoaded(header: String, text: String, onClick: () -> Unit = {}) {
    // Modifier order matters. fillMaxSize before verticalScroll gives the scroll a viewport of the
    // available size, so long text scrolls instead of being clipped. Clickable before padding
    // makes the padded margin tappable as well as the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .clickable(onClick = onClick)
            .padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative and has no content description; the header and text carry the
        // message for accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_warning_triangle),
            tint = NltgColors.gray,
            contentDescription = null,
            modifier = Modifier.width(Measurement.imgSize)
        )
        Text(
            text = header,
            style = MaterialTheme.typography.h4,
            color = NltgColors.gray,
            textAlign = TextAlign.Center
        )
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
            color = NltgColors.gray,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Layout for the message inbox that is shown when no content could be loaded.
 */
@Composable
@Suppress("TestFunctionName")
fun NoContentLoadedMessageInbox(header: String, text: String, onClick: () -> Unit = {}) {
    // Same scrollable, tappable layout and spacing as NoContentLoaded, but without the icon, with
    // an h2 header and dark gray text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .clickable(onClick = onClick)
            .padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = header,
            style = MaterialTheme.typography.h2,
            color = NltgColors.darkGray,
            textAlign = TextAlign.Center
        )
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
            color = NltgColors.darkGray,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Previews wrap content in NltgTheme so MaterialTheme typography resolves to the app's styles.
 */
@Preview(showBackground = true)
@Composable
private fun NoContentLoadedPreview() {
    NltgTheme {
        NoContentLoaded("Header", "Text")
    }
}

@Preview(showBackground = true)
@Composable
private fun NoContentLoadedMessageInboxPreview() {
    NltgTheme {
        NoContentLoadedMessageInbox("Header", "Text")
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingPageSpinnerPreview() {
    NltgTheme {
        // Passes a reload label as trailing content to show how the slot renders beneath the
        // spinner.
        LoadingPageSpinner {
            Text(text = stringResource(R.string.login_reload))
        }
    }
}
