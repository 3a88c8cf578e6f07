package se.ixtalin.capp.presentation.ui.screen.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.ui.screen.ViewsApp
import se.ixtalin.capp.presentation.viewmodel.web.checkin.WebViewBoardingPassViewModel
import stubs.backend.BackendRule
import java.time.Duration

/** The app's web view as the trip opens it: custom schemes handed to apps, and check-in with a boarding-pass config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class WebViewActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * A null config opens a plain web view. The runUntil predicate is always false, so the host
     * runs for the full two seconds and the page load and start-up work settle before a test
     * follows any link.
     */
    private fun open(config: WebViewCheckInBoardingPassConfig? = null): WebViewActivity {
        val app = ViewsApp.online()
        val url = "http://127.0.0.1:18080/api/local/web/incheckning"
        return Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.getIntent(app, url, "Web", "2345678", config)).setup().get()
            .also { AppHost(app).runUntil(Duration.ofSeconds(2)) { false } }
    }

    /** A link the page follows, as the WebView asks its client. */
    private fun WebViewActivity.follow(url: String): Boolean {
        val webView = findViewById<WebView>(R.id.webview)
        // The String overload of shouldOverrideUrlLoading is deprecated. Its result follows
        // WebViewClient's contract: true means the client took the link, false means the WebView
        // loads it itself.
        @Suppress("DEPRECATION")
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)
    }

    /**
     * Each call takes the next intent from the shadow's queue, so the asserts below pair each
     * follow with its own intent, in order.
     */
    private fun WebViewActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * The intent that a chooser carries in EXTRA_INTENT. The !! fails the test when the started
     * intent wraps none.
     */
    private val Intent.chosen: Intent get() = getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun customSchemesOpenTheirAppsAndWebLinksStayInTheWebView() {
        val web = open()
        // An https page link stays in the web view, so nothing is started for it.
        assertFalse(web.follow("https://www.example.com/resor"))

        assertTrue(web.follow("mailto:resa@example.com"))
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:resa@example.com"), web.started().let { it.action to it.data })
        assertTrue(web.follow("tel:+46771000000"))
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:+46771000000"), web.started().let { it.action to it.data })
        assertTrue(web.follow("sms:+46701234567"))
        assertEquals(Intent.ACTION_VIEW to Uri.parse("sms:+46701234567"), web.started().let { it.action to it.data })
        // A pdf link is handled outside the web view, and the started intent wraps one typed
        // application/pdf.
        assertTrue(web.follow("https://www.example.com/docs/villkor.pdf"))
        assertEquals("application/pdf", web.started().chosen.type)
        assertTrue(web.follow("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        assertEquals("com.example.scanner", web.started().chosen.`package`)
        assertTrue(web.follow("swish://paymentrequest?token=abc"))
        assertEquals("se.bankgirot.swish", web.started().chosen.`package`)
        assertTrue(web.follow("mobilepayonline://online?paymentid=42"))
        // The URI is read from the wrapped intent when there is one, else from the started intent
        // itself, so either form of launch passes.
        assertEquals(Uri.parse("mobilepayonline://online?paymentid=42"), web.started().let { it.chosen.data ?: it.data })

        // The page asks for a booking reload, then closes: the trip gets the booking to reload.
        assertTrue(web.follow("capp://action/updateBooking?bookingUrl=http%3A%2F%2F127.0.0.1%3A18080%2Fapi%2Flocal%2Fbookings%2Fcharter%2F2345678"))
        // The update link alone leaves the activity open; it only records the decoded bookingUrl
        // that close then returns.
        assertFalse(web.isFinishing)
        assertTrue(web.follow("capp://action/close"))
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        // The result carries the bookingUrl parameter URL-decoded: %3A becomes a colon and %2F
        // becomes a slash.
        assertEquals(ReloadBookingConfig("http://127.0.0.1:18080/api/local/bookings/charter/2345678"),
            shadowOf(web).resultIntent.getParcelableExtra<ReloadBookingConfig>(WebViewActivity.webReloadBookingConfigKey))
    }

    @Test
    fun anIntentLinkOpensOnlyBrowsableActivitiesAndNoNamedComponent() {
        val web = open()
        assertTrue(web.follow("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;component=com.example.scanner/.ScanActivity;end"))
        val chosen = web.started().chosen
        // The three values are compared as one list, so a failure shows the package, the component
        // and the category together.
        assertEquals(listOf("com.example.scanner", null, true), listOf(chosen.`package`, chosen.component, chosen.hasCategory(Intent.CATEGORY_BROWSABLE)))
    }

    @Test
    fun checkInClosesOnceTheBoardingPassesOfItsBookingArrive() {
        val web = open(WebViewCheckInBoardingPassConfig("2345678", "checkin.example.com", "boardingpass", 30, "Check-in"))
        // The check-in page reaches the waiting view: the web view waits for the boarding passes.
        assertTrue(web.follow("https://checkin.example.com/done#boardingpass"))
        // sendBroadcastSync delivers to the registered receivers at once on this thread.
        val broadcasts = LocalBroadcastManager.getInstance(web)
        broadcasts.sendBroadcastSync(Intent("action_boardingpass_receiving_success").putExtra("extra_data", "1234567"))
        // A broadcast for another booking's code leaves the check-in open.
        assertFalse(web.isFinishing)
        broadcasts.sendBroadcastSync(Intent("action_boardingpass_receiving_success").putExtra("extra_data", "2345678"))
        // Runs any work the receiver posted to the main looper before the finish is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
    }

    @Test
    fun aDeliveryStartedBeforeItsTextsAreFetchedShowsThemOnceFetched() {
        val web = open()
        val app = web.application as TcApplication
        // The view model is built by hand from the app's localization use case and the activity's
        // analytics manager. This lets the delivery start while its texts are still being fetched.
        val boardingPass = WebViewBoardingPassViewModel(
            WebViewCheckInBoardingPassConfig("2345678", "checkin.example.com", "boardingpass", 30, "Check-in"),
            app.interactorFactory.getLocalizationUseCase(LocalizationProviderImpl(app.resources)), web.analyticsManager)
        // The check-in page reaches the waiting view while the view model still fetches its texts.
        boardingPass.startDeliveryProcess()
        // The wait's own result is not asserted; the next line asserts the title, so a failure
        // shows the value actually reached.
        AppHost(app).runUntil(Duration.ofSeconds(5)) { boardingPass.overlayViewModel.value?.title == "Hämtar boardingkort" }
        assertEquals("Hämtar boardingkort", boardingPass.overlayViewModel.value?.title)
    }
}
