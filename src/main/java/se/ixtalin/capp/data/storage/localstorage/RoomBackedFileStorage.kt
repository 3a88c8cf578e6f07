/*
 * Stores files through FileStorage and tracks them per key in a metadata store, where a key may
 * have entries in several groups. put stores the file first and writes metadata only if that
 * succeeds. get streams metadata and maps it to files through ResultMappingCollector. remove
 * deletes the physical file only when the key's count across groups is one; otherwise it drops
 * only this key's metadata.
 */
package se.ixtalin.capp.data.storage.localstorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import se.ixtalin.capp.data.common.mapper.storage.FileModelMapper
import se.ixtalin.capp.data.storage.RelativeFileModel
import se.ixtalin.capp.data.storage.toMetadataModel
import se.ixtalin.capp.data.storage.toRelativeFileModel
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.cache.getIfSuccess
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.data.storage.storage.file.FileMetadataStorage
import se.ixtalin.capp.data.storage.storage.file.FileStorage
import se.ixtalin.capp.domain.model.file.AbsoluteFileModel
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.helpers.CurrentDateProvider
import timber.log.Timber

class RoomBackedFileStorage(
    private val metadataStorage: FileMetadataStorage,
    internal val fileStorage: FileStorage,
    internal val fileModelMapper: FileModelMapper<RelativeFileModel, AbsoluteFileModel>,
    private val timeProvider: CurrentDateProvider = CurrentDateProvider()
) : LocalStorage<FileModel> {

    override suspend fun put(key: StorageKey, value: FileModel) {
        val cached = metadataStorage.getFlow(key).flowOn(Dispatchers.IO).first()
        val existing = cached.getIfSuccess()?.toRelativeFileModel()
        val sourceFile = fileStorage.mapToRelativeSource(value.file)
        // Only the log wording depends on whether metadata existed. A cached error is logged as a
        // fresh store.
        val action = if (cached is CacheResult.Success) "update" else "store"
        Timber.d("Trying to $action file for key: $key")
        fileStorage.storeFile(
            source = sourceFile,
            previousFile = existing
        ).runIfSuccess {
            // Both metadata calls receive the same metadata and one CacheInfo, which is created
            // only after the file store succeeds.
            val metadata = toMetadataModel()
            val info = createCacheInfo()
            metadataStorage.updateFromAnyGroup(key, metadata, info)
            metadataStorage.put(
                key = key,
                value = metadata,
                cacheInfo = info
            )
        }
    }

    override fun get(key: StorageKey): Flow<CacheResult<FileModel>> = flow {
        metadataStorage.getFlow(key).flowOn(Dispatchers.IO).collect(
            ResultMappingCollector(
                storage = this@RoomBackedFileStorage,
                key = key,
                downstream = this
            )
        )
    }

    override suspend fun remove(key: StorageKey) {
        Timber.i("Trying to remove file for key: $key")
        // A count of 1 means this is the key's last entry, so both the file and the metadata go.
        // Any other count, including 0, removes only the metadata; for example, a count of 2
        // leaves the file on disk. A failed count lookup removes nothing.
        metadataStorage.getCountFromAnyGroup(key).mapIfSuccess { count ->
            if (count == 1) {
                deleteFileAndMetadata(key)
            } else {
                metadataStorage.remove(key)
            }
        }
    }

    /**
     * The file is removed first, and the metadata only if that succeeds. A failed delete therefore
     * leaves the metadata still pointing at the file.
     */
    private suspend fun deleteFileAndMetadata(key: StorageKey) {
        metadataStorage.get(key).mapIfSuccess { metadata ->
            fileStorage.removeFile(metadata.toRelativeFileModel())
        }.runIfSuccess {
            metadataStorage.remove(key)
        }
    }

    override suspend fun removeByGroup(groupId: String) {
        Timber.i("Trying to remove files by groupId: $groupId")
        metadataStorage.getAllForGroup(groupId).runIfSuccess {
            // Each key goes through remove, so the per-key count decides whether its file is
            // deleted.
            forEach { (key) ->
                remove(key)
            }
        }
    }

    private fun createCacheInfo() = CacheInfo(timeProvider.getCurrentDate().time)

    override fun toString(): String {
        return "RoomBackedFileStorage(storage: ${fileStorage::class.java.simpleName})"
    }
}
