/*
 * Signs in, registers a local receiver for the bookings-refresh-completed action, and fetches
 * MyTripsViewModel. It polls until the broadcast has arrived and the view model stops refreshing.
 * It then opens the app's Room database and checks that a booking's contact info was written. The
 * view models are closed after the test.
 */
package se.ixtalin.capp.presentation.platform.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.data.storage.CAPPDatabase
import se.ixtalin.capp.presentation.ui.screen.trip.OpenTrip
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel
import stubs.backend.BackendRule

/** Job 13: My trips, once its bookings come from the network, reloads each booking through RefreshTripService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class RefreshTripServiceTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private lateinit var models: AppViewModels

    @After
    fun close() = models.close()

    @Test
    fun myTripsReloadsEveryBookingIntoRoomThenBroadcastsTheEnd() {
        models = OpenTrip.signIn(app, "anna@example.com", "sommar2026")
        // Counts completion broadcasts received on the main thread.
        var finished = 0
        // The receiver is registered before the view model is fetched, so the completion broadcast
        // cannot pass unseen.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { finished++ }
        }, IntentFilter("action_bookings_refresh_completed"))

        val myTrips = models.get(MyTripsViewModel::class.java)
        // Both conditions are needed: the broadcast marks the service's end, and refreshing false
        // marks the view model's end.
        assertTrue(AppHost(app).runUntil(Duration.ofSeconds(60)) { finished > 0 && !myTrips.refreshing })

        // Only the full reload writes a booking's contact info; the app's database file holds it
        val database = CAPPDatabase.buildDatabase(app, false)
        assertTrue(runBlocking { database.contactInfoDao().get("1234567", "1234567") }.isNotEmpty())
        // Closes this extra handle only; the app's own database instance stays open.
        database.close()
    }
}
