/*
 * Drives CreateMemberViewModel without a UI, through AppViewModels, against the stub backend;
 * settle polls until a condition holds and returns whether it did. Each test waits for READY,
 * enters an e-mail and submits, then waits for LOADING to end. A success must create the member in
 * the backend state and put their password in the last mail sent. A stopped backend, or an answer
 * with GraphQL errors and no data, must bring the model back to READY with an error state, so the
 * user can try again.
 */
package se.ixtalin.capp.presentation.viewmodel.login

import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.viewmodel.AppViewModels.Companion.settle
import stubs.backend.BackendRule

/** Job 15: the create-account page creates a member, who gets a password by mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class CreateMemberViewModelTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * JUnit makes a new class instance for each test, so every test gets fresh view models, which
     * close() releases afterwards.
     */
    private val models = AppViewModels()

    @After
    fun close() = models.close()

    @Test
    fun aNewEmailBecomesAMember() {
        val model = models.get(CreateMemberViewModel::class.java)
        // Submitting only after READY avoids a model still loading its page, and assertTrue fails
        // the test if settle gives up.
        assertTrue(settle { model.state == CreateMemberState.READY })

        model.onEmailInput("ny@example.com")
        model.onSubmitButtonClicked()

        // Waiting for any state but LOADING and then asserting the exact one reports which state
        // was reached, rather than timing out on a wrong guess.
        assertTrue(settle { model.state != CreateMemberState.LOADING })
        assertEquals(CreateMemberState.SUCCESS, model.state)
        assertNull(model.errorState)
        val member = backend.server.state.member("ny@example.com")!!
        // The backend makes the password, so the test reads it from the member record and looks
        // for it in the mail.
        assertTrue(backend.server.state.outbox.last().contains(member.password))
    }

    @Test
    fun aFailedRequestLetsTheUserTryAgain() {
        val model = models.get(CreateMemberViewModel::class.java)
        assertTrue(settle { model.state == CreateMemberState.READY })

        backend.server.stop()
        model.onEmailInput("ny@example.com")
        model.onSubmitButtonClicked()

        assertTrue(settle { model.state != CreateMemberState.LOADING })
        assertEquals(CreateMemberState.READY, model.state)
        assertNotNull(model.errorState)
    }

    @Test
    fun anAnswerWithErrorsAndNoDataCreatesNoMember() {
        val model = models.get(CreateMemberViewModel::class.java)
        assertTrue(settle { model.state == CreateMemberState.READY })

        // The backend answers the mutation with GraphQL errors and no data
        backend.server.stop()
        // The stub backend was stopped first so this server can take its port, and the app, still
        // aimed at that port, gets the canned answer.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"errors":[{"message":"down"}],"data":null}"""))
            server.start(InetAddress.getByName("127.0.0.1"), backend.server.environment.port)
            model.onEmailInput("ny@example.com")
            model.onSubmitButtonClicked()

            // The wait stays inside use because the server shuts down when the block ends.
            assertTrue(settle { model.state != CreateMemberState.LOADING })
        }
        assertEquals(CreateMemberState.READY, model.state)
        assertNotNull(model.errorState)
    }
}
