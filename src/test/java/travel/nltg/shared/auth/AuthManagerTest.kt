/*
 * Robolectric tests of AuthManager through a SharedBackend whose respond function answers by
 * GraphQL operation name. Each test builds the backend with a starting token and sets respond
 * before start. It drives login or impersonation under runBlocking, then checks the login state,
 * the token in the MemoryAuthStore and the Authorization header. The @After method stops the
 * backend, so each test must assign it first.
 */
package travel.nltg.shared.auth

import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import travel.nltg.shared.SharedBackend
import travel.nltg.shared.SharedBackend.Companion.data
import travel.nltg.shared.SharedBackend.Companion.operation
import travel.nltg.shared.graphql.type.ImpersonateErrorCode
import travel.nltg.shared.graphql.type.LoginErrorCode

/** Log in, and the admin's impersonation, against the GraphQL backend. */
@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    /**
     * Assigned inside each test, because the starting token differs between them.
     */
    private lateinit var backend: SharedBackend

    @After
    fun stop() = backend.stop()

    /**
     * An AuthToken payload whose values are named by the prefix. For example, t1 gives t1-jwt,
     * t1-refresh and t1-access.
     */
    private fun token(prefix: String, admin: Boolean) =
        """{"__typename":"AuthToken","jwtToken":"$prefix-jwt","refreshToken":"$prefix-refresh","token":"$prefix-access","isAdmin":$admin}"""

    @Test
    fun loginStoresTheTokensAndLogsIn() {
        backend = SharedBackend()
        backend.respond = {
            if (it.operation() == "Login") data(
                """{"login":{"__typename":"MemberLoggedIn","customerProfile":{"email":"a@b.se"},"authToken":${token("t1", true)}}}"""
            ) else data("null")
        }
        val auth = backend.start().auth
        // With the default empty token, start settles on ALREADY_LOGGED_OUT.
        assertEquals(LoginState.ALREADY_LOGGED_OUT, auth.loggedInState.value)

        // single() waits for the flow to finish and throws unless it emitted exactly one value.
        runBlocking { auth.login("a@b.se", "secret").single() }

        assertEquals(LoginState.LOGGED_IN, backend.awaitState { it == LoginState.LOGGED_IN })
        // The response's token field becomes authHeaderValue, and the same value is sent as the
        // Authorization header as it stands.
        assertEquals("t1-access", backend.store.state.value.authHeaderValue)
        assertEquals("t1-refresh", backend.store.state.value.refreshHeaderValue)
        assertTrue(auth.isAdmin())
        assertEquals("t1-access", auth.getHeaders()["Authorization"])
        // Safe to consume here, since requestsOf only read a clone of the body.
        val sent = backend.requestsOf("Login").single().body.readUtf8()
        assertTrue(sent, sent.contains(""""variables":{"email":"a@b.se","password":"secret"}"""))
    }

    @Test
    fun aRefusedLoginThrowsItsCodeAndStoresNothing() {
        backend = SharedBackend()
        backend.respond = {
            data("""{"login":{"__typename":"LoginMemberError","errorCode":"LOGIN_FAILED"}}""")
        }
        val auth = backend.start().auth

        // The refusal comes out of the flow as a LoginException, rethrown by runBlocking.
        val e = assertThrows(LoginException::class.java) { runBlocking { auth.login("a@b.se", "wrong").single() } }

        assertEquals(LoginErrorCode.LOGIN_FAILED, e.code)
        assertFalse(auth.isUserLoggedIn())
        // The store still holds the empty default token.
        assertEquals(AuthToken(), backend.store.state.value)
    }

    @Test
    fun anAdminImpersonatesWithAnInMemoryTokenAndEndsBackOnTheirOwn() {
        // Starts logged in as an admin, so no login request is needed.
        backend = SharedBackend(AuthToken(authHeaderValue = "admin-access", refreshHeaderValue = "admin-refresh", jwtTokenValue = "j", isAdmin = true))
        // Switched on later, so the same impersonation call is refused.
        var refuse = false
        backend.respond = {
            when {
                it.operation() != "Impersonate" -> data("null")
                refuse -> data("""{"impersonateByEmail":{"__typename":"ImpersonateMemberError","errorCode":"NOT_AN_ADMIN"}}""")
                else -> data("""{"impersonateByEmail":${token("member", false)}}""")
            }
        }
        val auth = backend.start().auth
        assertTrue(auth.isAdmin())

        // The member's token is kept in memory and used for the header.
        runBlocking { auth.impersonate("member@b.se").single() }
        assertEquals(LoginState.IMPERSONATING, auth.loggedInState.value)
        assertEquals("member-access", auth.getHeaders()["Authorization"])
        assertEquals("member@b.se", auth.impersonatingEmail)
        // The stored session stays the admin's.
        assertEquals("admin-access", backend.store.state.value.authHeaderValue)

        // Ending it returns to the stored admin token, with admin rights again.
        runBlocking { auth.endImpersonate() }
        assertEquals(LoginState.LOGGED_IN, auth.loggedInState.value)
        assertEquals("admin-access", auth.getHeaders()["Authorization"])
        assertTrue(auth.isAdmin())

        refuse = true
        val e = assertThrows(AuthManager.ImpersonateException::class.java) {
            runBlocking { auth.impersonate("member@b.se").single() }
        }
        assertEquals(ImpersonateErrorCode.NOT_AN_ADMIN, e.errorCode)
        // A NOT_AN_ADMIN refusal also makes the manager stop reporting admin.
        assertFalse(auth.isAdmin())
    }
}
