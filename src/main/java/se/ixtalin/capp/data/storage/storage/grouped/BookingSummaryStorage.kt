/*
 * Stores SummaryModel values through BookingSummaryDao, addressed by a group id plus a key within
 * that group. Each Storage operation passes its StorageKey to the matching GroupedStorage helper,
 * along with a lambda that makes the actual DAO call with the group and key parts the helper hands
 * back.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.BookingSummaryDao
import se.ixtalin.capp.data.storage.entity.BookingSummaryDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel

class BookingSummaryStorage(val dao: BookingSummaryDao) : GroupedStorage<SummaryModel, BookingSummaryDBEntity>(), Storage<SummaryModel> {

    override suspend fun put(key: StorageKey, value: SummaryModel, cacheInfo: CacheInfo) {
        // The helper supplies group, key, value and cache-info arguments, and the entity
        // constructor takes them in that same order, so swapping lambda parameters would misplace
        // fields.
        putInternal(key, value, cacheInfo) { groupKey, keyKey, valueKey, cacheInfoKey ->
            dao.put(BookingSummaryDBEntity(groupKey, keyKey, valueKey, cacheInfoKey))
        }
    }

    override suspend fun get(key: StorageKey): CacheResult<SummaryModel> {
        return getInternal(key) { groupKey, keyKey -> dao.get(groupKey, keyKey) }
    }

    override fun getFlow(key: StorageKey): Flow<CacheResult<SummaryModel>> {
        // This is not a suspend function, so callers can get the Flow outside a coroutine.
        return getFlowInternal(key) { groupKey, keyKey -> dao.getFlow(groupKey, keyKey) }
    }

    override suspend fun remove(key: StorageKey) {
        removeInternal(key) { groupKey, keyKey -> dao.remove(groupKey, keyKey) }
    }

    override suspend fun removeByGroup(groupId: String) {
        // This takes a plain group id rather than a StorageKey, so the DAO deletes by group alone
        // and no key is involved.
        removeByGroupInternal(groupId) { group -> dao.removeByGroup(group) }
    }
}
