package se.ixtalin.capp.presentation.viewmodel.trip.card.flight

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.common.helper.observer.ErrorAction
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.ui.screen.trip.OpenTrip
import se.ixtalin.capp.presentation.ui.screen.trip.TripActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel
import stubs.backend.BackendRule

/**
 * Job 26: the flight card of erik's trip, check-in open for the flight home, opens the check-in page waiting for
 * boarding passes; the booking's reload the page asks for brings them, and the card then offers them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class FlightCardViewModelTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private lateinit var models: AppViewModels

    @After
    fun close() = models.close()

    @Test
    fun checkInWaitsForTheBoardingPassesThatTheBookingsReloadBrings() {
        val trip = OpenTrip(app, "erik@example.com", "alanya2026", "2345678").also { models = it.models }
        // My trips, under the trip, has refreshed the member's bookings
        val myTrips = models.get(MyTripsViewModel::class.java)
        assertTrue(trip.host.runUntil(Duration.ofSeconds(30)) { myTrips.state != null && !myTrips.refreshing })
        val home = trip.awaitCard(FlightCardViewModel::class.java) { it.checkInViewModel?.checkInState == CheckInState.OPENED_NOT_CHECKED_IN }
        assertEquals("NL3302", home.flightInfoConfig.value!!.flightConfig.flights.first().carrier.flightCodeNumber)
        // The out card (the data's flight-out) shows the flight out
        val out = trip.awaitCard(FlightCardViewModel::class.java) { it.id == "flight-out" && it.flightInfoConfig.value != null }.flightInfoConfig.value!!
        assertEquals("Utresa" to "NL3301", out.title to out.flightConfig.flights.first().carrier.flightCodeNumber)

        home.checkInViewModel!!.onBigButton()
        val web = trip.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(app.appComponent.apiConfig.apiBaseUrl + "/web/incheckning", web.getStringExtra("urlConfig"))
        // The web view waits for the passes when the check-in page (its host name) reaches the waiting view
        val config = web.getParcelableExtra<WebViewCheckInBoardingPassConfig>("boarding_pass_config")!!
        assertEquals(listOf("2345678", "127.0.0.1", "boardingpass"), listOf(config.reservationCode, config.overlayHost, config.overlayFragment))

        // The backend checks erik in: the flight home has his boarding pass
        @Suppress("UNCHECKED_CAST")
        val flightHome = (((((backend.server.state.bookings.getValue("2345678")["rest"] as Map<*, *>)["booking"] as Map<*, *>)
            ["transports"] as List<*>)[0] as Map<*, *>)["homeFlights"] as List<*>)[0] as MutableMap<String, Any?>
        val checkIn = flightHome["checkin"] as Map<*, *>
        flightHome["boardingPasses"] = mapOf("allPassengersCheckedIn" to true, "hideDateTime" to checkIn["hideDateTime"],
            "passengers" to listOf(mapOf("firstName" to "Erik", "lastName" to "Berg", "boardingPasses" to listOf(mapOf(
                "boardingTime" to checkIn["closeCheckInDate"], "flight" to "NL3302", "gate" to "4", "seat" to "9A", "barcodeImage" to "M1BERG/ERIK"
            )))))
        // The page reaches its waiting view and asks for the booking's reload: the web view closes once the passes are in
        assertTrue(trip.host.runUntil(Duration.ofSeconds(10)) { trip.host.resumed is WebViewActivity })
        val page = trip.host.resumed as WebViewActivity
        trip.host.runUntil(Duration.ofSeconds(2)) { false } // the member fills in the check-in
        val api = app.appComponent.apiConfig.apiBaseUrl
        page.follow("$api/web/incheckning/klar#boardingpass")
        assertTrue(page.webViewBoardingPassViewModel.isShowingOverlay())
        page.follow("capp://action/updateBooking?bookingUrl=" + Uri.encode("$api/bookings/charter/2345678"))
        assertTrue(trip.host.runUntil(Duration.ofSeconds(60)) { trip.host.resumed is TripActivity })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val checkedIn = trip.awaitCard(FlightCardViewModel::class.java) { it.checkInViewModel?.checkInState == CheckInState.OPENED_ALL_CHECKED_IN }
        assertEquals("Visa boardingkort", checkedIn.checkInStrings!!.checkInButtonLabel)
    }

    @Test
    fun aPageAnswerWithoutDataRemovesTheCard() {
        val trip = OpenTrip(app, "erik@example.com", "alanya2026", "2345678").also { models = it.models }
        val card = trip.awaitCard(FlightCardViewModel::class.java) { it.flightInfoConfig.value != null }
        // The page query, not in the cache, gets errors and no data: a text it asks for is missing
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.data.pages["localizations"] as MutableMap<String, Any?>).remove("tripCardFlightDateLabel")
        app.appComponent.graphQL.emptyCache()
        card.fetchData()
        assertTrue(trip.host.runUntil(Duration.ofSeconds(20)) { card.errorEvents.value?.peekContent() is ErrorAction.RemoveCard })
    }

    /** A link the page follows, as the WebView asks its client. */
    private fun WebViewActivity.follow(url: String) = findViewById<WebView>(R.id.webview).let {
        @Suppress("DEPRECATION")
        shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, url)
    }
}
