/*
 * Renders the consent page once, using test strings and an enabled switch. The change callback
 * does nothing.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings

internal object `ComposableSingletons$TrackingConsentPageKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        /*Basic Preview*/
        TrackingConsentPageInternal(
            strings = TrackingConsentSettingsStrings.forTest(),
            isSwitchEnabled = true
        ) { /* Do Nothing */ }
    }
}
