/*
 * Base class for storages whose entries are addressed by both a group id and an id taken from a
 * StorageKey. Subclasses pass callbacks that do the actual DAO work, and these helpers supply the
 * shared key handling. For reads, a key with no group id gives an error result, and the first
 * entity returned becomes a Success carrying its model and metadata. For writes and single
 * removes, a key with no group id does nothing.
 */
package se.ixtalin.capp.data.storage.storage.grouped

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import se.ixtalin.capp.data.storage.cache.CacheException
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.storage.Storage
import se.ixtalin.capp.data.storage.storage.StorageKey

abstract class GroupedStorage<StorageModel : Any, DBEntity> : Storage<StorageModel>
        where DBEntity : se.ixtalin.capp.data.storage.entity.DBEntity<StorageModel> {

    // Keys without a group id are silently ignored
    protected suspend fun putInternal(
        key: StorageKey,
        model: StorageModel,
        cacheInfo: CacheInfo,
        daoAction: suspend (String, String, StorageModel, CacheInfo) -> Unit
    ) {
        key.groupId?.let { groupId ->
            daoAction(groupId, key.id, model, cacheInfo)
        }
    }

    protected suspend fun getInternal(
        key: StorageKey,
        daoAction: suspend (String, String) -> List<DBEntity>
    ): CacheResult<StorageModel> {
        val groupId = key.groupId
        return if (groupId == null) {
            noGroupError(key)
        } else {
            // If the DAO returns several rows, only the first is used. An empty list gives
            // noResult, which carries a NoValueException.
            daoAction(groupId, key.id).firstOrNull()?.let { dbEntity ->
                CacheResult.Success(dbEntity.model, dbEntity.metadata)
            } ?: noResult(key.id)
        }
    }

    protected fun getFlowInternal(
        key: StorageKey,
        daoAction: (String, String) -> Flow<List<DBEntity>>
    ): Flow<CacheResult<StorageModel>> {
        // The returns inside let exit getFlowInternal itself. A missing group id yields a one-item
        // flow holding the error, and the DAO is never called.
        key.groupId.let { groupId ->
            if (groupId == null) {
                return flowOf(noGroupError(key))
            } else {
                // Inside this cold flow, daoAction runs again each time the flow is collected.
                // Every list it emits is mapped to one result, so an empty list emits a noResult
                // error and the flow keeps going.
                return flow {
                    daoAction(groupId, key.id).collect { dbEntities ->
                        emit(
                            dbEntities.firstOrNull()?.let { dbEntity ->
                                CacheResult.Success(dbEntity.model, dbEntity.metadata)
                            } ?: noResult(key.id)
                        )
                    }
                }
            }
        }
    }

    protected suspend fun removeInternal(key: StorageKey, daoAction: suspend (String, String) -> Unit) {
        key.groupId?.let { groupId ->
            daoAction(groupId, key.id)
        }
    }

    /**
     * No key check is needed here, because the caller passes the group id directly.
     */
    protected suspend fun removeByGroupInternal(groupId: String, daoAction: suspend (String) -> Unit) {
        daoAction(groupId)
    }

    /**
     * The cause is null here, so callers can tell a missing group id apart from noResult, which
     * carries a NoValueException.
     */
    private fun noGroupError(key: StorageKey) = CacheResult.Error(
        "groupId is required for ${this::class.java} with key: $key",
        cause = null,
        info = CacheInfo(currentTime())
    )

    internal fun noResult(id: String) = CacheResult.Error(
        "No Result for $id",
        info = CacheInfo(currentTime()),
        cause = CacheException.NoValueException()
    )

}
