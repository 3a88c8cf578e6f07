package se.ixtalin.capp

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule

/**
 * The start command (README, "Starting the app"): starts the backend stand-in, then the app
 * under Robolectric as Android would, from the launcher intent (StartActivity, splash and data
 * load, then MainActivity), and prints what each screen shows as it leaves the screen, and the
 * last one once it has settled, with a PNG of each window in target/start/. Not part of
 * `mvn test` (the name is no test's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /** In-process, on the port of res/raw/urls; a class rule, so it is up before the app starts. */
        @ClassRule @JvmField val backend = BackendRule()
    }

    @Test
    fun start() {
        AppHost.newProcess()
        val host = AppHost(ApplicationProvider.getApplicationContext())
        var shown = 0
        val show = { activity: Activity ->
            val name = activity.javaClass.simpleName
            val png = File("target/start/${++shown}-$name.png")
            AppHost.png(activity, png)
            println("== $name (window: $png)")
            AppHost.texts(activity).forEach { println("   $it") }
        }
        host.onLeave = show
        host.launch()
        // Settled: past the splash, the screen on top showed the same text for three seconds.
        var last = emptyList<String>()
        var since = System.nanoTime()
        host.runUntil(Duration.ofSeconds(90)) {
            val activity = host.resumed
            val texts = activity?.let(AppHost::texts).orEmpty()
            if (texts != last) { last = texts; since = System.nanoTime() }
            activity?.javaClass?.simpleName != "StartActivity" && texts.isNotEmpty() && System.nanoTime() - since > 3_000_000_000
        }
        host.resumed?.let(show)
    }
}
