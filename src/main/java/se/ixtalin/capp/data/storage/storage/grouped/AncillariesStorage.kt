/*
 * Stores AncillariesModel values as AncillariesDBEntity rows through AncillariesDao, keyed by a
 * StorageKey's group and id. Only the DAO calls are specific to this class. Splitting keys,
 * wrapping values with CacheInfo, unwrapping rows into CacheResult and mapping flows are all
 * decided by the GroupedStorage helpers that each method delegates to.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.AncillariesDao
import se.ixtalin.capp.data.storage.entity.AncillariesDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel

/**
 * Every operation hands its DAO call to the matching GroupedStorage helper as a lambda.
 */
public class AncillariesStorage(val dao: AncillariesDao) : GroupedStorage<AncillariesModel, AncillariesDBEntity>(), Storage<AncillariesModel> {
    override suspend fun put(key: StorageKey, value: AncillariesModel, cacheInfo: CacheInfo) {
        // putInternal hands the group id, id, data and cache info back to this lambda, which
        // builds the entity in that order.
        return putInternal(key, value, cacheInfo) { groupId, id, data, cacheInfo -> dao.put(AncillariesDBEntity(groupId, id, data, cacheInfo)) }
    }

    override suspend fun get(key: StorageKey): CacheResult<AncillariesModel> {
        return getInternal(key) { groupId, id -> dao.get(groupId, id) }
    }

    override suspend fun remove(key: StorageKey) {
        return removeInternal(key) { groupId, id -> dao.remove(groupId, id) }
    }

    override suspend fun removeByGroup(groupId: String) {
        return removeByGroupInternal(groupId) { dao.removeByGroup(it) }
    }

    override fun getFlow(key: StorageKey): Flow<CacheResult<AncillariesModel>> {
        return getFlowInternal(key) { groupId, id -> dao.getFlow(groupId, id) }
    }
}
