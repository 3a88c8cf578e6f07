/*
 * Persists BookingTextInfoModel values through BookingTextInfoDao, addressed by a group id and a
 * key inside it. Every Storage method forwards to a GroupedStorage helper and supplies only the
 * DAO call, so the splitting of the StorageKey into group and key parts stays in the base class.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.BookingTextInfoDao
import se.ixtalin.capp.data.storage.entity.BookingTextInfoDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel

class BookingTextInfoStorage(val dao: BookingTextInfoDao) : GroupedStorage<BookingTextInfoModel, BookingTextInfoDBEntity>(), Storage<BookingTextInfoModel> {

    override suspend fun put(key: StorageKey, value: BookingTextInfoModel, cacheInfo: CacheInfo) {
        // The lambda's four arguments go into BookingTextInfoDBEntity in the order the helper
        // provides them, and the two must stay aligned.
        putInternal(key, value, cacheInfo) { groupKey, keyKey, valueKey, cacheInfoKey ->
            dao.put(BookingTextInfoDBEntity(groupKey, keyKey, valueKey, cacheInfoKey))
        }
    }

    override suspend fun get(key: StorageKey): CacheResult<BookingTextInfoModel> {
        return getInternal(key) { groupKey, keyKey -> dao.get(groupKey, keyKey) }
    }

    override fun getFlow(key: StorageKey): Flow<CacheResult<BookingTextInfoModel>> {
        // The DAO lookup uses the same group and key split as get, but the result comes back as a
        // Flow of CacheResult.
        return getFlowInternal(key) { groupKey, keyKey -> dao.getFlow(groupKey, keyKey) }
    }

    override suspend fun remove(key: StorageKey) {
        removeInternal(key) { groupKey, keyKey -> dao.remove(groupKey, keyKey) }
    }

    override suspend fun removeByGroup(groupId: String) {
        // This clears by group id only, without needing a full StorageKey.
        removeByGroupInternal(groupId) { group -> dao.removeByGroup(group) }
    }
}
