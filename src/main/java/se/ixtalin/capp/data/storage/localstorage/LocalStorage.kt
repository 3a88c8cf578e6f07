/*
 * Contract for a typed key-value store: get exposes a Flow of CacheResult per key, while put,
 * remove and removeByGroup are suspending writes.
 */
package se.ixtalin.capp.data.storage.localstorage

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.storage.StorageKey

interface LocalStorage<T: Any> {
    fun get(key: StorageKey): Flow<CacheResult<T>>
    suspend fun put(key: StorageKey, value: T)
    suspend fun remove(key: StorageKey)
    suspend fun removeByGroup(groupId: String)
}
