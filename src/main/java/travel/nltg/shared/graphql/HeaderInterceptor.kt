/*
 * Attaches AuthManager's auth headers to every outgoing Apollo HTTP request and recovers from 401
 * responses. intercept sends the request built by addAuthHeaders and passes a 401 to
 * sanitiseUnAuthorised. That method returns the 401 untouched for RefreshToken and Logout and
 * otherwise calls chainRefreshToken. The shared refreshMutex lets one coroutine refresh the token
 * while other coroutines that got a 401 wait, then retry. When no retry request can be built, the
 * original 401 is returned.
 */
package travel.nltg.shared.graphql

import co.touchlab.kermit.Logger

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthToken
import travel.nltg.shared.delegate.LoggerProperty

// Shared by all interceptors so that only one token refresh runs at a time
val refreshMutex = Mutex()

class HeaderInterceptor : HttpInterceptor {
    private val log: Logger by LoggerProperty(null)
    // Resolved on first use from ServiceLocator.services under the class's simple name. A missing
    // entry, or one of another type, throws IllegalStateException at the first header build.
    private val authManager: AuthManager by lazy {
        val serviceName = AuthManager::class.simpleName
            ?: throw IllegalStateException("Service name is null")
        ServiceLocator.services[serviceName] as? AuthManager
            ?: throw IllegalStateException("Service $serviceName not found or a different type")
    }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val response = chain.proceed(addAuthHeaders(request))
        return if (response.statusCode == 401) {
            sanitiseUnAuthorised(request, response, chain)
        } else {
            response
        }
    }

    /**
     * A 401 from the refresh token or logout operation is returned as is.
     * Any other 401 triggers a token refresh and a retry of the request.
     */
    private suspend fun sanitiseUnAuthorised(
        request: HttpRequest,
        response: HttpResponse,
        chain: HttpInterceptorChain
    ): HttpResponse {
        val unauthorisedGqlRequestsToIgnore = listOf<String>(
            "RefreshToken",
            "Logout"
        )
        // A request without this header gives a null name, which is not in the ignore list, so it
        // goes on to a refresh.
        val operationName =
            request.headers.find { it.name == "X-APOLLO-OPERATION-NAME" }?.value
        log.d { "sanitiseUnAuthorised: Request Headers = ${request.headers}" }
        log.d { "sanitiseUnAuthorised: Operation name = $operationName" }
        return if (unauthorisedGqlRequestsToIgnore.contains(operationName)) {
            log.d { "sanitiseUnAuthorised, ignored 401, returning response as is" }
            response
        } else {
            log.d { "sanitiseUnAuthorised, other 401, chaining token refresh" }
            chainRefreshToken(chain, request, response)
        }
    }

    private suspend fun chainRefreshToken(
        chain: HttpInterceptorChain,
        request: HttpRequest,
        response: HttpResponse
    ): HttpResponse {
        log.i { "Unauthorized response, trying to refresh token" }
        // tryLock does not suspend. The first coroutine to see a 401 takes the lock and refreshes,
        // while any other one suspends in withLock until that refresh ends.
        val newRequest = if (refreshMutex.tryLock()) {
            log.i { "No refresh in progress, refreshing" }
            try {
                val newToken = authManager.refreshToken()
                if (newToken != null) {
                    log.i { "Got new token, retrying" }
                    log.v { "New token received" }
                    addAuthHeaders(request, newToken)
                } else {
                    log.i { "No new token, not logged in" }
                    throw ApolloException("User is not logged in status code: ${response.statusCode}")
                }
            } catch (e: ApolloException) {
                // Covers an ApolloException from refreshToken and the null-token case alike.
                // newRequest becomes null, and the also block still releases the lock.
                log.i(e) { "Failed to refresh token" }

                null
            } catch (e: Throwable) {
                // Any other failure skips the also block, so the lock is released here before
                // rethrowing; otherwise waiters would never resume.
                refreshMutex.unlock()
                throw e
            }.also {
                // coroutineScope waits for its child, so this call returns only after the 200 ms
                // delay; the unlock follows it, keeping waiters blocked until then.
                try {
                    coroutineScope {
                        launch {
                            delay(200)
                            log.i { "Unlocking waiting threads" }
                        }
                    }
                } finally {
                    refreshMutex.unlock()
                }
                // Lets other coroutines, such as the released waiters, run before this one sends
                // its retry.
                yield()
            }
        } else {
            log.i { "Another refresh is already in progress, waiting" }
            refreshMutex.withLock {
                log.i { "Refresh is finished, retrying" }
                // No token is passed here, so the retry carries whatever AuthManager.getHeaders
                // returns after the refresh. If the user is not logged in, the exception
                // propagates instead of the 401 being returned.
                if (authManager.isUserLoggedIn()) {
                    addAuthHeaders(request, null)
                } else {
                    throw ApolloException("User is not logged in status code: ${response.statusCode}")
                }
            }
        }
        // The retry's response is returned as is, even if it is another 401, so each request is
        // retried at most once.
        return newRequest?.let { chain.proceed(it) } ?: response
    }

    private fun addAuthHeaders(request: HttpRequest, token: AuthToken? = null): HttpRequest {
        val builder = request.newBuilder()
        val message = buildString {
            append("Adding auth headers - ${request.url}\n")
            // Starts from a mutable copy of AuthManager's headers; only header names go to the
            // log, and values are masked.
            val newHeaders = authManager.getHeaders().toMutableMap()
                .apply {
                    onEach {
                        append(it.key + " : <hidden>")
                        append('\n')
                    }
                }
            token?.let {
                newHeaders.also { headers ->
                    val headerValue = it.authHeaderValue ?: ""
                    headers[it.authHeaderName] = headerValue
                    append("Replacing old ${it.authHeaderName} with new value")
                    append("\n")
                }
            }
            val headers = newHeaders.map {
                HttpHeader(it.key, it.value)
            }
            builder.headers(headers)
        }
        log.v { message }
        return builder.build()
    }
}
