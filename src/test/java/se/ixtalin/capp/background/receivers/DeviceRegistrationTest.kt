package se.ixtalin.capp.background.receivers

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.services.TcFirebaseMessagingService
import se.ixtalin.capp.services.reportNetwork
import se.ixtalin.capp.services.resetWorkManager
import se.ixtalin.capp.sync.job.RootModelJob
import stubs.backend.BackendRule
import travel.nltg.shared.auth.isLoggedIn

/** Device registration: a new push token is sent to the push root's link with the member's current bookings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class DeviceRegistrationTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    /** WorkManager and local broadcasts of this test's application, not of an earlier one. */
    @Before
    fun newWorkManager() = resetWorkManager()

    @Test
    fun aNewTokenRegistersTheDeviceWithTheMembersBookings() {
        RootModelJob(app.appComponent).executeAsync { assertTrue(it) }
        reportNetwork(app)
        runBlocking {
            app.appComponent.authManager.login("anna@example.com", "sommar2026").single()
            app.appComponent.authManager.loggedInState.first { it.isLoggedIn() }
            // The member's trips in the GraphQL cache, as after a trip refresh (the cache outlives the test)
            app.appComponent.graphQL.refreshBookingsFlow().single()
        }
        // The receiver as TcApplication registers it; the token is the one Firebase hands the service
        // (Firebase itself hands out none without Play services)
        val receiver = FirebaseUpdateReceiver(
            object : FirebaseUpdateReceiver.DeviceIdProvider { override val id = app.appUniqueUserID!! },
            object : FirebaseUpdateReceiver.FirebaseTokenProvider { override val id = Tasks.forResult("token-1") })
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, receiver.intentFilter)

        Robolectric.buildService(TcFirebaseMessagingService::class.java).create().get().onNewToken("token-1")

        val devices = backend.server.state.pushDevices
        assertTrue(AppHost(app).runUntil(Duration.ofSeconds(20)) { reportNetwork(app); synchronized(backend.server.state) { devices.isNotEmpty() } })
        val device = devices.getValue(app.appUniqueUserID!!)
        assertEquals("token-1", device["firebaseToken"])
        assertEquals(listOf("1234567"), (device["bookings"] as List<*>).map { (it as Map<*, *>)["bookingNumber"] })
    }
}
