package se.ixtalin.capp.presentation

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication

/**
 * The app as it runs (TcApplication, the manifest's application, with its Hilt component; test
 * classes name it with @Config) against the backend stand-in, one app (process) per test
 * (NewProcess). Plays Android's part: the network reported available, and the layout pass a drawn
 * frame runs.
 */
object RunningApp {
    val app: TcApplication get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<*>>()
    private val started: Activity? get() = controllers.lastOrNull()?.get()

    fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(app, cls)): A {
        // The activities of an earlier test's app ended with its process.
        controllers.removeAll { it.get().application !== app }
        // Frames come with the clock, as a display's vsync does (as AppHost has them), so an endless animation does not keep the looper busy.
        ShadowChoreographer.setPaused(true)
        network(available = true)
        return Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()
    }

    /** The system reports the active network available or lost to the registered callbacks. */
    fun network(available: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        shadowOf(manager).networkCallbacks.forEach { if (available) it.onAvailable(network) else it.onLost(network) }
    }

    fun login(email: String = "anna@example.com", password: String = "sommar2026") {
        network(available = true)
        runBlocking { app.appComponent.authManager.login(email, password).single() }
    }

    /** Runs the main looper (its clock kept with real time) until [done] holds; fails after 20 s. */
    fun until(done: () -> Boolean) {
        val end = System.nanoTime() + 20_000_000_000
        do {
            assertTrue("timed out on ${started?.let(::texts)}", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // What a drawn frame does: lays out what was composed since (nothing draws here).
            controllers.forEach { roots(it.get().window.decorView).forEach { root -> root.measureAndLayoutForTest() } }
            Thread.sleep(20)
        } while (!done())
    }

    fun texts(activity: Activity) = AppHost.texts(activity)

    /** Taps the (merged) Compose node that shows [text]: a selectable one (a tab, a switch row) if [selectable], else any other. */
    fun tap(activity: Activity, text: String, selectable: Boolean = false) = node(activity) {
        SemanticsActions.OnClick in it.config && text in it.texts() && (SemanticsProperties.Selected in it.config || SemanticsProperties.ToggleableState in it.config) == selectable
    }.config[SemanticsActions.OnClick].action!!()

    /** Types [value] into the (first) text field, as the keyboard's input would: a disabled field takes none. */
    fun type(activity: Activity, value: String) = assertTrue(node(activity) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value)))

    /** Scrolls the (first) vertically scrolling Compose node by [pixels], as a swipe on the laid out (drawn) screen would. */
    fun scroll(activity: Activity, pixels: Float) {
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        node(activity) { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, pixels)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun node(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf(match) ?: node.children.firstNotNullOfOrNull(::find)
        return roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
            ?: error("no node in ${texts(activity)}")
    }
}
