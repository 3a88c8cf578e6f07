/*
 * Adapts one Storage DAO to the LocalStorage interface. Each write is stamped with a CacheInfo
 * holding the current time from the injected CurrentDateProvider. Reads stream the DAO's flow of
 * CacheResult values, rebuilt one for one. Removals by key or by group go straight to the DAO.
 */
package se.ixtalin.capp.data.storage.localstorage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.helpers.CurrentDateProvider

/**
 * The local source that queries and writes to a single local storage
 *
 * @constructor the local storage to use
 */
class RoomOnlyLocalStorage<Model : Any, Dao : Storage<Model>>(
    private val storage: Dao,
    private val timeProvider: CurrentDateProvider = CurrentDateProvider()
) : LocalStorage<Model> {

    /**
     * The timestamp is taken when put runs, so a value written again carries the time of its
     * latest write.
     */
    override suspend fun put(key: StorageKey, value: Model) =
        storage.put(key, value, CacheInfo(currentTime()))

    override fun get(key: StorageKey): Flow<CacheResult<Model>> = flow {
        // Each result the DAO emits is rebuilt with the same value and info, or copied as an
        // error, and emitted in the order received.
        storage.getFlow(key).collect { result: CacheResult<Model> ->
            val updatedValue = when (result) {
                is CacheResult.Success -> CacheResult.Success(
                    result.value,
                    result.info
                )
                is CacheResult.Error -> result.copy()
            }

            emit(updatedValue)
        }
    }

    override suspend fun remove(key: StorageKey) =
        storage.remove(key)

    override suspend fun removeByGroup(groupId: String) =
        storage.removeByGroup(groupId)

    private fun currentTime() =
        timeProvider.getCurrentDate().time

    override fun toString(): String {
        return "RoomOnlyLocalStorage(storage: ${storage::class.java.simpleName})"
    }
}
