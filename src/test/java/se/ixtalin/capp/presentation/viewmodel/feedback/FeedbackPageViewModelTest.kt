/*
 * Opens FeedbackActivity with a parcel naming the source page and follows FeedbackPageViewModel
 * through its states: READY after loading and SUCCESS after sending. The first test checks what
 * the stub backend recorded for the single feedback it received. The second stops the backend
 * before the activity starts, so the loading fails and the model must still reach READY with no
 * data.
 */
package se.ixtalin.capp.presentation.viewmodel.feedback

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import se.ixtalin.capp.presentation.activity.FeedbackActivity
import se.ixtalin.capp.presentation.activity.FeedbackParcel
import stubs.backend.BackendRule
import travel.nltg.shared.graphql.MyAccountQuery

/** Feedback: a member's feedback goes to the backend with their e-mail and the page it came from. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class FeedbackPageViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun feedbackIsSentWithTheMembersEmailAndSource() {
        RunningApp.login()
        // The start has loaded the member's account into the cache the page reads it from.
        runBlocking { app.appComponent.graphQL.query(MyAccountQuery()).toFlow().first() }
        // The parcel's "My Trips" becomes the source sent with the feedback, with the page's own
        // name added after it, as the assertion on source shows.
        val activity = RunningApp.start(FeedbackActivity::class.java, FeedbackActivity.newIntent(app, FeedbackParcel("My Trips")))
        val model = ViewModelProvider(activity)[FeedbackPageViewModel::class.java]
        // The e-mail check waits until the account has been read, so the address asserted below is
        // filled in before sending.
        until { model.state == FeedbackState.READY && "Tyck till" in texts(activity) && model.emailAddressValue.isNotEmpty() }

        model.onFeedbackInput("Smidig incheckning!")
        RunningApp.tap(activity, "SKICKA")
        until { model.state == FeedbackState.SUCCESS }
        // single() also fails the test if the backend got more than one feedback, so a double send
        // shows up here.
        val sent = backend.server.state.feedback.single()
        assertEquals("anna@example.com", sent["email"])
        assertEquals("My Trips > Give Feedback", sent["source"])
        // Only the end of the message is checked, because the typed text follows a newline after
        // whatever the app puts in front of it.
        assertEquals(true, (sent["message"] as String).endsWith("\nSmidig incheckning!"))
    }

    @Test
    fun aFailedRetrievalEndsTheLoadingWithoutACrash() {
        RunningApp.login()
        // Stopping the server before the activity starts makes every request of the page fail,
        // including the account retrieval.
        backend.server.stop()
        val activity = RunningApp.start(FeedbackActivity::class.java, FeedbackActivity.newIntent(app, FeedbackParcel("My Trips")))
        val model = ViewModelProvider(activity)[FeedbackPageViewModel::class.java]
        until { model.state == FeedbackState.READY }
        // READY is reached anyway while data stays null, so the page must cope with a retrieval
        // that never produced a result.
        assertNull(model.data)
    }
}
