package se.ixtalin.capp.presentation.viewmodel.myTrips

import androidx.lifecycle.ViewModelProvider
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
    }

    @Test
    fun errorsOfTheMembersTripsAnswerAreShown() {
        DismissedOnboardingSlidesPersister(RunningApp.app).setDismissed(listOf("trips", "checkin", "messages"))
        val host = AppHost(RunningApp.app).apply { launch() }
        assertTrue(host.runUntil(Duration.ofSeconds(60)) { host.resumed is MainActivity && "Mina resor" in AppHost.texts(host.resumed!!) })
        val activity = host.resumed as MainActivity
        val trips = ViewModelProvider(activity)[MyTripsViewModel::class.java]
        RunningApp.tap(activity, "Mina resor", selectable = true)
        RunningApp.login()
        assertTrue(host.runUntil(Duration.ofSeconds(20)) { trips.isLoggedIn && trips.state != null })

        // The backend answers GraphQL with errors and no data: a reload shows them
        backend.server.stop()
        try {
            MockWebServer().use { server ->
                server.dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) = if (request.requestUrl?.encodedPath == "/graphql") {
                        MockResponse().setHeader("Content-Type", "application/json").setBody("""{"errors":[{"message":"down"}],"data":null}""")
                    } else MockResponse().setResponseCode(503)
                }
                server.start(InetAddress.getByName("127.0.0.1"), backend.server.environment.port)
                trips.reload()
                assertTrue(host.runUntil(Duration.ofSeconds(20)) { "down" in trips.errors })
            }
        } finally {
            backend.server.start()
        }
    }
}
