/*
 * Exposes the tracking-consent settings text from a ConsentManager and the tracking-consent flag
 * held in AppState for a consent screen. Toggling stores the inverted consent, inverts the changed
 * flag and passes the consent value to analytics. All of this runs in viewModelScope, and back
 * navigation goes through Navigation.
 */
package se.ixtalin.capp.presentation.viewmodel.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import travel.nltg.shared.feature.consent.ConsentManager
import travel.nltg.shared.feature.consent.TrackingConsentSettingsStrings

class ConsentViewModel @Inject constructor(
    val navigation: Navigation,
    private val appState: AppState,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val consentManager = ConsentManager()
    val settingsStringsFlow: Flow<TrackingConsentSettingsStrings> = consentManager.retrieve()

    /**
     * Both flows are AppState's own instances, so anything else holding AppState sees the same
     * values as this screen.
     */
    val trackingConsent: MutableStateFlow<Boolean> = appState.trackingConsent
    private val trackingConsentChanged: MutableStateFlow<Boolean> = appState.trackingConsentChanged

    fun toggleTrackingConsent() {
        viewModelScope.launch {
            appState.storeTrackingConsent(!trackingConsent.value)
            // Each call stores the opposite of the flag's current value rather than setting it
            // true.
            appState.storeTrackingConsentChanged(!trackingConsentChanged.value)
            // This read happens after the store call, so analytics gets whatever consent value the
            // flow holds at that point.
            analyticsManager.setEnabled(trackingConsent.value)
        }
    }

    fun back() {
        navigation.back()
    }
}
