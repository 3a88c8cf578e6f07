package se.ixtalin.capp.presentation.ui.screen.trip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import se.ixtalin.capp.R
import se.ixtalin.capp.presentation.ui.screen.gallery.GalleryActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.OwnJvm
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.ui.screen.ViewsApp
import stubs.backend.BackendRule
import timber.log.Timber
import java.time.Duration

/**
 * Trip detail as My trips opens it (TripActivity.getIntent) for a member's ongoing trip: its tabs
 * and cards, and what the cards open (gallery, contact options, static links). The cards are Compose
 * rows, so the class runs in a JVM of its own (OwnJvm), as the Compose screens' tests do.
 */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class TripActivityTest {
    @get:Rule val backend = BackendRule()

    private lateinit var host: AppHost
    private lateinit var trip: TripActivity

    @Before
    fun openTrip() {
        val app = ViewsApp.online().also { ViewsApp.logIn() }
        host = AppHost(app)
        trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.getIntent(app, "2345678")).setup().get()
    }

    private fun shows(vararg texts: String) =
        host.runUntil(Duration.ofSeconds(20)) { AppHost.texts(trip).containsAll(texts.toList()) }

    @Test
    fun tripShowsItsTabsAndCards() {
        // The card lists lay out only the cards that fit on the screen: they are scrolled through, a card a step,
        // for as long as the walk comes on texts it has not seen (cards fill as their data comes); 20 s without one ends it.
        val wanted = listOf("Resa till Alanya", "Resan", "Hotellet", "Resmålet", "Tillval", "Bokningsnummer 2345678", "Hemresa", "Trevlig semester!")
        val seen = mutableSetOf<String>()
        var card = 0
        while (!seen.containsAll(wanted) && host.runUntil(Duration.ofSeconds(20)) {
                cardLists().forEach { it.scrollToPosition(card % maxOf(1, it.adapter?.itemCount ?: 1)) }
                card++
                seen.addAll(AppHost.texts(trip)) || seen.containsAll(wanted)
            }) continue
        assertTrue(seen.toString(), seen.containsAll(wanted))
    }

    private fun tab(title: String) {
        val pager = trip.findViewById<ViewPager>(R.id.booking_activity_view_pager)
        host.runUntil(Duration.ofSeconds(20)) { pager.adapter!!.count > 0 }
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == title }
    }

    /** The activity the trip started, as Android starts it (AppHost). */
    private fun opened(): Activity? {
        host.runUntil(Duration.ofSeconds(20)) { host.resumed != null }
        return host.resumed
    }

    private fun cardLists(): List<RecyclerView> {
        return ViewsApp.views(trip.window.decorView).filter { it.id == R.id.card_list && it.isShown }.map { it as RecyclerView }
    }

    /** Taps the link (a clickable span) that reads [text]. */
    private fun link(text: String) {
        val view = ViewsApp.views(trip.window.decorView).filterIsInstance<TextView>().first { it.isShown && text in it.text.toString() }
        val spanned = view.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == text }.onClick(view)
    }

    /** One display of the gallery is one screen view (AnalyticsManager logs each event it is given). */
    @Test
    fun galleryCardOpensTheHotelsPicturesAndTracksOneScreenView() {
        val events = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("Firebase try logging") && "Hotel Gallery" in message) events += message
            }
        }
        Timber.plant(tree)
        try {
            tab("Hotellet")
            assertTrue(shows("Visa alla bilder"))
            ViewsApp.click(trip, "Visa alla bilder")
            val gallery = opened()
            assertTrue(gallery is GalleryActivity)
            assertTrue(host.runUntil(Duration.ofSeconds(20)) { AppHost.texts(gallery!!) == listOf("1 / 3") })
        } finally {
            Timber.uproot(tree)
        }
        assertEquals(events.toString(), 1, events.size)
    }

    @Test
    fun contactOptionsOpenTheDialerMailAndChat() {
        tab("Resmålet")
        host.runUntil(Duration.ofSeconds(10)) {
            cardLists().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppHost.texts(trip).any { "Mejla oss" in it }
        }
        link("Ring reseservice")
        val call = shadowOf(trip).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:+46771000000"), call.action to call.data)
        link("Mejla oss")
        val mail = shadowOf(trip).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:resa@example.com"), mail.action to mail.data)
        link("Chatta med reseservice")
        val chat = shadowOf(trip).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("http://127.0.0.1:18080/api/local/web/kundservice"), chat.action to chat.data)
    }

    /** The legal card's text: the localization the backend serves for the key the trip's data hands in ("terms"). */
    private val TERMS = "Resan omfattas av de allmänna villkoren för paketresor. Du hittar dem i din bokningsbekräftelse."

    @Test
    fun staticLinkOpensItsPageInTheWebView() {
        tab("Tillval")
        // The chat link is enabled once its queue answers as open (PuzzelChatAvailabilityQuery)
        assertTrue(host.runUntil(Duration.ofSeconds(20)) {
            cardLists().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppHost.texts(trip).containsAll(listOf("Chatta med oss", "Hjälp under resan", TERMS))
        })
        ViewsApp.click(trip, "Chatta med oss")
        val web = opened()
        assertTrue(web is WebViewActivity)
        assertEquals("http://127.0.0.1:18080/api/local/web/kundservice", web!!.intent.getStringExtra("urlConfig"))
    }
}
