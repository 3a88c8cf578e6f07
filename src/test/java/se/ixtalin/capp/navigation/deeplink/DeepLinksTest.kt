/*
 * Checks deep-link handling from three starting points. A link opened on DeepLinkStartActivity
 * leads through the splash to the main screen plus the target screen. DeepLinkManager maps paths
 * to intents depending on network and login state. A marketing push click is delivered as a
 * broadcast. Started activities are read back from the shadow application in start order.
 */
package se.ixtalin.capp.navigation.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.exponea.sdk.models.NotificationAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.activities.DeepLinkStartActivity
import se.ixtalin.capp.activities.StartActivity
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.ui.screen.trip.TripActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.push.deeplink.DeepLink
import se.ixtalin.capp.services.reportNetwork
import stubs.backend.BackendRule
import travel.nltg.shared.auth.isLoggedIn

/** Deep links: from a link or a marketing push to the splash, then to the screen the path names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class DeepLinksTest {

    /**
     * A fresh backend stub for each test.
     */
    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    /**
     * Records every started activity; nextStartedActivity removes and returns the oldest one, or
     * null when none is left.
     */
    private val started = shadowOf(app)

    /**
     * A new manager per call. It returns the intent the route resolves to, or null when the link
     * is unmapped or refused in the current state.
     */
    private fun route(link: String): Intent? = DeepLinkManager(app.appComponent).findRoute(app, Uri.parse(link))

    @Test
    fun aLinkGoesThroughTheSplashToItsScreen() {
        // The path names the booking 1234567 and the query asks for the payment card.
        val link = Uri.parse("capp://app/tabs/myTrips/booking/1234567?card=payment")
        // create() alone is enough: the entry activity starts the splash with the link.
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create()
        val splash = started.nextStartedActivity
        assertEquals(StartActivity::class.java.name, splash.component!!.className)

        // The splash is finished directly rather than by running out its timer.
        Robolectric.buildActivity(StartActivity::class.java, splash).create().get().splashScreenFinished()
        // With the main screen beneath it as its parent
        val opened = generateSequence { started.nextStartedActivity }.toList()
        // Compared as a set, so the order in which the main screen and the trip are started does
        // not matter.
        assertEquals(setOf(MainActivity::class.java.name, TripActivity::class.java.name), opened.map { it.component!!.className }.toSet())
        val trip = opened.single { it.component!!.className == TripActivity::class.java.name }
        assertEquals("1234567", trip.getStringExtra("reservation_code"))
        // card=payment becomes DeepLink.Payment.
        assertEquals(DeepLink.Payment, trip.getSerializableExtra("scroll_to_card"))
    }

    @Test
    fun pathsMapToTheirRoutes() {
        reportNetwork(app)
        assertEquals("lastMinute", route("capp://app/tabs/lastMinute")!!.getStringExtra(MainActivity.DEEP_LINK_NAVIGATION_KEY))
        assertNull(route("capp://app/tabs/myTrips/extra"))
        assertNull(route("capp://app/tabs/myTrips/booking/ABC"))

        // The url parameter is percent-encoded in the link and arrives decoded in urlConfig.
        val web = route("capp://app/modal/web?url=https%3A%2F%2Fexample.org%2Finfo&bookingReference=1234567")!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/info", web.getStringExtra("urlConfig"))
        assertEquals("1234567", web.getStringExtra("reservation_code"))
        // A javascript: target is refused even while online.
        assertNull(route("capp://app/modal/web?url=javascript%3Aalert(1)"))
        reportNetwork(app, online = false)
        assertNull(route("capp://app/modal/web?url=https%3A%2F%2Fexample.org%2Finfo"))

        // Logged out: log in is offered, adding a booking is not
        assertEquals("login", route("capp://app/modal/login")!!.getStringExtra(MainActivity.DEEP_LINK_NAVIGATION_KEY))
        // Adding a booking is refused while logged out.
        assertNull(route("capp://app/modal/add-booking"))
        // single() waits for the login's one result, and first() waits until the logged-in state
        // reports a login. Only then do the routes below see the member as logged in.
        runBlocking {
            app.appComponent.authManager.login("anna@example.com", "sommar2026").single()
            app.appComponent.authManager.loggedInState.first { it.isLoggedIn() }
        }
        assertNull(route("capp://app/modal/login"))
        // The add-booking path maps to the "add-trip" navigation key.
        assertEquals("add-trip", route("capp://app/modal/add-booking")!!.getStringExtra(MainActivity.DEEP_LINK_NAVIGATION_KEY))
    }

    @Test
    fun aMarketingPushClickOpensItsLink() {
        // Sends the push SDK's click broadcast, limited to the app's package and carrying the link
        // as a deeplink action. It then idles the main looper so the receiver runs before the
        // assertions.
        val click = { link: String ->
            app.sendBroadcast(Intent("com.exponea.sdk.action.PUSH_DEEPLINK_CLICKED").setPackage(app.packageName)
                .putExtra("notification_action", NotificationAction("deeplink", null, link)))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // In the background the app starts again with the link
        click("capp://app/tabs/inbox")
        // With no activity running, the click restarts through the deep-link entry activity with
        // the link as its data.
        val opened = started.nextStartedActivity
        assertEquals(DeepLinkStartActivity::class.java.name, opened.component!!.className)
        assertEquals(Uri.parse("capp://app/tabs/inbox"), opened.data)

        // In the foreground a screen outside the main screen is started at once
        Robolectric.buildActivity(Activity::class.java).setup()
        // An activity set up just before puts the app in the foreground.
        click("capp://app/tabs/myTrips/booking/1234567")
        // The trip screen is started directly, not through the entry activity or the splash.
        assertEquals(TripActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
