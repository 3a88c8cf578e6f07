/*
 * Caches price specification models through a DAO, addressing each row by a group id together with
 * a cached key. Each Storage operation passes a small lambda to the matching GroupedStorage
 * helper, which supplies the group id and cached key. The lambda only forwards them to the DAO, so
 * key handling stays in the base class.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.PriceSpecificationDao
import se.ixtalin.capp.data.storage.entity.PriceSpecificationDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel

class PriceSpecificationStorage(val dao: PriceSpecificationDao) :
    GroupedStorage<PriceSpecificationModel, PriceSpecificationDBEntity>(), Storage<PriceSpecificationModel> {

    /**
     * The helper hands over group id, cached key, model and cache info, and all four go into one
     * entity row passed to the DAO.
     */
    override suspend fun put(key: StorageKey, value: PriceSpecificationModel, cacheInfo: CacheInfo) =
        putInternal(key, value, cacheInfo)
        { groupId, cachedKey, model, info ->
            dao.put(
                PriceSpecificationDBEntity(
                    groupId,
                    cachedKey,
                    model,
                    info
                )
            )
        }

    override suspend fun get(key: StorageKey): CacheResult<PriceSpecificationModel> =
        getInternal(key) { groupId, cachedKey ->
            dao.get(groupId, cachedKey)
        }

    /**
     * Not suspending, unlike get: the helper builds the returned flow of cache results from the
     * DAO's flow for the same group id and key.
     */
    override fun getFlow(key: StorageKey): Flow<CacheResult<PriceSpecificationModel>> =
        getFlowInternal(key) { groupId, cachedKey ->
            dao.getFlow(groupId, cachedKey)
        }

    override suspend fun remove(key: StorageKey) =
        removeInternal(key) { groupId, cachedKey ->
            dao.remove(groupId, cachedKey)
        }

    /**
     * Clears every row sharing the group id in one DAO call instead of removing keys one at a
     * time.
     */
    override suspend fun removeByGroup(groupId: String) =
        removeByGroupInternal(groupId) { groupIdToRemove ->
            dao.removeByGroup(groupIdToRemove)
        }
}
