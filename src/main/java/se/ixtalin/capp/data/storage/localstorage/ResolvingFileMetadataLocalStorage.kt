/*
 * Adapts FileMetadataStorage, which holds RelativeFileMetadataModel values, to the LocalStorage
 * contract for AbsoluteFileMetadataModel. Writes convert the model with fileModelMapper.toRelative
 * and stamp a new CacheInfo; reads convert each emitted Success back with toAbsolute. Both removal
 * calls pass straight through to the underlying storage.
 */
package se.ixtalin.capp.data.storage.localstorage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.data.common.mapper.storage.FileModelMapper
import se.ixtalin.capp.data.storage.RelativeFileMetadataModel
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.data.storage.storage.file.FileMetadataStorage
import se.ixtalin.capp.domain.model.file.AbsoluteFileMetadataModel
import se.ixtalin.capp.helpers.CurrentDateProvider

internal class ResolvingFileMetadataLocalStorage(
    private val fileMetadataStorage: FileMetadataStorage,
    private val fileModelMapper: FileModelMapper<RelativeFileMetadataModel, AbsoluteFileMetadataModel>,
    private val timeProvider: CurrentDateProvider = CurrentDateProvider(),
) : LocalStorage<AbsoluteFileMetadataModel> {

    override suspend fun put(key: StorageKey, value: AbsoluteFileMetadataModel) {
        val relative = fileModelMapper.toRelative(value)
        // The CacheInfo timestamp is taken when put runs, so any cache age later read from it
        // counts from this write.
        fileMetadataStorage.put(key, relative, CacheInfo(currentTime()))
    }

    override fun get(key: StorageKey): Flow<CacheResult<AbsoluteFileMetadataModel>> {
        return fileMetadataStorage
            .getFlow(key)
            .map { result ->
                when (result) {
                    is CacheResult.Success -> {
                        // Only Success payloads are converted; the original CacheInfo is kept, so
                        // callers see the stored timestamp rather than the read time.
                        val mappedModel = fileModelMapper.toAbsolute(result.value)
                        CacheResult.Success(mappedModel, result.info)
                    }

                    is CacheResult.Error -> result.copy()
                }
            }
    }

    override suspend fun remove(key: StorageKey) {
        fileMetadataStorage.remove(key)
    }

    override suspend fun removeByGroup(groupId: String) {
        fileMetadataStorage.removeByGroup(groupId)
    }

    /**
     * Uses the constructor's timeProvider, so passing a different provider controls the timestamps
     * that put stores.
     */
    private fun currentTime(): Long {
        return timeProvider.getCurrentDate().time
    }
}
