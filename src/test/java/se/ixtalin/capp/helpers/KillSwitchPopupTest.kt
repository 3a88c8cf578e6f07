/*
 * Adds a non-blocking kill-switch entry to the backend stub's content, starts a fresh process and
 * launches the app through AppHost, then waits for the popup's "Senare" button to appear while the
 * splash is still showing. It taps that button, waits for the main screen, and reads the stored
 * dismissed ids. The find helper searches a view tree for a shown text. The @After hook starts a
 * new process so that the next test does not inherit this app's state.
 */
package se.ixtalin.capp.helpers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.activities.StartActivity
import se.ixtalin.capp.data.storage.sharedpreferences.KillSwitchPersister
import se.ixtalin.capp.presentation.activity.MainActivity
import stubs.backend.BackendRule

/**
 * Job 2 from the start: the backend's kill switch reaches TcApplication's receiver, whose popup
 * holds the splash until the user dismisses it; the dismissal is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
@LazyApplication(LazyLoad.ON)
class KillSwitchPopupTest {
    companion object {
        /**
         * One backend stub serves every test in the class, and the test edits its content in place
         * before the app starts.
         */
        @ClassRule @JvmField val backend = BackendRule()
    }

    /**
     * Depth-first search that returns the first shown TextView whose text matches exactly,
     * visiting children in index order. It returns null when there is no match. isShown also
     * requires every ancestor to be visible, so a hidden popup is not found.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A new process after the test, so the next test's application starts without this one's
     * receivers or stored state.
     */
    @After
    fun end() = AppHost.newProcess()

    @Test
    fun aPopupHoldsTheSplashUntilDismissedAndTheDismissalIsKept() {
        // The cast is needed because content holds untyped values, and it fails with
        // ClassCastException if "killSwitch" is not a mutable list. The entry's dismiss label
        // "Senare" is the text the test later looks for.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.data.content["killSwitch"] as MutableList<Any?>) += mapOf(
            "id" to "v5", "header" to "Ny version", "popupText" to "Uppdatera appen.", "dismissButtonText" to "Senare",
            "updateButtonText" to "Uppdatera", "updateUrl" to "https://example.com/update", "blocker" to false
        )
        // A new process is started before the application is fetched, so the app starts after the
        // entry is in the backend's content.
        AppHost.newProcess()
        val app = ApplicationProvider.getApplicationContext<TcApplication>()
        val host = AppHost(app)
        host.launch()
        // This is re-evaluated on every poll. It searches every window of the resumed activity,
        // since the popup may sit in a window other than the activity's own, and it returns null
        // while nothing is resumed.
        val later = { host.resumed?.let(AppHost::windows).orEmpty().firstNotNullOfOrNull { find(it, "Senare") } }

        assertTrue(host.runUntil(Duration.ofSeconds(30)) { later() != null })
        assertTrue("Ny version" in AppHost.texts(host.resumed!!))
        // The splash is still the resumed activity while the popup is up.
        assertTrue(host.resumed is StartActivity)
        later()!!.performClick()
        assertTrue(host.runUntil(Duration.ofSeconds(30)) { host.resumed is MainActivity })
        // The popup's id is stored exactly once after the dismissal.
        assertEquals(listOf("v5"), KillSwitchPersister(app).getKillSwitchDismissedIds())
    }
}
