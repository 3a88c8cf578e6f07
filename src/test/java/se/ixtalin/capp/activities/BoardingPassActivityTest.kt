/*
 * Builds a BoardingPassesConfig for two passengers on the same flight, each with one pass, and
 * starts BoardingPassActivity from it with Robolectric. It then checks the texts that
 * AppHost.texts collects from the activity and the code images found by walking the decor view for
 * R.id.iv_qrcode. The backend is a method rule, so JUnit starts a new one around each test.
 */
package se.ixtalin.capp.activities

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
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
import se.ixtalin.capp.domain.model.booking.flight.BoardingPassLocalizations
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPass
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassFlightInfo
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPasses
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig
import se.ixtalin.capp.presentation.model.booking.flight.PassengerBoardingPass
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.ui.screen.ViewsApp
import stubs.backend.BackendRule
import java.util.Date

/** Boarding passes as the flight card opens them (UiAction.OpenBoardingPasses): one page per pass, each with its code image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class BoardingPassActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * Only seat and code vary between calls and every other field is fixed, so any difference
     * between the two drawn images can come only from the code string.
     */
    private fun pass(seat: String, code: String) =
        BoardingPass(Date(), "NL3302", "12", false, null, seat, "042", false, code)

    @Test
    fun eachPassengersPassShowsWithItsCode() {
        val app = ViewsApp.online()
        // The localizations supply the "Boardingkort" heading that is checked below, and
        // flightInfo lists both seats.
        val config = BoardingPassesConfig(
            reservationCode = "2345678",
            checkinUrl = "http://127.0.0.1:18080/api/local/web/incheckning",
            checkinClosed = false,
            boardingPasses = BoardingPasses(listOf(
                PassengerBoardingPass("Erik", "Berg", listOf(pass("9A", "M1BERG/ERIK NL3302 9A"))),
                PassengerBoardingPass("Eva", "Berg", listOf(pass("9B", "M1BERG/EVA NL3302 9B")))), true, null, null),
            localizations = BoardingPassLocalizations("Boardingkort", "Plats", "Gate", "Prio", "Prioritet", "Sekv.", "Klass",
                "Ändra incheckning", "Tryck här", "Datum", "Avgång", "Restid"),
            webViewCheckInBPConfig = WebViewCheckInBoardingPassConfig("2345678", "127.0.0.1", "boardingpass", 30, "Check-in"),
            flightInfo = BoardingPassFlightInfo("22 dec.", "14:00", "4 h 20 min", "Turkiet", "AYT", "Göteborg", "GOT", "NL3302", "9A, 9B"))

        // setup() takes the activity through create, start and resume, so its views are laid out
        // before they are read.
        val activity = Robolectric.buildActivity(BoardingPassActivity::class.java, BoardingPassActivity.newIntent(app, config)).setup().get()
        val texts = AppHost.texts(activity)
        // containsAll ignores order and extra texts. The full list is the failure message, so a
        // failing run shows what the screen held. Each passenger is expected as first and last
        // name joined by a space.
        assertTrue(texts.toString(), texts.containsAll(listOf("Boardingkort", "Erik Berg", "9A", "Eva Berg", "9B")))
        // The cast fails with a ClassCastException, which fails the test, if an image holds
        // anything other than a BitmapDrawable.
        val codes = ViewsApp.views(activity.window.decorView).filter { it.id == R.id.iv_qrcode }
            .map { ((it as ImageView).drawable as BitmapDrawable).bitmap }
        // Both passes' code views must be in the window's view tree, not only the page on screen.
        assertEquals(2, codes.size)
        // Each pass's own code, drawn black on white
        assertTrue(!codes[0].sameAs(codes[1]) && codes.all { code ->
            val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
            // Set equality demands that both colours are present and that there is no other
            // colour. An all-white image fails, and so does one with anti-aliased greys.
            pixels.toSet() == setOf(Color.BLACK, Color.WHITE)
        })
    }
}
