/*
 * Contract for a keyed, suspending cache of DataModel values: writes carry CacheInfo, reads return
 * CacheResult once or as a Flow, and removal works per key or group.
 */
package se.ixtalin.capp.data.storage.storage

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult

interface Storage<DataModel> {

    suspend fun put(key: StorageKey, value: DataModel, cacheInfo: CacheInfo)

    suspend fun get(key: StorageKey): CacheResult<DataModel>

    suspend fun remove(key: StorageKey)

    suspend fun removeByGroup(groupId: String)

    fun getFlow(key: StorageKey): Flow<CacheResult<DataModel>>

    fun currentTime() = System.currentTimeMillis()

}
