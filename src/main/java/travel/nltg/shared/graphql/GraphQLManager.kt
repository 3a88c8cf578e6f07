/*
 * Wraps an Apollo client that uses a two-level normalized cache (memory first, then an SQL
 * database) and keys records by ApolloId when one is present. It exposes query, cache-only,
 * cache-and-network and mutation calls whose fetch policy follows the refresh flag and
 * connectivity. Construction starts a coroutine that watches the login state, and each state
 * change clears the cache, prefetches the matching startup query, or both. Every prefetch reports
 * its outcome on errorFlow. apiConfig and authManager are resolved lazily from ServiceLocator but
 * are used during init, so both must already be registered when the manager is constructed.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.logCacheMisses
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.CacheMissException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.LoginState
import travel.nltg.shared.auth.isLoggedIn
import travel.nltg.shared.delegate.LoggerProperty

/**
 * Evaluates to 10,485,760 bytes.
 */
private const val TEN_MB = 10 * 1024 * 1024

// Keys objects by their ApolloId when present, otherwise falls back to the type policies.
private val customCacheKeyGenerator = object : CacheKeyGenerator {
    // An object whose "id" field holds an ApolloId with value "abc" is stored under
    // CacheKey("abc"). A missing id, an id of another type, or a null value falls back to the type
    // policies, and when those also return null the object is stored under its path from the
    // parent record.
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        return (obj["id"] as? ApolloId)?.value?.let {
            CacheKey(
                it
            )
        } ?: TypePolicyCacheKeyGenerator.cacheKeyForObject(obj, context)
    }
}

/**
 * Copies the availability, header and body fields one by one; checkChatAvailability uses this
 * mapping to expose only ChatAvailabilityData.
 */
fun PuzzelChatAvailabilityQuery.PuzzelChatAvailability.toData(): ChatAvailabilityData {
    return ChatAvailabilityData(
        available = available,
        header = header,
        body = body,
    )
}

/**
 * By default, reads check an in-memory cache of up to 10 MB first and then fall through to the
 * named SQL database. The class is open so that query and mutation can be overridden.
 */
open class GraphQLManager(
    cacheFactory: NormalizedCacheFactory = MemoryCacheFactory(maxSizeBytes = 1024 * 1024 * 10)
        .chain(SqlNormalizedCacheFactory(name = "nltg.apollo.db")),
) {

    private val log by LoggerProperty(null)

    val apiConfig: ApiConfig by lazy { ServiceLocator.locate() }

    private val authManager: AuthManager by lazy { ServiceLocator.locate() }

    /**
     * With SupervisorJob, a failure in one child coroutine does not cancel the scope, so the
     * login-state watcher is unaffected by failures in sibling jobs.
     */
    private val localScope = CoroutineScope(Dispatchers.Default + CoroutineName("GraphQL") + SupervisorJob())

    private val client: ApolloClient

    enum class ErrorState {
        NO_ERROR, SERVER_ERROR, TIMEOUT_ERROR
    }

    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent prefetch
     * outcome.
     */
    val errorFlow = MutableSharedFlow<ErrorState>(replay = 1)

    init {
        log.d("Initiating GraphQL Client")
        client = ApolloClient.Builder()
            .serverUrl(apiConfig.graphQLBaseUrl)
            .addHttpInterceptor(HeaderInterceptor())
            .logCacheMisses { log.v(it) }
            .normalizedCache(cacheFactory, cacheKeyGenerator = customCacheKeyGenerator)
            .build()

        localScope.launch {
            // collectLatest cancels a prefetch that is still running as soon as a new login state
            // arrives, so a stale prefetch cannot finish after the state has changed.
            authManager.loggedInState.collectLatest {
                when (it) {
                    LoginState.LOGGED_IN,
                    LoginState.ALREADY_LOGGED_IN -> prefetchLoggedIn()

                    // The cache is cleared before the prefetch runs, so data cached for the
                    // previous account is not served while impersonating.
                    LoginState.IMPERSONATING -> {
                        emptyCache()
                        prefetchLoggedIn()
                    }

                    LoginState.LOGGED_OUT -> {
                        emptyCache()
                        prefetchLoggedOut()
                    }

                    // Unlike LOGGED_OUT, this case keeps the existing cache and only prefetches.
                    LoginState.ALREADY_LOGGED_OUT -> prefetchLoggedOut()

                    // This case only clears the cache and starts no prefetch; any refetch waits
                    // for the next login state.
                    LoginState.IMPERSONATION_ENDING -> emptyCache()
                    else -> Unit
                }
            }
        }
    }

    open fun <D : Query.Data> query(query: Query<D>, refresh: Boolean = false, useApqEnabled: Boolean = true): ApolloCall<D> {
        // With refresh = true the policy is NetworkFirst even when offline. When online without
        // refresh it is CacheFirst. When offline it is CacheOnly, so uncached data fails instead
        // of being fetched over the network.
        val fetchPolicy = when {
            refresh -> FetchPolicy.NetworkFirst
            apiConfig.isOnline() -> FetchPolicy.CacheFirst
            else -> FetchPolicy.CacheOnly
        }

        log.d("Query: ${query::class.simpleName}, refresh: $refresh, fetchPolicy: ${fetchPolicy.name}")
        // useApqEnabled switches automatic persisted queries on or off for this one call.
        return client.query(query).fetchPolicy(fetchPolicy).enableAutoPersistedQueries(useApqEnabled)
    }

    fun <D : Query.Data> queryCache(query: Query<D>): ApolloCall<D> {
        log.d("Query cache: ${query::class.simpleName}")
        // Connectivity is ignored here, so a cache miss surfaces as an error from the call.
        return client.query(query).fetchPolicy(FetchPolicy.CacheOnly)
    }

    fun <D : Query.Data> queryCacheAndNetwork(query: Query<D>): ApolloCall<D> {
        log.d("Query cache and network: ${query::class.simpleName}")
        // With CacheAndNetwork, the call's flow can emit the cached response first and then the
        // network response.
        return client.query(query).fetchPolicy(FetchPolicy.CacheAndNetwork)
    }

    open fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloCall<D> {
        log.d("Mutation: ${mutation::class.simpleName}")
        val call = client.mutation(mutation)
        // This logs the call object, not a response, because the request only runs when the caller
        // executes the call.
        log.d("Mutation result = $call")
        return call
    }

    fun refreshBookingsFlow(): Flow<ApolloResponse<BookingsQuery.Data>> {
        // Throws IllegalStateException synchronously when the user is not logged in, before any
        // flow exists, so callers must catch it at the call site.
        if (authManager.loggedInState.value.isLoggedIn()) {
            log.i("Refreshing GraphQL bookings")
            return query(BookingsQuery(), refresh = true).toFlow()
        }
        log.i("Can not refresh GraphQL bookings, not logged in")
        throw IllegalStateException("Not logged in")
    }

    private suspend fun prefetchLoggedOut() {
        log.i("Prefetching GraphQL data, logged out")

        // Offline, the prefetch only reads what is already cached.
        val fetchPolicy = if (apiConfig.isOnline()) FetchPolicy.NetworkFirst else FetchPolicy.CacheOnly

        client.query(StartUpLoggedOutQuery())
            .fetchPolicy(fetchPolicy)
            .toFlow()
            .catch {
                // Any failure in the flow publishes SERVER_ERROR, and each collected response
                // publishes NO_ERROR.
                errorFlow.emit(ErrorState.SERVER_ERROR)
                log.e("Prefetching of logged out data did not succeed", it)
            }
            .collect {
                errorFlow.emit(ErrorState.NO_ERROR)
                log.i("Logged out prefetch completed using ${fetchPolicy.name}")
            }
    }

    private suspend fun prefetchLoggedIn() {
        log.i("Prefetching GraphQL data, logged in")

        val fetchPolicy = if (apiConfig.isOnline()) FetchPolicy.NetworkFirst else FetchPolicy.CacheOnly

        client.query(StartUpLoggedInQuery())
            .fetchPolicy(fetchPolicy)
            .toFlow()
            .catch { error ->
                errorFlow.emit(ErrorState.SERVER_ERROR)

                // Searches the suppressed exceptions for an HTTP 401. If one is found, the code
                // waits until the logout flow yields exactly one value, because single() throws
                // otherwise, and then reports the authentication error.
                if (error.suppressedExceptions.filterIsInstance<ApolloHttpException>().any { it.statusCode == 401 }) {
                    log.e("Prefetching of logged in data did not succeed since unauthorized, logging out", error)
                    authManager.logout().single()
                    apiConfig.onAuthenticationError("Prefetching of logged in data did not succeed")
                    return@catch
                }

                // A cache miss is only logged, and the error state published above stays in place.
                if (error.suppressedExceptions.filterIsInstance<CacheMissException>().isNotEmpty()) {
                    log.e("Prefetching of logged in data did not succeed, missing cached data", error)
                    return@catch
                }
                // Pretty much any error will result in using cached data
                log.e("Prefetching of logged in data did not succeed, using cached data", error)
            }
            .collect { response ->
                errorFlow.emit(ErrorState.NO_ERROR)
                // The log shows "null" when the response has no account data.
                log.i("Prefetch completed, downloaded ${response.data?.myAccount?.myAccountFragment?.membershipId} member data using $fetchPolicy")
            }
    }

    /**
     * Fetch chat availability from GraphQL
     *
     * @param visualQueueId visual queue id to check availability for
     * @return Flow of ChatAvailabilityData, or ChatAvailabilityException thrown if fetch fails
     */
    fun checkChatAvailability(visualQueueId: String): Flow<ChatAvailabilityData> = query(
        PuzzelChatAvailabilityQuery(visualQueueId),
        refresh = true,
    ).toFlow()
        .catch { throw ChatAvailabilityException(message = "Failed to fetch chat availability") }
        .mapNotNull { it.data?.puzzelChatAvailability?.toData() }

    fun emptyCache() {
        log.i("Emptying GraphQL cache")
        // clearAll removes the records from every cache in the chain, both memory and SQL.
        client.apolloStore.clearAll()
    }
}
