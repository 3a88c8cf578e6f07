/*
 * Robolectric tests of the notification channels and of the service that renames them, run in
 * TcApplication against a stub backend shared by the whole class. The first test reads the
 * channels straight after application start. It then launches the app through AppHost and polls
 * until the downloads channel has its localized name, before checking the default channel's name
 * and description. The second test builds the service on its own and polls its shadow until it
 * reports that it stopped itself.
 */
package se.ixtalin.capp.services

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.OwnJvm
import se.ixtalin.capp.TcApplication
import stubs.backend.BackendRule

/** Notification channels on a fresh install: bundled names at start, the backend's localized names after the splash. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class UpdateNotificationChannelsServiceTest {
    companion object {
        @ClassRule @JvmField val backend = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun channelsTakeTheLocalizedNamesAfterTheSplash() {
        // Read before any launch, so this name can only come from what the application set up when
        // it started.
        assertEquals("Meddelanden", manager.getNotificationChannel("capp_default_channel_id").name)

        val host = AppHost(app)
        host.launch()
        // runUntil returns whether the condition came true within the limit. The downloads
        // channel's name is polled as the sign that the update has run, and the default channel is
        // checked only after that.
        assertTrue(host.runUntil(Duration.ofSeconds(60)) {
            manager.getNotificationChannel("capp_downloads_channel_id").name == "Nedladdningar"
        })
        val push = manager.getNotificationChannel("capp_default_channel_id")
        assertEquals("Resemeddelanden", push.name)
        assertEquals("Nyheter och ändringar om dina resor", push.description)
    }

    /** Started before any localizations are stored: it finds none and stops itself. */
    @Test
    fun stopsWhenNoLocalizationsAreStored() {
        // startCommand(0, 1) passes flags 0 and start id 1 to a service built outside any app
        // launch, so it runs on this test's empty storage.
        val service = Robolectric.buildService(UpdateNotificationChannelsService::class.java).create().startCommand(0, 1).get()
        assertTrue(AppHost(app).runUntil(Duration.ofSeconds(10)) { shadowOf(service).isStoppedBySelf })
    }
}
