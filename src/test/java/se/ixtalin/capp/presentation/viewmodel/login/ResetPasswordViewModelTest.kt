/*
 * Drives ResetPasswordViewModel through AppViewModels without a UI, against the stub backend.
 * Submitting a known member's e-mail must end in the success view, with a new password that
 * differs from the member's seeded one and appears in the last mail sent. In the second test a
 * MockWebServer takes the stub's port and answers with GraphQL errors and null data. The model
 * must then stop loading, show no success view and set an error state.
 */
package se.ixtalin.capp.presentation.viewmodel.login

import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/** Job 16: the reset-password page gets a member a new password by mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class ResetPasswordViewModelTest {
    @get:Rule
    val backend = BackendRule()
    private val models = AppViewModels()

    @After
    fun close() = models.close()

    @Test
    fun aMemberGetsANewPassword() {
        val model = models.get(ResetPasswordViewModel::class.java)
        // Waiting for the page strings and the end of the first loading keeps submit from racing
        // the model's start.
        assertTrue(settle { model.strings != null && !model.loading })

        model.onEmailInput("erik@example.com")
        model.onSubmitButtonClicked()

        assertTrue(settle { model.showSuccessView })
        assertNull(model.errorState)
        val member = backend.server.state.member("erik@example.com")!!
        // The seeded password must have been replaced, so the password found in the mail is a new
        // one.
        assertNotEquals("alanya2026", member.password)
        assertTrue(backend.server.state.outbox.last().contains(member.password))
    }

    @Test
    fun anAnswerWithErrorsAndNoDataIsNoNewPassword() {
        val model = models.get(ResetPasswordViewModel::class.java)
        assertTrue(settle { model.strings != null && !model.loading })

        // The backend answers the mutation with GraphQL errors and no data
        backend.server.stop()
        // The stub backend was stopped so this server can take its port, and its one enqueued
        // answer serves the mutation.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"errors":[{"message":"down"}],"data":null}"""))
            server.start(InetAddress.getByName("127.0.0.1"), backend.server.environment.port)
            model.onEmailInput("erik@example.com")
            model.onSubmitButtonClicked()

            // Settling inside use keeps the server alive until the answer has been read.
            assertTrue(settle { !model.loading })
        }
        // Errors with null data count as a failure, so no success view is shown.
        assertFalse(model.showSuccessView)
        assertNotNull(model.errorState)
    }
}
