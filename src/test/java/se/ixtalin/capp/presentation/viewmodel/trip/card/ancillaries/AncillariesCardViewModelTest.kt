package se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.ui.screen.trip.OpenTrip
import se.ixtalin.capp.presentation.ui.screen.trip.ancillaries.AncillariesActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.trip.ancillaries.AncillariesViewModel
import stubs.backend.BackendRule

/** Job 31: the extras card's link opens all bookable extras; a tile opens its booking page on the web. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class AncillariesCardViewModelTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private lateinit var models: AppViewModels

    @After
    fun close() = models.close()

    @Test
    fun allExtrasOpenAndATileOpensItsWebPage() {
        // The stand-in's data names every tile element "tiles"; the app knows them by layout (AncillaryType)
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.data.bookings[1]["rest"] as Map<String, Map<String, Any?>>)["ancillaries"]!!.let { ancillaries ->
            ((ancillaries["cards"] as List<Map<String, Any?>>) + (ancillaries["all"] as Map<String, List<Map<String, Any?>>>)["groups"]!!)
                .flatMap { it["elements"] as List<MutableMap<String, Any?>> }
                .forEach { it["type"] = if ((it["ancillaries"] as Map<*, *>)["full"] != null) "1-horizontal" else "2-horizontal" }
        }
        val trip = OpenTrip(app, "erik@example.com", "alanya2026", "2345678").also { models = it.models }
        // The extras card is on the last tab
        val tabs = trip.activity.findViewById<ViewPager>(R.id.booking_activity_view_pager)
        assertTrue(trip.host.runUntil(Duration.ofSeconds(30)) { (tabs.adapter?.count ?: 0) == 4 })
        tabs.currentItem = 3
        trip.awaitCard(AncillariesCardViewModel::class.java) { it.ancillaryCard.value != null }.onLinkClickListener.onClick(null)
        assertTrue(trip.host.runUntil(Duration.ofSeconds(10)) { trip.host.resumed is AncillariesActivity })
        val extras = trip.host.resumed as AncillariesActivity
        val all = ViewModelProvider(extras)[AncillariesViewModel::class.java]
        assertTrue(trip.host.runUntil(Duration.ofSeconds(30)) { all.adapter.currentList.isNotEmpty() })

        all.adapter.currentList.filterIsInstance<TwoHorizontalAncillaryTileViewModel>().first().leftTile.onTileClickListener.onClick(null)
        trip.nextStartedActivity()
        val web = shadowOf(extras).nextStartedActivityForResult
        assertEquals(WebViewActivity::class.java.name, web.intent.component!!.className)
        assertEquals(AncillariesActivity.RequestCode.OPEN_WEB, web.requestCode)
        assertEquals(app.appComponent.apiConfig.apiBaseUrl + "/web/maltider", web.intent.getStringExtra("urlConfig"))
    }
}
