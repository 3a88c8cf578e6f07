/*
 * Stores hotel info models in HotelInfoDao, keyed by group id and id. Each Storage method hands a
 * lambda to the matching GroupedStorage helper. The helper handles a missing group id and turns
 * DAO rows into CacheResult values, while the lambda only forwards the two ids to the DAO.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.HotelInfoDao
import se.ixtalin.capp.data.storage.entity.HotelInfoDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel

class HotelInfoStorage(val dao: HotelInfoDao) : GroupedStorage<HotelInfoModel, HotelInfoDBEntity>(), Storage<HotelInfoModel> {

    /**
     * The cacheInfo passed in is saved in the entity as its metadata, and get returns it again
     * inside Success.
     */
    override suspend fun put(key: StorageKey, value: HotelInfoModel, cacheInfo: CacheInfo): Unit =
        putInternal(key, value, cacheInfo) { groupId, id, model, metadata ->
            dao.put(HotelInfoDBEntity(groupId, id, model, metadata))
        }

    /**
     * dao.get returns a list, and getInternal keeps only its first entity.
     */
    override suspend fun get(key: StorageKey): CacheResult<HotelInfoModel> =
        getInternal(key) { groupId, id ->
            dao.get(groupId, id)
        }

    override fun getFlow(key: StorageKey): Flow<CacheResult<HotelInfoModel>> =
        getFlowInternal(key) { groupId, id ->
            dao.getFlow(groupId, id)
        }

    override suspend fun remove(key: StorageKey): Unit =
        removeInternal(key) { groupId, id ->
            dao.remove(groupId, id)
        }

    /**
     * The lambda parameter hides the outer groupId, but both hold the same value.
     */
    override suspend fun removeByGroup(groupId: String): Unit =
        removeByGroupInternal(groupId) { groupId ->
            dao.removeByGroup(groupId)
        }

}
