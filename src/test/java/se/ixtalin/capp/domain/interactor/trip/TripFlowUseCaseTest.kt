/*
 * Tests TripFlowUseCase and the countdown use case against the signed-in trip served by
 * BackendRule. tripAt builds a TripFlowUseCase with a CurrentDateProvider fixed to the given time,
 * so the interval check can be probed at and around its bounds. Each test signs in and keeps the
 * result in models. close() releases models and restores the default time zone, which the second
 * test changes.
 */
package se.ixtalin.capp.domain.interactor.trip

import androidx.test.core.app.ApplicationProvider
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.data.repository.TripRepositoryGraphQL
import se.ixtalin.capp.domain.interactor.booking.BookingFlowUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.ui.screen.trip.OpenTrip
import stubs.backend.BackendRule

/** The rules of the trip screen's use cases (job 24), on erik's trip under way at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class TripFlowUseCaseTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()
    /**
     * Saved at construction, before any test alters the default.
     */
    private val timeZone = TimeZone.getDefault()

    private lateinit var models: AppViewModels

    @After
    fun close() {
        models.close()
        TimeZone.setDefault(timeZone)
    }

    /**
     * Blocks for the use case's first emission for booking 2345678.
     */
    private fun tripAt(now: Date) = runBlocking {
        val factory = app.interactorFactory
        TripFlowUseCase(
            TripRepositoryGraphQL(app.appComponent.graphQL), factory.bookingFlowUseCase,
            object : CurrentDateProvider() { override fun getCurrentDate() = now },
            factory.getLocalizationUseCase(LocalizationProviderImpl(app.resources))
        ).perform(TripFlowUseCase.RetrievalParams("2345678")).first()
    }

    @Test
    fun theIntervalHoldingNowGivesTheTabsWithTheirTitlesAndItsBoundsHoldNoTime() {
        models = OpenTrip.signIn(app, "erik@example.com", "alanya2026")

        // At the real current time the trip is under way, so the use case returns its interval.
        val interval = (tripAt(Date()) as Result.Success).value
        assertEquals("ONGOING", interval.bookingState)
        assertEquals(listOf("Resan", "Hotellet", "Resmålet", "Tillval"), interval.tabs.map { it.title })
        // The title still holds its {{hotel-name}} placeholder unfilled.
        assertTrue(interval.topSection.screenTitle.contains("{{hotel-name}}"))

        // The bounds fall outside the interval. At startDate the result is an Error, and one
        // millisecond later a Success. endDate and a minute past it are both Errors, so neither
        // end is included.
        assertTrue(tripAt(interval.startDate!!) is Result.Error)
        assertTrue(tripAt(Date(interval.startDate!!.time + 1)) is Result.Success)
        assertTrue(tripAt(interval.endDate!!) is Result.Error)
        assertTrue(tripAt(Date(interval.endDate!!.time + 60_000)) is Result.Error)
        // A fresh call at the current time gives an interval equal to the first one.
        assertTrue(tripAt(Date()).let { it is Result.Success && it.value == interval })
    }

    @Test
    fun countdownShiftsTheBookingDatesByTheLocalOffsetAndNamesItsTextsByKey() {
        models = OpenTrip.signIn(app, "erik@example.com", "alanya2026")
        // Set before the use cases run, so they apply the Stockholm offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm"))
        val factory = app.interactorFactory
        val booking: BookingModel = runBlocking {
            (factory.bookingFlowUseCase.perform(BookingFlowUseCase.RetrievalParams("2345678")).first() as Result.Success).value
        }

        val countdown = runBlocking {
            factory.getTripCountDownUseCase(LocalizationProviderImpl(app.resources)).perform("2345678").first()
        } as Result.Success
        // Each countdown time is the booking's time minus this offset: a booking time of 7 200 000
        // ms becomes 3 600 000 ms.
        val hour = 3_600_000L // December in Stockholm is UTC+1
        with(countdown.value.timeframe) {
            assertEquals(booking.startDate.time - hour, startTrip!!.time)
            assertEquals(booking.arrivalDate!!.time - hour, arrivalAtResort!!.time)
            assertEquals(booking.departureDate!!.time - hour, departureToHome!!.time)
            assertEquals(booking.endDate.time - hour, endTrip!!.time)
        }
        // The texts come from the app's localizations (REST), looked up by the keys in the string resources
        with(countdown.value.localizations) {
            // The {{NumberOfDays}} placeholder is left in the texts.
            assertEquals("{{NumberOfDays}} dagar kvar", daysLeft)
            assertEquals("för {{NumberOfDays}} dagar sedan", daysAgo)
            assertEquals("Välkommen hem!", welcome)
        }
    }
}
