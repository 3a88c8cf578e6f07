/*
 * Test fixtures for the shared module: an AuthStore held in a MutableStateFlow, and a
 * SharedBackend that wires a MockWebServer into a fresh ServiceLocator. A test builds
 * SharedBackend, sets respond and calls start. start runs the server, clears and refills the
 * locator, and waits until AuthManager leaves LOADING. stop shuts the server down and clears the
 * locator again. Every request passes through the dispatcher, which records it before answering,
 * so tests can later pick requests by GraphQL operation name.
 */
package travel.nltg.shared

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.AuthToken
import travel.nltg.shared.auth.LoginState
import travel.nltg.shared.feature.booking.BookingDocumentManager
import travel.nltg.shared.file.FileStore
import travel.nltg.shared.file.FileStoreImpl
import travel.nltg.shared.graphql.ApiConfig
import travel.nltg.shared.graphql.ApiHeaders
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.rest.ApiManager

/** In-memory token store, one per test, so no two tests share tokens. */
class MemoryAuthStore(initial: AuthToken) : AuthStore {
    /**
     * Each write replaces the value, so collectors of authTokenState see every new token, and
     * tests read it directly.
     */
    val state = MutableStateFlow(initial)
    override val authTokenState: Flow<AuthToken> get() = state
    override suspend fun clearStorage() { state.value = AuthToken() }
    /**
     * Builds the token from the arguments, stores it and returns it.
     */
    override suspend fun setAuthToken(authTokenValue: String, refreshTokenValue: String?, jwtTokenValue: String, isAdmin: Boolean) =
        AuthToken(authHeaderValue = authTokenValue, refreshHeaderValue = refreshTokenValue, jwtTokenValue = jwtTokenValue, isAdmin = isAdmin)
            .also { state.value = it }
    /**
     * There is nothing to load: this is the constructor's token or the last one set.
     */
    override suspend fun fetchInitialAuthToken() = state.value
    override fun getAuthTokenStateValue() = state.value
}

/**
 * The backend on a local MockWebServer, answered by [respond], and the shared services registered
 * under the names ServiceLocator.initServiceLocator uses (with an in-memory GraphQL cache).
 */
class SharedBackend(token: AuthToken = AuthToken()) {
    val requests = mutableListOf<RecordedRequest>()
    /**
     * Read on the server's thread at each request, so a test sets it before sending anything.
     * Until then every request gets 404.
     */
    var respond: (RecordedRequest) -> MockResponse = { MockResponse().setResponseCode(404) }
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Dispatch runs on the server's threads while tests read the list, so both sides
                // lock on it.
                synchronized(requests) { requests += request }
                return respond(request)
            }
        }
    }
    val store = MemoryAuthStore(token)
    val apiConfig = object : ApiConfig {
        // Computed from the server's URL on each read.
        override val apiBaseUrl get() = server.url("/api/local").toString()
        override fun isOnline() = true
        override val apiRootPath = "/"
        // For example, type charter and id 7 give the API base plus /bookings/charter/7, and the
        // summary URL adds /summary.
        override fun getBookingUrl(bookingId: String, bookingType: String) = "$apiBaseUrl/bookings/$bookingType/$bookingId"
        override fun getBookingSummaryUrl(bookingId: String, bookingType: String) = getBookingUrl(bookingId, bookingType) + "/summary"
        override val apiHeaders = ApiHeaders("X-Api-Token", "api-token", "capp-test", null)
        override val graphQLBaseUrl get() = server.url("/graphql").toString()
        override fun onAuthenticationError(errorMessage: String) = Unit
    }
    lateinit var auth: AuthManager
    lateinit var graphQL: GraphQLManager

    fun start(): SharedBackend = apply {
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Cleared first, so no service from an earlier test can be found.
        ServiceLocator.services.clear()
        ServiceLocator.add<ApiConfig>(apiConfig)
        ServiceLocator.add<AuthStore>(store)
        // Kept in fields as well, so tests can use them without going through the locator.
        auth = AuthManager().also { ServiceLocator.add(it) }
        graphQL = GraphQLManager(MemoryCacheFactory()).also { ServiceLocator.add(it) }
        ServiceLocator.add<FileStore>(FileStoreImpl(app))
        ServiceLocator.add(BookingDocumentManager())
        ServiceLocator.add(ApiManager())
        // start returns only once the initial login state is settled, so a test never begins in
        // LOADING.
        awaitState { it != LoginState.LOADING }
    }

    /**
     * Waits up to five seconds for the first state that passes. After that, withTimeout throws.
     */
    fun awaitState(until: (LoginState) -> Boolean): LoginState =
        runBlocking { withTimeout(5_000) { auth.loggedInState.first(until) } }

    fun stop() {
        // Cleared here too, so this backend's services do not reach the next test.
        server.shutdown()
        ServiceLocator.services.clear()
    }

    fun requestsOf(operation: String) =
        synchronized(requests) { requests.filter { it.operation() == operation } }

    /**
     * operation reads a clone of the body, so a recorded request's body can still be read
     * afterwards.
     */
    companion object {
        /**
         * Wraps the given JSON as the data member. For example, data("null") gives {"data":null}.
         */
        fun data(json: String): MockResponse =
            MockResponse().setHeader("Content-Type", "application/json").setBody("""{"data":$json}""")

        /** The GraphQL operation a request carries (its body's operationName). */
        fun RecordedRequest.operation(): String? =
            Regex("\"operationName\":\"(\\w+)\"").find(body.clone().readUtf8())?.groupValues?.get(1)
    }
}
