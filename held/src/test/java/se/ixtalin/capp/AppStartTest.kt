package se.ixtalin.capp

import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.ixtalin.capp.activities.StartActivity
import se.ixtalin.capp.presentation.activity.MainActivity
import stubs.backend.BackendRule

/**
 * The app start as Android runs it (the start command's path): the launcher intent opens the
 * splash, the data load runs against the backend stand-in, then the main screen shows the tabs
 * the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @ClassRule @JvmField val backend = BackendRule()
    }

    @Test
    fun launcherOpensSplashThenMainScreenWithBackendData() {
        val app = ApplicationProvider.getApplicationContext<TcApplication>()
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
