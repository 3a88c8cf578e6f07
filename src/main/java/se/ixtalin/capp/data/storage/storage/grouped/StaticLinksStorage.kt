/*
 * Does the same grouped caching for static links models, with its own DAO and entity type. The
 * GroupedStorage helpers work out the group id and cached key from a StorageKey and call back into
 * lambdas. Those lambdas just run the matching StaticLinksDao query.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.StaticLinksDao
import se.ixtalin.capp.data.storage.entity.StaticLinksDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel

class StaticLinksStorage(val dao: StaticLinksDao) :
    GroupedStorage<StaticLinksModel, StaticLinksDBEntity>(), Storage<StaticLinksModel> {

    /**
     * Model and cache info are stored together in a single StaticLinksDBEntity, so one put saves
     * both the data and its cache metadata.
     */
    override suspend fun put(key: StorageKey, value: StaticLinksModel, cacheInfo: CacheInfo) =
        putInternal(key, value, cacheInfo)
        { groupId, cachedKey, model, info ->
            dao.put(
                StaticLinksDBEntity(
                    groupId,
                    cachedKey,
                    model,
                    info
                )
            )
        }

    override suspend fun get(key: StorageKey): CacheResult<StaticLinksModel> =
        getInternal(key) { groupId, cachedKey ->
            dao.get(groupId, cachedKey)
        }

    /**
     * Gives a stream instead of one read, so observers can follow the cached entry for this key as
     * the DAO's flow emits.
     */
    override fun getFlow(key: StorageKey): Flow<CacheResult<StaticLinksModel>> =
        getFlowInternal(key) { groupId, cachedKey ->
            dao.getFlow(groupId, cachedKey)
        }

    override suspend fun remove(key: StorageKey) =
        removeInternal(key) { groupId, cachedKey ->
            dao.remove(groupId, cachedKey)
        }

    /**
     * Drops all static links entries in the group at once.
     */
    override suspend fun removeByGroup(groupId: String) =
        removeByGroupInternal(groupId) { groupIdToRemove ->
            dao.removeByGroup(groupIdToRemove)
        }
}
