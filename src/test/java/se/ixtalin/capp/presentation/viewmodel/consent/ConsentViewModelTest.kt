/*
 * Runs the real app under Robolectric against the stub backend. It starts MainActivity, waits for
 * the main data and the start tab, then opens the tracking consent page through MainViewModel's
 * navigation and taps its switch. The final check reads AppState directly, so the test covers the
 * whole path from the tapped switch to the stored consent flags, not only the page's view model.
 */
package se.ixtalin.capp.presentation.viewmodel.consent

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.app
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import stubs.backend.BackendRule

/** Tracking consent: the page's texts from TrackingConsentQuery; the switch withdraws consent in AppState. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class ConsentViewModelTest {
    /**
     * Each test gets its own stub backend through this rule, and the app's requests go to it.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun theSwitchWithdrawsTrackingConsent() {
        val activity = RunningApp.start(MainActivity::class.java)
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // Waiting for the main data and the start tab lets the app's start finish before the
        // consent flag is read.
        until { main.data != null && "Mina resor" in texts(activity) }
        val appState = app.appComponent.appState
        assertTrue(appState.trackingConsent.value)

        main.navigation.navigate(FullScreen.TrackingConsent)
        until { texts(activity).containsAll(listOf("Din integritet", "Spårning", "Tillåt spårning")) }
        // selectable = true targets the switch row rather than a plain text with the same label,
        // and one tap turns consent off.
        RunningApp.tap(activity, "Tillåt spårning", selectable = true)
        // Both flags must hold: the value is false and the changed flag is set, so a bare reset of
        // the value alone would not pass.
        until { !appState.trackingConsent.value && appState.trackingConsentChanged.value }
    }
}
