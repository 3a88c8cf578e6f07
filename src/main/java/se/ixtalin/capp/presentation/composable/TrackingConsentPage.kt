/*
 * Renders a settings page where the user switches tracking consent on or off. TrackingConsentPage
 * collects the view model's strings and consent state, wires the back arrow to model.back(), and
 * passes both values to TrackingConsentPageInternal, which lays out the text and the switch row.
 * The switch only reports taps through onSwitched; the page always shows whatever trackingConsent
 * currently holds.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel

import travel.nltg.common.composable.LeftButtonTopBar
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.IconSwitchRow
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.delegate.composeLogger
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings

@Composable
fun TrackingConsentPage(model: ConsentViewModel = hiltViewModel()) {
    val log = composeLogger("TrackingConsentPage").current
    // Starts as null, so the internal page shows the spinner and the top bar has no title until
    // the flow emits its strings.
    val strings by model.settingsStringsFlow.collectAsState(null)

    // Called without an initial value, which needs a StateFlow; its current value is used on the
    // very first frame.
    val trackingConsent by model.trackingConsent.collectAsState()
    // Runs on every recomposition of this function, not only when the consent value changes.
    log.d("trackingConsent = $trackingConsent")
    Scaffold(
        topBar = {
            LeftButtonTopBar(
                title = strings?.header,
                icon = Icons.Default.ArrowBack,
                onClick = { model.back() }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        ) {
            TrackingConsentPageInternal(
                strings = strings,
                checked = trackingConsent
            ) {
                // The switch passes no new value, so the view model alone decides what the toggled
                // state becomes.
                model.toggleTrackingConsent()
            }
        }
    }
}

// Shows a loading spinner until the strings are available.
@Composable
internal fun TrackingConsentPageInternal(
    strings: TrackingConsentSettingsStrings?,
    checked: Boolean?,
    onSwitched: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.large,
                vertical = Spacing.xlarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Adds to the column's own xlarge vertical padding, pushing the title further down.
        Spacer(Modifier.height(Spacing.xlarge))
        // let returns the last call's Unit, which is non-null, so the spinner appears only when
        // strings itself is null.
        strings?.let {
            Text(
                modifier = Modifier
                    .padding(bottom = Spacing.medium)
                    .align(Alignment.Start),
                text = it.title,
                style = MaterialTheme.typography.h3
            )
            Text(text = it.body)
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalLine()
            // A null checked value draws the switch as on; the error text is never shown because
            // isError is fixed to false.
            IconSwitchRow(
                R.drawable.document_media_tracking,
                it.switch,
                isError = false,
                errorText = emptyString(),
                switchValue = checked ?: true,
                onClick = onSwitched
            )
            HorizontalLine()
        } ?: LoadingPageSpinner()
    }
}

@Preview(showBackground = true, locale = "sv")
@Composable
private fun UiPreview() {
    NltgTheme {}
}
