/*
 * Opens FreeTextSearchActivity directly, with "Start" as its argument, and types a query. It pumps
 * the app through AppHost.runUntil until a result served by the backend appears, then clicks that
 * result and checks that the resumed activity is a WebViewActivity carrying the result's URL.
 */
package se.ixtalin.capp.activities

import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.ui.screen.ViewsApp
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import stubs.backend.BackendRule
import java.time.Duration

/** Free-text search as the top bar's search icon opens it: typed text, result tabs, a result opened in the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class FreeTextSearchActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun typedTextFindsResultsThatOpenInTheWebView() {
        val app = ViewsApp.online()
        val host = AppHost(app)
        val search = Robolectric.buildActivity(FreeTextSearchActivity::class.java, FreeTextSearchActivity.getIntent(app, "Start")).setup().get()
        // The predicate never holds, so this always runs the full five seconds and lets the
        // start-up work settle before typing.
        host.runUntil(Duration.ofSeconds(5)) { false }
        // With submit false, results must follow the changed query text itself, not a submit.
        search.findViewById<SearchView>(R.id.search_view).setQuery("bagage", false)
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { AppHost.texts(search).contains("Hur mycket bagage får jag ta med?") })
        ViewsApp.click(search, "Hur mycket bagage får jag ta med?")
        // Waits for any resumed activity. The next two assertions then check that it is the web
        // view and that it has the URL.
        host.runUntil(Duration.ofSeconds(5)) { host.resumed != null }
        val web = host.resumed
        assertTrue(web is WebViewActivity)
        assertEquals("http://127.0.0.1:18080/api/local/web/bagage", web!!.intent.getStringExtra("urlConfig"))
    }
}
