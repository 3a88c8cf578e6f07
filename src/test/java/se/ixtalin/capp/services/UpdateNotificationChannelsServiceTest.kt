package se.ixtalin.capp.services

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.sync.job.LoadEssentialDataFromServerJob
import se.ixtalin.capp.sync.job.RootModelJob
import stubs.backend.BackendRule

/** Notification channels: bundled names at start, the backend's localized names once loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class UpdateNotificationChannelsServiceTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun channelsTakeTheLocalizedNamesAfterTheSplash() {
        assertEquals("Meddelanden", manager.getNotificationChannel("capp_default_channel_id").name)

        RootModelJob(app.appComponent).executeAsync { assertTrue(it) }
        LoadEssentialDataFromServerJob(app.appComponent).executeAsync { assertTrue(it) }
        UpdateNotificationChannelsService.startService(app)
        assertTrue(AppHost(app).runUntil(Duration.ofSeconds(10)) {
            manager.getNotificationChannel("capp_downloads_channel_id").name == "Nedladdningar"
        })
        val push = manager.getNotificationChannel("capp_default_channel_id")
        assertEquals("Resemeddelanden", push.name)
        assertEquals("Nyheter och ändringar om dina resor", push.description)
    }
}
