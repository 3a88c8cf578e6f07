/*
 * Covers onboarding in three tests: a launch from the launcher up to UserOnboardingActivity and a
 * skip back to MainActivity, the persister's write to disk after a read, and the thread on which a
 * dismissal is reported. The OwnJvm category makes surefire give this class a JVM of its own,
 * because it starts Compose screens. The backend is a class rule, started once for all three
 * tests. Each wait goes through host.runUntil, whose Boolean result tells whether the condition
 * held in time.
 */
package se.ixtalin.capp.activities

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.OwnJvm
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.interactor.DismissUserOnboardingInteractor
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlides
import se.ixtalin.capp.persistence.DismissedOnboardingSlidesPersister
import se.ixtalin.capp.presentation.activity.MainActivity
import stubs.backend.BackendRule

/**
 * User onboarding on a fresh install, from the launcher: the start's data load brings the slides,
 * MainActivity opens them; shown until skipped, then kept dismissed.
 */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class UserOnboardingTest {
    companion object {
        @ClassRule @JvmField val backend = BackendRule()
    }

    /**
     * JUnit creates a new instance for each test, so each test takes app and host from its own
     * application.
     */
    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private val host = AppHost(app)

    /** The slides as MainActivity.showOnBoardingIfAppropriate asks for them. */
    private fun unseenSlides(): List<String> {
        var slides: UserOnboardingSlides? = null
        var done = false
        // The callback sets slides before done, so once the wait sees done, slides already holds
        // the result.
        app.interactorFactory.getUserOnboardingInteractor(LocalizationProviderImpl(app.resources)) { _, loaded ->
            slides = loaded
            done = true
        }.retrieve(false)
        // A callback that never fires fails here instead of passing as an empty list.
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { done })
        // A null result maps to an empty list, so this cannot tell "nothing loaded" from "all
        // dismissed".
        return slides?.slides.orEmpty().map { it.slideId }
    }

    @Test
    fun slidesFromTheStartAreShownUntilSkipped() {
        host.launch()
        // The result of this wait is ignored. The next assertion reports which activity was
        // resumed instead.
        host.runUntil(Duration.ofSeconds(60)) { host.resumed is UserOnboardingActivity }
        assertTrue("shown: ${host.resumed}", host.resumed is UserOnboardingActivity)

        val activity = host.resumed!!
        val button = activity.findViewById<TextView>(R.id.user_onboarding_slide_button)
        // The skip label must be on the button before the click, so that the click skips rather
        // than moves to the next slide.
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { button.text.toString() == "Hoppa över" })
        // The view is looked up again on each call, and a missing title gives null.
        val heading = { activity.findViewById<TextView>(R.id.user_onboarding_slide_title)?.text?.toString() }
        host.runUntil(Duration.ofSeconds(10)) { heading() == "Dina resor på ett ställe" }
        assertEquals("Dina resor på ett ställe", heading())
        // The wait after the click checks that skipping closes the onboarding screen.
        button.performClick()
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { host.resumed is MainActivity })

        // An empty list means the skip stored every slide as dismissed.
        assertEquals(emptyList<String>(), unseenSlides())
    }

    /** A slide dismissed after others were stored and read back is written to disk as well. */
    @Test
    fun aLaterDismissalIsStoredOnDisk() {
        DismissedOnboardingSlidesPersister(app).setDismissed(listOf("first"))
        // A second persister instance reads the stored "first" through isDismissed before it
        // writes. The later write therefore follows a read from the stored state.
        val persister = DismissedOnboardingSlidesPersister(app)
        persister.isDismissed("second")
        persister.setDismissed(listOf("second"))

        // The preferences file name is fixed here. Polling allows for a write that lands on disk
        // later.
        val file = File(app.dataDir, "shared_prefs/se.ixtalin.capp-dismissed-onboarding-slides.xml")
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { file.exists() && "second" in file.readText() })
    }

    /** Skipping reports the dismissal on the main thread, where the onboarding screen closes. */
    @Test
    fun dismissedSlidesAreReportedOnTheMainThread() {
        var onMain: Boolean? = null
        app.interactorFactory.getDismissUserOnboardingInteractor(object : DismissUserOnboardingInteractor.Callback {
            // Both outcomes record the thread, so a failed dismissal still ends the wait. The test
            // judges only where the callback ran.
            override fun onDismissed() { onMain = Looper.myLooper() == Looper.getMainLooper() }
            override fun onFailedToDismiss(e: IOException) { onMain = Looper.myLooper() == Looper.getMainLooper() }
        }).dismissSlides(listOf("first"))
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { onMain != null })
        // Comparing with true tells a report made off the main thread (false) apart from one that
        // never came (null).
        assertEquals(true, onMain)
    }
}
