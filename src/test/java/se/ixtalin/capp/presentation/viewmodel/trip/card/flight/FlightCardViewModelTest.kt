package se.ixtalin.capp.presentation.viewmodel.trip.card.flight

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.model.booking.flight.CheckInState
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.ui.screen.trip.OpenTrip
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import stubs.backend.BackendRule

/** Job 26: the flight card of erik's trip, check-in open for the flight home, opens the check-in page waiting for boarding passes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class FlightCardViewModelTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private lateinit var models: AppViewModels

    @After
    fun close() = models.close()

    @Test
    fun openCheckInOpensTheCheckInPageWithItsBoardingPassConfig() {
        val trip = OpenTrip(app, "erik@example.com", "alanya2026", "2345678").also { models = it.models }
        val home = trip.awaitCard(FlightCardViewModel::class.java) { it.checkInViewModel?.checkInState == CheckInState.OPENED_NOT_CHECKED_IN }
        assertEquals("NL3302", home.flightInfoConfig.value!!.flightConfig.flights.first().carrier.flightCodeNumber)

        home.checkInViewModel!!.onBigButton()
        val web = trip.nextStartedActivity()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(app.appComponent.apiConfig.apiBaseUrl + "/web/incheckning", web.getStringExtra("urlConfig"))
        // The web view waits for the passes when the check-in page (its host name) reaches the waiting view
        val config = web.getParcelableExtra<WebViewCheckInBoardingPassConfig>("boarding_pass_config")!!
        assertEquals(listOf("2345678", "127.0.0.1", "boardingpass"), listOf(config.reservationCode, config.overlayHost, config.overlayFragment))
    }
}
