/*
 * Starts the app with the message-inbox flag written into the LaunchDarkly flags file, logs in,
 * and feeds a message straight into the Exponea SDK as if it had arrived by push. The test then
 * follows that message through the UI. The inbox tab must list its title, a tap must open it in
 * InboxViewModel, and AppState's list of inbox messages must end with that message marked read.
 */
package se.ixtalin.capp.presentation.viewmodel.inbox

import android.app.NotificationManager
import androidx.lifecycle.ViewModelProvider
import com.exponea.sdk.Exponea
import com.launchdarkly.sdk.android.LDClient
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.app
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import stubs.backend.BackendRule

/** The app with the LaunchDarkly flag enable-message-inbox on in the flags file when it starts. */
class InboxEnabledApp : TcApplication() {
    override fun onCreate() {
        // The file is written before super.onCreate() so the flag is already in place when the
        // app's own start runs.
        File(filesDir, LDClient.FLAGS_FILE).writeText("""{"enable-message-inbox": true}""")
        super.onCreate()
    }
}

/** The message inbox (flag enableMessageInbox on): a member's new message is listed, opened and kept as read. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = InboxEnabledApp::class)
class InboxViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aNewMessageIsListedOnTheInboxTabAndOpenedAsRead() {
        RunningApp.login()
        val activity = RunningApp.start(MainActivity::class.java)
        val inbox = ViewModelProvider(activity)[InboxViewModel::class.java]
        // Waiting for the view model's strings and the tab label makes sure the inbox is shown
        // before a message arrives.
        until { inbox.strings != null && "Meddelanden" in texts(activity) }
        // The data map has the shape of an Exponea push, and the system NotificationManager is
        // passed along for the SDK to use.
        Exponea.handleRemoteMessage(
            app, mapOf("source" to "exponea", "message_id" to "m-1", "title" to "Välkommen ombord", "message" to "Din resa närmar sig."),
            app.getSystemService(NotificationManager::class.java),
        )

        RunningApp.tap(activity, "Meddelanden", selectable = true)
        until { "Välkommen ombord" in texts(activity) }
        RunningApp.tap(activity, "Välkommen ombord")
        until { inbox.openedMessage?.id == "m-1" && "Din resa närmar sig." in texts(activity) }
        // Read state is checked in the shared AppState, not just on screen, so it must outlast the
        // opened page.
        until { app.appComponent.appState.messageInboxMessages.value.single { it.id == "m-1" }.isRead }
    }
}
