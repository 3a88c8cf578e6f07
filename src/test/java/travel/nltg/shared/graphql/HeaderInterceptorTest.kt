/*
 * Exercises the header interceptor's handling of a 401 on a GraphQL request. The backend starts
 * with the token old/r1/j1, and `answer` installs a dispatcher in which the chat query succeeds
 * only with Authorization "new", while the RefreshToken reply is chosen per test. The tests cover
 * three cases: a successful refresh followed by one retry; a refused refresh that ends in logout
 * with no retry; and a refresh abandoned by its caller, which must not block the next one.
 */
package travel.nltg.shared.graphql

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import travel.nltg.shared.SharedBackend
import travel.nltg.shared.SharedBackend.Companion.data
import travel.nltg.shared.SharedBackend.Companion.operation
import travel.nltg.shared.auth.AuthToken
import travel.nltg.shared.auth.LoginState

/** A 401 on a GraphQL request refreshes the session once and retries; a refused refresh logs out. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {
    private val backend = SharedBackend(AuthToken(authHeaderValue = "old", refreshHeaderValue = "r1", jwtTokenValue = "j1"))

    @After
    fun stop() = backend.stop()

    private val chat = data("""{"puzzelChatAvailability":{"available":true,"header":"Chat","body":null}}""")

    /**
     * Logout always succeeds, and unknown operations get a 404, so any unexpected request fails
     * visibly.
     */
    private fun answer(refresh: (RecordedRequest) -> MockResponse) {
        backend.respond = {
            when (it.operation()) {
                "RefreshToken" -> refresh(it)
                "Logout" -> data("""{"logout":{"success":true}}""")
                "PuzzelChatAvailability" ->
                    if (it.getHeader("Authorization") == "new") chat else MockResponse().setResponseCode(401)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @Test
    fun anUnauthorisedRequestIsRetriedWithTheRefreshedToken() {
        answer {
            data("""{"refreshToken":{"__typename":"AuthToken","jwtToken":"j2","refreshToken":"r2","token":"new","isAdmin":false}}""")
        }
        val graphQL = backend.start().graphQL

        val chat = runBlocking { graphQL.checkChatAvailability("queue-1").first() }

        assertTrue(chat.available)
        // Exactly two chat requests are sent: the original with "old", which gets a 401, and the
        // retry with "new".
        assertEquals(listOf("old", "new"), backend.requestsOf("PuzzelChatAvailability").map { it.getHeader("Authorization") })
        val refresh = backend.requestsOf("RefreshToken").single()
        // The refresh request carries the old refresh token r1 in its body.
        assertTrue(refresh.body.readUtf8().contains(""""token":"r1""""))
        // All three values from the refresh reply replace the stored token together.
        assertEquals(AuthToken(authHeaderValue = "new", refreshHeaderValue = "r2", jwtTokenValue = "j2"), backend.store.state.value)
        assertTrue(backend.auth.isUserLoggedIn())
    }

    @Test
    fun aRefusedRefreshIsNotRetriedAndLogsOut() {
        // The refresh itself gets a 401, so no usable token comes back.
        answer { MockResponse().setResponseCode(401) }
        val graphQL = backend.start().graphQL

        assertThrows(ChatAvailabilityException::class.java) {
            runBlocking { graphQL.checkChatAvailability("queue-1").first() }
        }

        // One request of each kind: the chat request is not retried, the refresh is not repeated,
        // and exactly one logout is sent.
        assertEquals(1, backend.requestsOf("PuzzelChatAvailability").size)
        assertEquals(1, backend.requestsOf("RefreshToken").size)
        assertEquals(1, backend.requestsOf("Logout").size)
        // Waits for the state to reach LOGGED_OUT rather than reading it at once.
        assertEquals(LoginState.LOGGED_OUT, backend.awaitState { it == LoginState.LOGGED_OUT })
        assertFalse(backend.store.state.value.isValid())
    }

    @Test
    fun aRefreshCancelledMidwayLeavesTheNextRefreshFree() {
        // Counts refresh calls, so that only the first reply is delayed.
        var refreshes = 0
        answer {
            val token = data("""{"refreshToken":{"__typename":"AuthToken","jwtToken":"j2","refreshToken":"r2","token":"new","isAdmin":false}}""")
            // The first refresh reply is held back for 2 s, well past the 500 ms timeout below, so
            // the caller is cancelled while it waits.
            if (refreshes++ == 0) token.setHeadersDelay(2, TimeUnit.SECONDS) else token
        }
        val graphQL = backend.start().graphQL

        // The caller gives up while the first refresh is under way.
        assertNull(runBlocking { withTimeoutOrNull(500) { graphQL.checkChatAvailability("queue-1").first() } })
        // This call must finish within 5 s with a fresh refresh. If the cancelled refresh had kept
        // its lock or state, this call would wait on it and time out.
        val chat = runBlocking { withTimeout(5_000) { graphQL.checkChatAvailability("queue-1").first() } }

        assertTrue(chat.available)
    }
}
