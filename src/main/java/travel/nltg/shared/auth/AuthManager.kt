package travel.nltg.shared.auth

import co.touchlab.kermit.Logger
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import travel.nltg.shared.delegate.LoggerProperty
import travel.nltg.shared.graphql.ApiConfig
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.ImpersonateMutation
import travel.nltg.shared.graphql.LoginMutation
import travel.nltg.shared.graphql.LogoutMutation
import travel.nltg.shared.graphql.MyAccountQuery
import travel.nltg.shared.graphql.RefreshTokenMutation
import travel.nltg.shared.graphql.fragment.AuthTokenFragment
import travel.nltg.shared.graphql.type.ImpersonateErrorCode

/**
 * AuthManager manages [AuthToken] and [LoginState].
 */
class AuthManager {
    internal val log: Logger by LoggerProperty(null)

    private val apiConfig: ApiConfig by lazy(ApiConfigLookup) // get injected ApiConfig
    private val graphQL: GraphQLManager by lazy(GraphQLManagerLookup) // get injected GraphQLManager
    private val authStore: AuthStore by lazy(AuthStoreLookup) // get injected AuthStore
    /**
     * SupervisorJob keeps a failed child from cancelling this scope and its other coroutines.
     */
    private val localScope = CoroutineScope(Dispatchers.Default + CoroutineName("AuthManager") + SupervisorJob())

    /**
     * The state stays LOADING until the init coroutine has read the stored token.
     */
    internal val _loggedInState = MutableStateFlow(LoginState.LOADING)
    /** StateFlow of current [LoginState]. */
    val loggedInState: StateFlow<LoginState> = _loggedInState.asStateFlow()

    var currentAuthToken: AuthToken = AuthToken()
        internal set
    var impersonatingEmail: String? = null
        internal set

    @get:JvmName("isAdminValue")
    var isAdmin = false
        internal set

    fun isAdmin(): Boolean = isAdmin

    class ImpersonateException(val errorCode: ImpersonateErrorCode?) : Throwable()

    companion object {
        /** Name of the site ID request header. */
        const val SITE_ID_HEADER_NAME = "nltg-site-id"
    }

    init {
        localScope.launch {

            val initialAuthToken = authStore.fetchInitialAuthToken() // fetch initial auth token from AuthStore

            /** LoginState for initial [AuthToken]. */
            val initialLoginState = if (initialAuthToken.isValid()) {
                LoginState.ALREADY_LOGGED_IN
            } else {
                LoginState.ALREADY_LOGGED_OUT
            }

            log.i { "Initial login state: ${initialLoginState.name}" }
            // The token and admin flag are set before the state is emitted, so observers that
            // react to the state read the new token.
            currentAuthToken = initialAuthToken // set initial [AuthToken]
            isAdmin = currentAuthToken.isAdmin ?: false
            _loggedInState.value = initialLoginState // emit initial LoginState

            // distinctUntilChanged skips equal tokens, and collectLatest cancels handling still in
            // progress, such as reset(), when a newer token arrives.
            authStore.authTokenState
                .distinctUntilChanged()
                .collectLatest {
                    log.i { "Auth token state changed" }
                    currentAuthToken = it // set new [AuthToken]
                    isAdmin = currentAuthToken.isAdmin ?: false

                    // The branches compare the new token with the login state from before this
                    // emission, because isUserLoggedIn() reads the state before it is reassigned.
                    // A valid token while logged out becomes VALID_EXTERNAL_AUTH_TOKEN, an invalid
                    // token while logged in triggers a reset, and anything else keeps the current
                    // state.
                    _loggedInState.value = when {
                        // Sends VALID_EXTERNAL_AUTH_TOKEN login state on new token from external auth token
                        it.isValid() && !isUserLoggedIn() -> {
                            LoginState.LOGGED_IN
                        }

                        // Sends LOGGED_OUT state when user logs out
                        !it.isValid() && isUserLoggedIn() -> {
                            // reset the AuthStore while logging out
                            reset()
                            LoginState.LOGGED_OUT
                        }

                        // This can go from true -> true, or false -> false.
                        // This is when logged out and stay logged out
                        else -> _loggedInState.value
                    }
                }
        }

    }

    /** Stores new tokens and the admin flag in [AuthStore]. */
    internal suspend fun setTokens(authToken: String?, refreshToken: String?, jwtToken: String?, isAdmin: Boolean) {
        log.i { "New tokens received" }
        // The flag is updated immediately, before the store write completes.
        this.isAdmin = isAdmin
        authStore.setAuthToken(authToken.orEmpty(), refreshToken, jwtToken.orEmpty(), isAdmin)
    }

    /**
     * Creates [RefreshTokenMutation] and returns new [AuthToken] on successful [RefreshTokenMutation] response,
     * if previous refresh token is valid.
     */
    suspend fun refreshToken(): AuthToken? {
        if (!isUserLoggedIn()) {
            log.w { "Should not refresh tokens while not logged in" }
            return null
        }
        // The impersonation token is held only in memory, so a refresh here would write it into
        // AuthStore and overwrite the stored token that endImpersonate restores.
        if (isImpersonating()) {
            log.i { "Cannot refresh token while impersonating" }
            return null
        }
        log.i { "Initiating refresh token" }
        // When there is no refresh token, execution skips to the final log and returns null.
        currentAuthToken.refreshHeaderValue?.let {
            try {
                val refreshTokenMutation = RefreshTokenMutation(it)
                val authTokenFragment: AuthTokenFragment? = graphQL.mutation(refreshTokenMutation)
                    .toFlow()
                    .map { response ->
                        if (response.hasErrors()) {
                            log.e { "Refresh token response has errors" }
                        }
                        response.data?.refreshToken?.authTokenFragment
                    }
                    .firstOrNull()

                log.d { "authTokenFragment received: ${authTokenFragment != null}" }

                // A missing or blank access or refresh token counts as failure; after logout,
                // execution falls through and returns null.
                if (authTokenFragment?.token.isNullOrBlank() || authTokenFragment?.refreshToken.isNullOrBlank()) {
                    log.e { "Refresh token failed, logging out" }
                    logout().single()
                } else {
                    log.i { "Refresh token succeeded, setting new tokens" }
                    return authStore.setAuthToken(
                        authTokenFragment!!.token,
                        authTokenFragment.refreshToken,
                        authTokenFragment.jwtToken,
                        authTokenFragment.isAdmin ?: false
                    )
                }
            } catch (e: ApolloException) {
                log.e { "Refresh token failed with exception: $e" }
                // Only a 401 logs the user out; other Apollo failures keep the tokens and just
                // return null. Non-Apollo exceptions propagate to the caller.
                if (e is ApolloHttpException && e.statusCode == 401) {
                    log.e { "Refresh token failed with 401" }
                    logout().singleOrNull()
                }
                return null
            }
        }

        log.e { "Not logged in, so no refresh token to refresh." }
        return null
    }

    /**
     * Returns a [Flow] that stores the tokens from a successful [LoginMutation] response.
     *
     * @param email email of customer
     * @param password password of customer
     */
    fun login(email: String, password: String): Flow<Unit> {
        val loginMutation = LoginMutation(email, password)
        return LoginFlow(graphQL.mutation(loginMutation).toFlow(), this)
    }

    /**
     * Returns a [Flow] that sends [LogoutMutation], invalidates tokens and emits a [Boolean] result.
     */
    fun logout(): Flow<Boolean> = channelFlow {
        log.i { "Logging out and clearing tokens" }

        // response is null when there is no refresh token; invalidateTokens still runs with that
        // null receiver.
        val response = currentAuthToken.refreshHeaderValue?.let {
            val logoutMutation: LogoutMutation =
                LogoutMutation(it)
            graphQL.mutation(logoutMutation).toFlow()
        }

        log.i { "Invalidating tokens" }
        launch {
            this@channelFlow.collectLogout(response, this@AuthManager)
        }
    }

    /**
     * Creates [ImpersonateMutation] and emits [AuthToken] on successful response.
     *
     * @param email email of customer
     */
    fun impersonate(email: String): Flow<AuthToken> {
        val impersonateMutation = ImpersonateMutation(email)
        return ImpersonateFlow(graphQL.mutation(impersonateMutation).toFlow(), this, email)
    }

    /**
     * Restores the [AuthToken] from [AuthStore] and emits [LoginState.LOGGED_IN].
     */
    suspend fun endImpersonate() {
        _loggedInState.value = LoginState.IMPERSONATION_ENDING
        // StateFlow keeps only its latest value, so yielding gives collectors a chance to see
        // IMPERSONATION_ENDING before LOGGED_IN replaces it.
        yield()
        val authToken = authStore.fetchInitialAuthToken()

        log.i { "Ending impersonation" }
        currentAuthToken = authToken
        isAdmin = currentAuthToken.isAdmin ?: false
        impersonatingEmail = null
        _loggedInState.value = LoginState.LOGGED_IN
    }

    /** Returns true if user is currently logged in. */
    fun isUserLoggedIn(): Boolean {
        // This reflects the emitted login state, not whether currentAuthToken is valid.
        return loggedInState.value.isLoggedIn()
    }

    /** Returns true if user is impersonating another user. */
    fun isImpersonating(): Boolean {
        return loggedInState.value.isImpersonating()
    }

    /** Returns current request headers for logged in user. */
    fun getHeaders(): Map<String, String> {
        val authTokenHeaderName = currentAuthToken.authHeaderName
        val authTokenHeaderValue = currentAuthToken.authHeaderValue
        with(apiConfig.apiHeaders) {
            val headers = buildMap<String, String> {
                put("User-Agent", userAgentHeaderValue)
                put(apiTokenHeaderName, apiTokenHeaderValue)
                // The header is omitted when the token is null or empty, so logged-out requests
                // carry only the user agent, the API token and the site ID.
                if (!authTokenHeaderValue.isNullOrEmpty()) {
                    put(authTokenHeaderName, authTokenHeaderValue)
                }
                if (!siteIdHeaderValue.isNullOrEmpty()) {
                    put(SITE_ID_HEADER_NAME, siteIdHeaderValue)
                }
            }
            return headers
        }
    }

    /** Returns current request headers using the JWT token for logged in user. */
    fun getJwtHeaders(): Map<String, String> {
        val jwtTokenHeaderName = currentAuthToken.authHeaderNameJwt
        val jwtTokenHeaderValue = currentAuthToken.jwtTokenValue
        with(apiConfig.apiHeaders) {
            val headers = buildMap<String, String> {
                put("bwoty-set-cookie-from-auth-header", "true")
                put("User-Agent", userAgentHeaderValue)
                put(apiTokenHeaderName, apiTokenHeaderValue)
                // As in getHeaders, the JWT header is added only when a JWT value is present.
                if (!jwtTokenHeaderValue.isNullOrEmpty()) {
                    put(jwtTokenHeaderName, jwtTokenHeaderValue)
                }
                if (!siteIdHeaderValue.isNullOrEmpty()) {
                    put(SITE_ID_HEADER_NAME, siteIdHeaderValue)
                }
            }
            return headers
        }
    }

    /** Returns a [Flow] of [UserData] of the current user. */
    val currentUser: Flow<UserData> get() {
        val myAccountQuery = MyAccountQuery()
        // Errors are swallowed, so this flow ends without emitting instead of failing.
        // getCurrentMembership has no catch, so its errors reach the collector.
        return UserDataFlow(graphQL.queryCache(myAccountQuery)
            .toFlow()
            .catch { CurrentUserCatchHandler()(this, it) })
    }

    /** Returns a [Flow] of the membership of the current user. */
    fun getCurrentMembership(): Flow<String> {
        val myAccountQuery = MyAccountQuery()
        return MembershipIdFlow(graphQL.query(myAccountQuery).toFlow())
    }

    /** Resets [AuthManager] and clears [AuthStore] storage. */
    internal suspend fun reset() {
        log.i { "Resetting auth manager and store" }
        // Storage is cleared before the in-memory token, email and state are reset.
        authStore.clearStorage()
        currentAuthToken = AuthToken()
        impersonatingEmail = null
        _loggedInState.value = LoginState.LOGGED_OUT
    }
}

/**
 * Impersonation counts as logged in, so login checks also pass for impersonated sessions.
 */
fun LoginState.isLoggedIn(): Boolean {
  return when (this) {
    LoginState.LOGGED_IN, LoginState.ALREADY_LOGGED_IN, LoginState.IMPERSONATING -> true
    else -> false
  }
}

fun LoginState.isImpersonating(): Boolean {
  return this == LoginState.IMPERSONATING
}

/**
 * Name joins given and family names with one space.
 */
fun MyAccountQuery.Data.toUserData(): UserData {
  return UserData(
    myAccount.myAccountFragment.email.contactInformationFragment.value,
    "${myAccount.myAccountFragment.givenName} ${myAccount.myAccountFragment.familyName}"
  )
}

const val BWOTY_COOKIE_AUTH_HEADER = "bwoty-set-cookie-from-auth-header"
const val USER_AGENT_HEADER_NAME = "User-Agent"
