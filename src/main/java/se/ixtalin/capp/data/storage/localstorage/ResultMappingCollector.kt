/*
 * Turns a stream of cached file metadata into a stream of files. Each metadata result is looked up
 * in the file storage of the owning RoomBackedFileStorage, converted to an absolute file and sent
 * downstream. The original cache info is kept on both success and error.
 */
package se.ixtalin.capp.data.storage.localstorage

import kotlinx.coroutines.flow.FlowCollector
import se.ixtalin.capp.data.storage.RelativeFileMetadataModel
import se.ixtalin.capp.data.storage.toRelativeFileModel
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.FileModel

// Resolves cached file metadata to the stored file and emits it as a FileModel.
internal class ResultMappingCollector(
    private val storage: RoomBackedFileStorage,
    private val key: StorageKey,
    private val downstream: FlowCollector<CacheResult<FileModel>>
) : FlowCollector<CacheResult<RelativeFileMetadataModel>> {

    override suspend fun emit(result: CacheResult<RelativeFileMetadataModel>) {
        val mapped = when (result) {
            is CacheResult.Success -> {
                // A metadata hit can still fail here if the file lookup returns an error. That
                // case becomes a CacheResult.Error that keeps the metadata's cache info.
                when (val mappedResult = storage.fileStorage.getFile(result.value.toRelativeFileModel())) {
                    is Result.Success -> {
                        val modelFile = storage.fileModelMapper.toAbsolute(mappedResult.value)
                        CacheResult.Success(FileModel(key, modelFile), result.info)
                    }
                    is Result.Error -> CacheResult.Error(
                        message = mappedResult.message,
                        cause = mappedResult.cause,
                        info = result.info
                    )
                }
            }
            is CacheResult.Error -> CacheResult.Error(result.message, result.cause, result.info)
        }
        // Each upstream emission produces exactly one downstream emission, sent after any file
        // lookup finishes.
        downstream.emit(mapped)
    }
}
