/*
 * Keeps contact info models in a Room table through ContactInfoDao, where each row is identified
 * by a group id plus a key id. Every Storage operation goes through a GroupedStorage helper, and
 * this class only supplies the DAO calls those helpers run.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.ContactInfoDao
import se.ixtalin.capp.data.storage.entity.ContactInfoDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel

class ContactInfoStorage(val dao: ContactInfoDao) :
    GroupedStorage<ContactInfoModel, ContactInfoDBEntity>(), Storage<ContactInfoModel> {

    override suspend fun put(key: StorageKey, value: ContactInfoModel, cacheInfo: CacheInfo) {
        // The inner cacheInfo is the value putInternal hands to the lambda, not the outer
        // parameter, and it is written into the entity next to the ids and data.
        putInternal(key, value, cacheInfo) { groupId, keyId, data, cacheInfo ->
            dao.put(ContactInfoDBEntity(groupId, keyId, data, cacheInfo))
        }
    }

    override suspend fun get(key: StorageKey): CacheResult<ContactInfoModel> {
        return getInternal(key) { groupId, keyId ->
            dao.get(groupId, keyId)
        }
    }

    override fun getFlow(key: StorageKey): Flow<CacheResult<ContactInfoModel>> {
        return getFlowInternal(key) { groupId, keyId ->
            dao.getFlow(groupId, keyId)
        }
    }

    override suspend fun remove(key: StorageKey) {
        // This deletes a single row matched by both ids, while removeByGroup below clears every
        // row that shares a group id.
        return removeInternal(key) { groupId, keyId ->
            dao.remove(groupId, keyId)
        }
    }

    override suspend fun removeByGroup(groupId: String) {
        return removeByGroupInternal(groupId) { group ->
            dao.removeByGroup(group)
        }
    }
}
