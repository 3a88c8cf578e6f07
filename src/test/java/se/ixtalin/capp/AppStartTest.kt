package se.ixtalin.capp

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
import se.ixtalin.capp.activities.StartActivity
import se.ixtalin.capp.persistence.DismissedOnboardingSlidesPersister
import se.ixtalin.capp.presentation.activity.MainActivity
import stubs.backend.BackendRule

/**
 * The app start as Android runs it (the start command's path): the launcher intent opens the
 * splash, the data load runs against the backend stand-in, then the main screen shows the tabs
 * the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
@LazyApplication(LazyLoad.ON)
class AppStartTest {
    companion object {
        @ClassRule @JvmField val backend = BackendRule()
    }

    @After
    fun end() = AppHost.newProcess()

    @Test
    fun launcherOpensSplashThenMainScreenWithBackendData() {
        AppHost.newProcess()
        val app = ApplicationProvider.getApplicationContext<TcApplication>()
        // A returning user: the onboarding slides (job 4) were seen on an earlier start.
        DismissedOnboardingSlidesPersister(app).setDismissed(listOf("trips", "checkin", "messages"))
        val host = AppHost(app)
        val left = mutableListOf<String>()
        host.onLeave = { left += it.javaClass.simpleName }
        host.launch()
        assertTrue(host.resumed is StartActivity)

        val shown = host.runUntil(Duration.ofSeconds(60)) {
            host.resumed is MainActivity && "Mina resor" in AppHost.texts(host.resumed!!)
        }
        assertTrue("main screen showed ${host.resumed?.let(AppHost::texts)}", shown)
        assertEquals(listOf("StartActivity"), left)
        // The data load kept the backend's REST root.
        assertTrue(app.appComponent.rootModelPersister.persistedObject != null)
    }
}
