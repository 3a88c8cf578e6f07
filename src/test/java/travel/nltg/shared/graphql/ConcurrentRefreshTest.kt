/*
 * Checks that four GraphQL requests meeting one expired access token together all succeed. The
 * test logs in through the app's view models, then stores an access token the backend does not
 * know while keeping the live refresh token. The queries then run in parallel, network only. On
 * the backend, a refresh marks its refresh token as spent, and a second refresh with that token
 * yields no session. All four members coming back therefore requires the later requests to retry
 * with the stored new token instead of refreshing again.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.LoginState

/**
 * Requests that meet an expired session at once: the first refreshes it (refreshMutex), the others
 * wait and retry with the token the app stored; the used-up refresh token is never sent again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class ConcurrentRefreshTest {
    /**
     * A rule-managed backend is started before each test and stopped after it, so each test starts
     * from the data files.
     */
    @get:Rule
    val backend = BackendRule()
    private val models = AppViewModels()

    @After
    fun close() = models.close()

    @Test
    fun concurrentUnauthorisedRequestsAllSucceedOnOneRefresh() {
        val auth = models.logIn("anna@example.com", "sommar2026")
        val store = ServiceLocator[AuthStore::class]
        val live = auth.currentAuthToken
        // Only the access token is replaced. The refresh token and JWT stay those of the live
        // session, so a refresh is still possible.
        runBlocking { store.setAuthToken("expired", live.refreshHeaderValue, live.jwtTokenValue!!, false) }
        // Waits until the auth manager sees the stored change, so the queries start out with the
        // expired token.
        assertTrue(settle { auth.currentAuthToken.authHeaderValue == "expired" })
        val graphQL = ServiceLocator[GraphQLManager::class]

        // Dispatchers.Default runs the four requests on pool threads, so they can meet the 401 at
        // the same time rather than take turns on one thread.
        val members = runBlocking(Dispatchers.Default) {
            List(4) {
                async {
                    // NetworkOnly keeps a cached answer from hiding the 401.
                    graphQL.query(MyAccountQuery(), refresh = true).fetchPolicy(FetchPolicy.NetworkOnly).execute()
                        .data?.myAccount?.myAccountFragment?.membershipId
                }
            }.awaitAll()
        }

        assertEquals(List(4) { "1001" }, members)
        assertEquals(LoginState.LOGGED_IN, auth.loggedInState.value)
        // The stored access token must have been replaced by the refreshed one.
        assertNotEquals("expired", store.getAuthTokenStateValue().authHeaderValue)
    }
}
