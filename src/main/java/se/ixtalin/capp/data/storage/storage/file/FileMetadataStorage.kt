/*
 * Keeps file metadata models in a Room DAO, keyed by a group and an id, and returns them as
 * CacheResult values. Each public method passes a DAO call as a lambda to a private helper, which
 * turns the StorageKey into DAO arguments and wraps what comes back. Reads accept only models
 * whose isRelativePath() is true. Any other model counts as missing and gives an Error carrying
 * NoValueException. Writes and removes store a null group as "none", while reads with a null group
 * use the DAO's any-group queries.
 */
package se.ixtalin.capp.data.storage.storage.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.data.storage.RelativeFileMetadataModel
import se.ixtalin.capp.data.storage.isRelativePath
import se.ixtalin.capp.data.storage.cache.CacheException
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.dao.room.FileMetadataDao
import se.ixtalin.capp.data.storage.entity.FileMetadataDBEntity
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey

class FileMetadataStorage(private val dao: FileMetadataDao) : Storage<RelativeFileMetadataModel> {

    override suspend fun put(key: StorageKey, value: RelativeFileMetadataModel, cacheInfo: CacheInfo) {
        putInternal(key, value, cacheInfo) { groupId, id, model, info ->
            dao.put(FileMetadataDBEntity(groupId, id, model, info))
        }
    }

    override suspend fun get(key: StorageKey): CacheResult<RelativeFileMetadataModel> {
        return getInternal(key) { groupId, id ->
            if (groupId != null) {
                dao.get(groupId, id)
            } else {
                // A null group is not mapped to "none" here, so lookups for keys without a group
                // search across groups.
                dao.getFromAnyGroup(fileMetadataKey = id)
            }
        }
    }

    suspend fun getAllForGroup(groupId: String): CacheResult<List<Pair<StorageKey, RelativeFileMetadataModel>>> {
        return getAllForGroupInternal(groupId) { id -> dao.getAllFromGroup(id) }
    }

    override fun getFlow(key: StorageKey): Flow<CacheResult<RelativeFileMetadataModel>> {
        return getFlowInternal(key) { groupId, id ->
            if (groupId != null) {
                dao.getFlow(groupId, id)
            } else {
                dao.getFlowFromAnyGroup(id)
            }
        }
    }

    override suspend fun remove(key: StorageKey) {
        removeInternal(key) { groupId, keyId -> dao.remove(groupId, keyId) }
    }

    override suspend fun removeByGroup(groupId: String) {
        removeByGroupInternal(groupId) { id -> dao.removeByGroup(id) }
    }

    suspend fun updateFromAnyGroup(key: StorageKey, value: RelativeFileMetadataModel, cacheInfo: CacheInfo) {
        updateFromAnyGroupInternal(key, value, cacheInfo) { keyId, relativeFileMetadataModel, cacheInfo ->
            dao.updateFromAnyGroup(keyId, relativeFileMetadataModel, cacheInfo)
        }
    }

    suspend fun getCountFromAnyGroup(key: StorageKey): CacheResult<Int> {
        // The count covers matching rows in every group, not only the key's group.
        return getCountFromAnyGroupInternal(key) { keyId -> dao.getFromAnyGroup(fileMetadataKey = keyId) }
    }

    private suspend fun putInternal(
        key: StorageKey,
        model: RelativeFileMetadataModel,
        cacheInfo: CacheInfo,
        daoPut: suspend (String, String, RelativeFileMetadataModel, CacheInfo) -> Unit,
    ) {
        // StorageKey(null, "a") is written to group "none" with id "a". A later get with the same
        // key does not look under "none" and goes through the any-group lookup instead.
        daoPut(key.groupId ?: "none", key.id, model, cacheInfo)
    }

    private suspend fun getInternal(
        key: StorageKey,
        daoGet: suspend (String?, String) -> List<FileMetadataDBEntity>,
    ): CacheResult<RelativeFileMetadataModel> {
        // Only the first row is checked. If that row's model is not relative, the result is an
        // error even when later rows would qualify.
        daoGet(key.groupId, key.id).firstOrNull()?.let { entity ->
            if (entity.model.isRelativePath()) {
                return CacheResult.Success(entity.model, entity.metadata)
            }
        }
        return key.id.noResult()
    }

    private fun getFlowInternal(
        key: StorageKey,
        daoFlowGet: (String?, String) -> Flow<List<FileMetadataDBEntity>>,
    ): Flow<CacheResult<RelativeFileMetadataModel>> = daoFlowGet(key.groupId, key.id).map { listModels ->
        listModels.firstOrNull()?.let { model ->
            if (model.model.isRelativePath()) {
                // The labelled return leaves only the map lambda, so each list the DAO flow emits
                // becomes exactly one result.
                return@map CacheResult.Success(model.model, model.metadata)
            }
        }
        key.id.noResult()
    }

    private suspend fun getAllForGroupInternal(
        groupId: String,
        daoGetAll: suspend (String) -> List<FileMetadataDBEntity>,
    ): CacheResult<List<Pair<StorageKey, RelativeFileMetadataModel>>> {
        val entities = daoGetAll(groupId)
        // Only an empty DAO list gives an error. If two rows come back and neither is relative,
        // the filter leaves nothing and the result is Success with an empty list. Its CacheInfo
        // comes from currentTime(), not from the stored metadata.
        if (entities.isNotEmpty()) {
            return CacheResult.Success(
                entities.filter { it.model.isRelativePath() }.map { entity -> StorageKey(entity.groupKey, entity.fileMetadataKey) to entity.model },
                CacheInfo(currentTime()),
            )
        }
        return groupId.noResult()
    }

    private suspend fun updateFromAnyGroupInternal(
        key: StorageKey,
        value: RelativeFileMetadataModel,
        cacheInfo: CacheInfo,
        updateFromAnyGroup: suspend (String, RelativeFileMetadataModel, CacheInfo) -> Unit,
    ) {
        // Only the key's id reaches the DAO, so the key's group plays no part in choosing the rows
        // to update.
        updateFromAnyGroup(key.id, value, cacheInfo)
    }

    private suspend fun removeInternal(
        key: StorageKey,
        dataRemove: suspend (String, String) -> Unit,
    ) {
        // This uses the same "none" mapping as putInternal, so a key without a group removes what
        // put stored for it.
        dataRemove(key.groupId ?: "none", key.id)
    }

    private suspend fun getCountFromAnyGroupInternal(
        key: StorageKey,
        daoGet: suspend (String) -> List<FileMetadataDBEntity>,
    ): CacheResult<Int> {
        // This never returns an error. When no row has a relative model, it returns Success(0).
        return CacheResult.Success(daoGet(key.id).filter { it.model.isRelativePath() }.size, createCacheInfo())
    }

    private suspend fun removeByGroupInternal(
        groupId: String,
        daoRemoveByGroup: suspend (String) -> Unit,
    ) {
        daoRemoveByGroup(groupId)
    }

    /**
     * The receiver is either a key id or a group id, and it is placed into the error message.
     */
    private fun String.noResult(): CacheResult.Error = CacheResult.Error("No Result for $this", CacheException.NoValueException(), createCacheInfo())

    private fun createCacheInfo() = CacheInfo(currentTime())
}
