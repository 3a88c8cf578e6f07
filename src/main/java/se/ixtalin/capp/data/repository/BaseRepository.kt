/*
 * Serves a model as a flow backed by local storage, calling the remote fetch first when the stored
 * value is missing, dated in the future or old enough to need a refresh. get asks getNetworkResult
 * to check the first stored value, and that method fetches and writes any successful result to
 * storage before the local flow is collected. The fetch result can replace only the first local
 * emission. Subclasses supply fetch and may override getLocal, shouldRefresh,
 * isNetworkFetchAllowed and getTimeNow.
 */
package se.ixtalin.capp.data.repository

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.data.storage.cache.CacheException
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.cache.isInFuture
import se.ixtalin.capp.data.storage.cache.hasReachedAge
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.toShortString

import timber.log.Timber

/**
 * A repository template that implements BaseRepositoryInterface
 *
 * Local Storage is checked first; if the local data is OLD (older than param refreshAtAge)
 * or missing, the remote data is FETCHED and stored.
 * The subscribers are then given the data from Local Storage.
 */
public abstract class BaseRepository<Model : Any, Params : RepositoryParams>(
    private val localStorage: LocalStorage<Model>
) : BaseRepositoryInterface<Model, Params> {

    /**
     * Method to fetch data from external source asynchronously
     */
    abstract override suspend fun fetch(params: Params): Result<Model>

    /**
     * The network call runs on each collection before anything is emitted, so collectors wait for
     * it to finish.
     */
    override fun get(params: Params): Flow<Result<Model>> = flow {
        // Fetch and store the data from network if the local data needs a refresh
        var networkResult =
            if (isNetworkFetchAllowed()) getNetworkResult(params) else null

        // Load data from storage and check if removed
        emitAll(getLocal(params)
            .map { it.toResult() }
            .map { localDataOrError ->
                val fetchedNetworkResult = networkResult
                // The network result wins when it reports a removed value, or when it failed and
                // storage has no value. For example, a failed fetch with a stored value still
                // emits the stored value, while a failed fetch with empty storage emits the
                // network error.
                val result = if (fetchedNetworkResult?.isValueRemoved() == true
                    || (fetchedNetworkResult is Result.Error && localDataOrError.isNoValue())
                ) {
                    fetchedNetworkResult
                } else {
                    localDataOrError
                }
                // The network result is only considered for the first local value
                networkResult = null
                result
            }
        )
    }

    /**
     * A null id clears the whole group; otherwise only the key built from groupId and id is
     * removed.
     */
    override suspend fun remove(params: RepositoryRemovalParams) {
        if (params.id == null) {
            localStorage.removeByGroup(params.groupId)
        } else {
            localStorage.remove(StorageKey(params.groupId, params.id))
        }
    }

    protected open fun getLocal(params: Params): Flow<CacheResult<Model>> =
        localStorage.get(params.storageKey)

    /**
     * Returns null when no refresh is needed, which leaves local values unchanged in get.
     */
    private suspend fun getNetworkResult(params: Params): Result<Model>? {
        val localResult = getLocal(params).first()

        logLocal(localResult, params)

        if (!shouldRefresh(localResult, params)) {
            return null
        }

        // Only successes are stored, so a failed fetch keeps the previous stored value.
        return fetch(params)
            .also { networkResult ->
                if (networkResult is Result.Success) {
                    putInStorage(params, networkResult.value)
                }
                logNetwork(networkResult)
            }
    }

    /**
     * Logs a successful local value only when it is due for refresh, and logs every local error.
     */
    private fun logLocal(local: CacheResult<Model>, params: Params) {
        when (val result = local.toResult()) {
            is Result.Success -> if (shouldRefresh(local, params)) {
                Timber.d("Local data too old: %s for params: %s",
                    result.toShortString(getTimeNow()),
                    params
                )
            }
            is Result.Error -> Timber.i(
                "Lacking local data: ${result.toShortString(getTimeNow())}} for params: $params"
            )
        }
    }

    private fun logNetwork(result: Result<Model>) {
        when (result) {
            is Result.Success -> Timber.i(
                "Received new data from network: %s",
                result.toShortString(getTimeNow())
            )
            is Result.Error -> Timber.w(
                "Failed to refresh data from network: %s",
                result.toShortString(getTimeNow())
            )
        }
    }

    /**
     * Refresh is due on any cache error, on a timestamp later than now, or on reaching
     * refreshAtAge unless that is NO_MAX_AGE.
     */
    open fun shouldRefresh(result: CacheResult<Model>, params: Params): Boolean {
        val now = getTimeNow()
        return result is CacheResult.Error
            || result.isInFuture(now)
            || (params.refreshAtAge != NO_MAX_AGE && result.hasReachedAge(
            getTimeNow(),
            params.refreshAtAge
        ))
    }

    /**
     * Returning false skips the fetch, so get emits the local values unchanged.
     */
    protected open fun isNetworkFetchAllowed(): Boolean = true

    /**
     * Overridable clock used for the refresh checks and the log text.
     */
    protected open fun getTimeNow(): Long = System.currentTimeMillis()

    private suspend fun putInStorage(params: Params, value: Model) {
        localStorage.put(params.storageKey, value)
    }

    private fun Result<Model>.isValueRemoved(): Boolean {
        return this is Result.Error && this.cause is CacheException.ValueRemovedException
    }

    private fun Result<Model>.isNoValue(): Boolean {
        return this is Result.Error && this.cause is CacheException.NoValueException
    }

    companion object {
        /**
         * Special value signalling params.refreshAtAge should not be used for the item age
         */
        public const val NO_MAX_AGE: Long = -1L

        /**
         * Equals 15,000 ms; DEFAULT_REFRESH below equals 86,400,000 ms.
         */
        public val DEFAULT_MIN_REFRESH: Long = TimeUnit.SECONDS.toMillis(15)
        public val DEFAULT_REFRESH: Long = TimeUnit.DAYS.toMillis(1)
    }
}
