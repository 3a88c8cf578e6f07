package se.ixtalin.capp.presentation.viewmodel.trip.card.flight

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.ixtalin.capp.domain.model.booking.BoardingPassWaitingModel
import se.ixtalin.capp.domain.model.booking.BoardingPassesModel
import se.ixtalin.capp.domain.model.booking.CheckInModel
import se.ixtalin.capp.domain.model.booking.CheckinInfoModel
import se.ixtalin.capp.domain.model.booking.flight.BoardingPassLocalizations
import se.ixtalin.capp.domain.model.booking.flight.CheckInLocalizations
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.presentation.model.booking.flight.CheckInInfo
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import java.util.Date
import java.util.concurrent.TimeUnit

/** The flight card's check-in button: what it says and opens in each check-in state. */
@RunWith(RobolectricTestRunner::class)
class FlightCardCheckInViewModelTest {

    private val day = TimeUnit.DAYS.toMillis(1)
    private val now = System.currentTimeMillis()
    private val waiting = BoardingPassWaitingModel("boardingpass", "checkin.example.com", 30)
    private val opened = mutableListOf<Any>()
    private val delegate = object : FlightCardCheckInViewModel.FlightCardCheckInDelegate {
        override fun openCheckInWeb(url: String, boardingPassConfig: WebViewCheckInBoardingPassConfig) { opened += url to boardingPassConfig }
        override fun openBoardingPasses(info: CheckInInfo, waitingView: BoardingPassWaitingModel, passes: BoardingPassesModel) { opened += passes }
    }

    private fun checkIn(opensInDays: Int, closesInDays: Int, passes: BoardingPassesModel? = null, waitingView: BoardingPassWaitingModel? = waiting) =
        FlightCardCheckInViewModel("2345678", CurrentDateProvider(), CheckInInfo(
            CheckinInfoModel(CheckInModel(null, Date(now + opensInDays * day), "", Date(now + closesInDays * day), "",
                "https://checkin.example.com/start", waitingView), passes),
            "19 dec. 14:00", "21 dec. 12:00", null, "https://checkin.example.com/start", "Check-in",
            CheckInLocalizations("", "", "Incheckningen är inte öppen", "Öppnar {{CHECK_IN_OPENS}}", "", "", "Checka in",
                "Visa boardingkort", "Stänger {{CHECK_IN_CLOSES}}", "", "Alla är incheckade", "", "",
                BoardingPassLocalizations("", "", "", "", "", "", "", "", "", "", "", ""))), delegate)

    @Test
    fun buttonChecksInOnTheWebUntilThePassesAreThereThenShowsThem() {
        val notYet = checkIn(opensInDays = 2, closesInDays = 4)
        assertEquals("Incheckningen är inte öppen" to "Öppnar 19 dec. 14:00", notYet.checkInClosedHeaderText() to notYet.checkInClosedText())

        val open = checkIn(opensInDays = -1, closesInDays = 1)
        assertEquals("Checka in" to "Stänger 21 dec. 12:00", open.bigButtonText() to open.bigButtonDescriptionText())
        open.onBigButton()
        assertEquals(listOf("https://checkin.example.com/start" to
            WebViewCheckInBoardingPassConfig("2345678", "checkin.example.com", "boardingpass", 30, "Check-in")), opened)

        // Without a waiting view there is nothing to wait for: no web check-in
        opened.clear()
        checkIn(opensInDays = -1, closesInDays = 1, waitingView = null).onBigButton()
        assertEquals(emptyList<Any>(), opened)

        val passes = BoardingPassesModel(emptyList(), true, null, null)
        val checkedIn = checkIn(opensInDays = -1, closesInDays = 1, passes = passes)
        assertEquals("Visa boardingkort" to "Alla är incheckade", checkedIn.bigButtonText() to checkedIn.bigButtonDescriptionText())
        checkedIn.onBigButton()
        assertEquals(listOf<Any>(passes), opened)
    }
}
