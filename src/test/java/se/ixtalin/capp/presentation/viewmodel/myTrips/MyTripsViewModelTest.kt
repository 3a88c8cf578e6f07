package se.ixtalin.capp.presentation.viewmodel.myTrips

import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.persistence.DismissedOnboardingSlidesPersister
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.activity.MainActivity
import stubs.backend.BackendRule

/** My trips, from the app's start: the logged-out page from MyTripsLoggedOutQuery, then on log-in the member's bookings. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class MyTripsViewModelTest {
    companion object {
        /** Up before the app (and its start's prefetch) is created, as a real backend is. */
        @ClassRule @JvmField val backend = BackendRule()
    }

    @Test
    fun loggedOutShowsThePageTextsAndLoggingInListsTheMembersTrips() {
        // A returning user: the onboarding slides were seen on an earlier start.
        DismissedOnboardingSlidesPersister(RunningApp.app).setDismissed(listOf("trips", "checkin", "messages"))
        val host = AppHost(RunningApp.app).apply { launch() }
        assertTrue(host.runUntil(Duration.ofSeconds(60)) { host.resumed is MainActivity && "Mina resor" in AppHost.texts(host.resumed!!) })
        val activity = host.resumed as MainActivity
        val trips = ViewModelProvider(activity)[MyTripsViewModel::class.java]
        RunningApp.tap(activity, "Mina resor", selectable = true)
        assertTrue(host.runUntil(Duration.ofSeconds(20)) { trips.strings != null && !trips.refreshing })
        // The first open shows the page, not the error view.
        assertEquals(emptyList<String>(), trips.errors)
        assertNull(trips.state)

        // The Gran Canaria booking (no member's), made a past trip of Anna's.
        backend.server.state.member("anna@example.com")!!.bookings += "3456789"
        (backend.server.state.bookings.getValue("3456789")["graphql"] as MutableMap<String, Any?>) += mapOf("startDate" to "2025-10-01T08:00:00", "endDate" to "2025-10-15T20:10:00")
        RunningApp.login()
        assertTrue(host.runUntil(Duration.ofSeconds(20)) {
            trips.isLoggedIn && trips.state?.currentTrips?.map { it.reservationNumber.toString() } == listOf("1234567")
        })
        // Scrolled to the end, the heading stands above the past trips.
        assertTrue(host.runUntil(Duration.ofSeconds(20)) { RunningApp.scroll(activity, 10_000f); AppHost.texts(activity).let { it.indexOf("Tidigare resor") in 0 until it.indexOf("Höst på Gran Canaria") } })

        // Answered with errors and no data (a link the query asks for is missing), a reload shows them
        @Suppress("UNCHECKED_CAST")
        ((backend.server.state.data.pages["settings"] as Map<String, Any?>)["links"] as MutableMap<String, Any?>).remove("privacyPolicy")
        trips.reload()
        assertTrue(host.runUntil(Duration.ofSeconds(20)) { trips.errors.any { "privacyPolicy" in it } })
    }
}
