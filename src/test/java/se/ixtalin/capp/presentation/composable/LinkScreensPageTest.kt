/*
 * Starts MainActivity against the backend stub and waits for its view model's data and the
 * Inspiration tab. It switches tabs by tapping selectable nodes, then taps two menu links. A web
 * link is checked through the shadow application's started activity, and a native link through the
 * navigation controller's current route.
 */
package se.ixtalin.capp.presentation.composable

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import stubs.backend.BackendRule

/** The book-trip and inspiration tabs list MainPageQuery's menu links: web links open the web view, native ones the climate guide. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class LinkScreensPageTest {
    /**
     * A fresh backend stub for each test.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun bookTripWebLinksOpenTheWebViewAndNativeLinksTheClimateGuide() {
        val activity = RunningApp.start(MainActivity::class.java)
        // The activity's own view model, which is read for its loaded data and its navigation
        // controller.
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        until { model.data != null && "Inspiration" in texts(activity) }

        // selectable picks the tab item rather than another node showing the same text.
        RunningApp.tap(activity, "Inspiration", selectable = true)
        until { "Strandsemester" in texts(activity) && "Storstad" in texts(activity) }
        RunningApp.tap(activity, "Boka", selectable = true)
        until { "Charterresor" in texts(activity) }

        RunningApp.tap(activity, "Charterresor")
        // The web view is a separate activity, read from the shadow application's record of
        // started activities.
        val web = shadowOf(RunningApp.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // Only the path ending is checked, because the link resolves against the stub server's
        // URL.
        assertTrue(web.getStringExtra("urlConfig")!!.endsWith("/web/charter"))
        assertEquals("bookTrip", web.getStringExtra("screen_tag"))

        RunningApp.tap(activity, "Sista minuten")
        // The native link stays inside MainActivity and moves its navigation to the ClimateGuide
        // route.
        until { model.navigation.controller().currentDestination?.route == "ClimateGuide" }
    }
}
