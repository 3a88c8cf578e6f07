/*
 * Adds a site-id header, taken from the app's package name, and the auth manager's headers to
 * every outgoing OkHttp request. On a 401 response, the calling thread blocks while
 * chainRefreshToken coordinates through the shared refreshMutex. The first request to take the
 * lock refreshes the token and retries with it. Other requests wait for the lock, then retry with
 * whatever headers the auth manager returns at that point.
 */
package travel.nltg.common.api.interceptor

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import java.net.HttpRetryException
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthToken

class HeaderInterceptor(val context: Context?) : Interceptor {
    val logger: TimberLogger by TimberLoggerProperty(null)
    /**
     * Resolved on first use by looking up AuthManager's simple class name in
     * ServiceLocator.services. A missing or differently typed entry throws IllegalStateException
     * at that moment.
     */
    private val authManager by lazy {
        val simpleName = AuthManager::class.simpleName
            ?: throw IllegalStateException("Service name is null")
        ServiceLocator.services[simpleName] as? AuthManager
            ?: throw IllegalStateException("Service $simpleName not found or a different type")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val siteId = getSiteId()
        var request =
            siteId?.let { chain.request().newBuilder().addHeader("nltg-site-id", it).build() }
                ?: chain.request()
        request = addAuthHeaders(request)
        val response = chain.proceed(request)

        // Only a 401 starts the refresh path, and runBlocking holds the OkHttp thread until that
        // path finishes. Any other status is returned untouched.
        if (response.code == 401) {
            return runBlocking { chainRefreshToken(chain, response) }
        }

        return response
    }

    private suspend fun chainRefreshToken(
        chain: Interceptor.Chain,
        response: Response
    ): Response {
        var newRequest: Request? = null

        logger.i("Unauthorized response, trying to refresh token - %s", response.request.url)

        // tryLock does not suspend, so only one concurrent caller takes the refresh branch. Every
        // other caller goes to the waiting branch.
        if (refreshMutex.tryLock()) {
            logger.i("No refresh in progress, refreshing - %s", response.request.url)

            try {
                val newToken = authManager.refreshToken()
                if (newToken != null) {
                    logger.i("Got new token, retrying - %s", response.request.url)
                    logger.v("New token: ***")

                    val baseRequest = getSiteId()
                        ?.let { chain.request().newBuilder().addHeader("nltg-site-id", it).build() }
                        ?: chain.request()
                    newRequest = addAuthHeaders(baseRequest, newToken)
                } else {
                    logger.i("No new token, not logged in - %s", response.request.url)
                    throw HttpRetryException("User is not logged in", 401)
                }
            } catch (e: ApolloException) {
                logger.e("Failed to refresh token - %s", response.request.url)
                logger.e(e)
            } catch (e: Throwable) {
                // Any other failure, the refused refresh above included, releases the lock.
                refreshMutex.unlock()
                throw e
            }

            // Release waiting requests after a short delay
            coroutineScope {
                launch {
                    delay(200L)
                    logger.i("Unlocking waiting threads - %s", response.request.url)
                    refreshMutex.unlock()
                }
            }
            yield()
        } else {
            logger.i("Another refresh is already in progress, waiting - %s", response.request.url)
            // withLock suspends until the refreshing caller unlocks. It releases the lock again
            // even when the not-logged-in exception is thrown.
            refreshMutex.withLock {
                logger.i("Refresh is finished, retrying - %s", response.request.url)
                if (authManager.isUserLoggedIn()) {
                    val baseRequest = getSiteId()
                        ?.let { chain.request().newBuilder().addHeader("nltg-site-id", it).build() }
                        ?: chain.request()
                    newRequest = addAuthHeaders(baseRequest)
                } else {
                    throw HttpRetryException("User is not logged in", 401)
                }
            }
        }

        // The 401 response is closed before the retry is sent. When there is no new request, that
        // response is returned as it is.
        return newRequest?.let {
            response.close()
            chain.proceed(it)
        } ?: response
    }

    /**
     * header() replaces any existing value with the same name, so a passed token overrides the
     * manager's header of that name. Header values are masked in the verbose log.
     */
    private fun addAuthHeaders(request: Request, newToken: AuthToken? = null): Request {
        val newRequestBuilder = request.newBuilder()
        val authHeaderLogString = StringBuilder("Adding auth headers - %s\n".format(request.url))
        authManager.getHeaders().forEach {
            newRequestBuilder.header(it.key, it.value)
            authHeaderLogString.append("%s : ***".format(it.key)).append('\n')
        }
        newToken?.let {
            newRequestBuilder.header(it.authHeaderName, it.authHeaderValue.orEmpty())
            authHeaderLogString
                .append("Replacing old %s with new ***".format(it.authHeaderName))
                .append('\n')
        }
        logger.v(authHeaderLogString.toString())
        return newRequestBuilder.build()
    }

    /**
     * The first matching package-name prefix decides the id. With no context or no matching
     * prefix, null is returned and no site-id header is added.
     */
    private fun getSiteId(): String? {
        return context?.let {
            val packageName = it.packageName
            when {
                packageName.startsWith("se.ixtalin.capp") -> "1"
                packageName.startsWith("no.ving") -> "3"
                packageName.startsWith("dk.ixtalin.capp") -> "11"
                packageName.startsWith("fi.ixtalin.capp") -> "15"
                else -> null
            }
        }
    }
}
