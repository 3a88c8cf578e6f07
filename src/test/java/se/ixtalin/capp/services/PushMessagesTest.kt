package se.ixtalin.capp.services

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.activities.DeepLinkStartActivity
import se.ixtalin.capp.data.storage.CAPPDatabase
import se.ixtalin.capp.persistence.DismissedOnboardingSlidesPersister
import se.ixtalin.capp.presentation.ui.screen.trip.TripActivity
import stubs.backend.BackendRule
import travel.nltg.shared.auth.isLoggedIn

/** Push messages as Firebase hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class PushMessagesTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    /** WorkManager and local broadcasts of this test's application, not of an earlier one. */
    @Before
    fun newWorkManager() = resetWorkManager()

    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val service = Robolectric.buildService(TcFirebaseMessagingService::class.java).create().get()

    private fun receive(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("capp@fcm.googleapis.com").setData(mapOf(*data)).build())

    private fun notification(foreground: String, background: String) = "push-notification-v1" to
        """{"foreground":{"show":$foreground,"title":"Nu i appen","text":"Incheckningen har öppnat"},
            "background":{"show":$background,"title":"Checka in","text":"Incheckningen har öppnat för din resa"}}"""

    @Test
    fun notificationOpensItsDeepLink() {
        receive(notification("true", "true"), "deep-link-v1" to """{"link":"capp://app/tabs/myTrips/booking/1234567?card=flight"}""")

        val posted = notifications.allNotifications.single()
        assertEquals("capp_default_channel_id", posted.channelId)
        assertEquals("Checka in", posted.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(DeepLinkStartActivity::class.java.name, tap.component!!.className)
        assertEquals(Uri.parse("capp://app/tabs/myTrips/booking/1234567?card=flight"), tap.data)

        // The member's tap starts the app: splash, then the booking over the main screen (the onboarding slides were seen).
        DismissedOnboardingSlidesPersister(app).setDismissed(listOf("trips", "checkin", "messages"))
        runBlocking { app.appComponent.authManager.login("anna@example.com", "sommar2026").single() }
        posted.contentIntent.send()
        val host = AppHost(app)
        assertTrue(host.runUntil(Duration.ofSeconds(60)) { host.resumed is TripActivity })
        assertFalse(host.runUntil(Duration.ofSeconds(3)) { host.resumed !is TripActivity })
        assertEquals("1234567", host.resumed!!.intent.getStringExtra("reservation_code"))
    }

    @Test
    fun contentFollowsTheAppStateAndOnlyOneHandlerTakesAMessage() {
        // In the foreground the foreground content is shown
        Robolectric.buildActivity(Activity::class.java).setup()
        receive(notification("true", "false"))
        assertEquals("Nu i appen", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))

        // A notification not to be shown is still taken, so no booking update runs for it
        receive(notification("false", "true"), "booking-updated-v1" to """{"bookingNumber":"1234567"}""")
        assertEquals(1, notifications.allNotifications.size)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("PushUpdateBookingRestJob").get().isEmpty())

        // The marketing SDK's own messages go to its inbox, not to the app's handlers
        receive("source" to "exponea", "title" to "Erbjudande", notification("true", "true"))
        assertEquals(1, notifications.allNotifications.count { it.channelId == "capp_default_channel_id" })
    }

    @Test
    fun bookingUpdatedPushReloadsTheBookingInTheBackground() {
        runBlocking {
            app.appComponent.authManager.login("anna@example.com", "sommar2026").single()
            app.appComponent.authManager.loggedInState.first { it.isLoggedIn() }
            // The member's trips in the GraphQL cache, as after the start (the cache outlives the test)
            app.appComponent.graphQL.refreshBookingsFlow().single()
        }
        receive("booking-updated-v1" to """{"bookingNumber":"1234567","updateReason":"flightTime"}""")

        val work = WorkManager.getInstance(app)
        val finished = { name: String -> work.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state }
        assertTrue(AppHost(app).runUntil(Duration.ofSeconds(30)) {
            reportNetwork(app)
            finished("PushUpdateBookingGraphQLJob")?.isFinished == true && finished("PushUpdateBookingRestJob")?.isFinished == true
        })
        assertEquals(WorkInfo.State.SUCCEEDED, finished("PushUpdateBookingGraphQLJob"))
        assertEquals(WorkInfo.State.SUCCEEDED, finished("PushUpdateBookingRestJob"))
        assertTrue(runBlocking { CAPPDatabase.buildDatabase(app, false).compositeBookingDao().get("1234567", "1234567") }.isNotEmpty())
    }
}

/** Android's part: the network callbacks hear that this machine is online (or that its network is lost). */
internal fun reportNetwork(app: TcApplication, online: Boolean = true) {
    val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    val network = app.getSystemService(ConnectivityManager::class.java).activeNetwork ?: ShadowNetwork.newInstance(1)
    val capabilities = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    }
    connectivity.networkCallbacks.forEach {
        if (online) {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        } else {
            it.onLost(network)
        }
    }
}

/**
 * A new process: WorkManager and LocalBroadcastManager keep their instance (and the application they
 * were given) in static fields, which would otherwise hand this test's work to an earlier test's app.
 */
internal fun resetWorkManager() {
    listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    // Android names an app's process after its package; Robolectric leaves the name null with this manifest
    // (since it carries Play services' meta-data), and WorkManager then runs no work (not its default process).
    ApplicationProvider.getApplicationContext<Context>().applicationInfo.let { it.processName = it.processName ?: it.packageName }
}
