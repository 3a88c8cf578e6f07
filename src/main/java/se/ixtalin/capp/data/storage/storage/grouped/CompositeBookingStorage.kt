/*
 * Stores composite booking models through a Room DAO, addressed by a group id together with a key
 * id. Each public method forwards to the matching GroupedStorage helper and passes a lambda that
 * makes only the DAO call. This class therefore holds no storage logic of its own and acts as a
 * thin adapter.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.CompositeBookingDao
import se.ixtalin.capp.data.storage.entity.CompositeBookingDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel

class CompositeBookingStorage(val dao: CompositeBookingDao) :
    GroupedStorage<CompositeBookingModel, CompositeBookingDBEntity>(), Storage<CompositeBookingModel> {

    override suspend fun put(key: StorageKey, value: CompositeBookingModel, cacheInfo: CacheInfo) {
        // The lambda's cacheInfo shadows the method parameter, so the entity saves whatever cache
        // info putInternal passes to the lambda, along with the group id, key id and data it
        // supplies.
        putInternal(key, value, cacheInfo) { groupId, keyId, data, cacheInfo ->
            dao.put(CompositeBookingDBEntity(groupId, keyId, data, cacheInfo))
        }
    }

    override suspend fun get(key: StorageKey): CacheResult<CompositeBookingModel> {
        return getInternal(key) { groupId, keyId ->
            dao.get(groupId, keyId)
        }
    }

    override fun getFlow(key: StorageKey): Flow<CacheResult<CompositeBookingModel>> {
        return getFlowInternal(key) { groupId, keyId ->
            dao.getFlow(groupId, keyId)
        }
    }

    override suspend fun remove(key: StorageKey) {
        return removeInternal(key) { groupId, keyId ->
            dao.remove(groupId, keyId)
        }
    }

    /**
     * This call uses a bare group string instead of a StorageKey, so every row in that group is
     * dropped in a single DAO call, with no key id involved.
     */
    override suspend fun removeByGroup(groupId: String) {
        return removeByGroupInternal(groupId) { group ->
            dao.removeByGroup(group)
        }
    }
}
