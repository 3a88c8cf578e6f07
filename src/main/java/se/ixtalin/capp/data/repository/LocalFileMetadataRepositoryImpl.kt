/*
 * Serves file metadata from local storage only: network fetching is reported as not allowed, fetch
 * always yields an error and remove only logs.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.AbsoluteFileMetadataModel
import se.ixtalin.capp.domain.repository.LocalFileMetadataRepository

import timber.log.Timber

class LocalFileMetadataRepositoryImpl(
    localStorage: LocalStorage<AbsoluteFileMetadataModel>
) : BaseRepository<AbsoluteFileMetadataModel, LocalFileMetadataRepository.RetrievalParams>(localStorage),
    LocalFileMetadataRepository {

    override fun isNetworkFetchAllowed(): Boolean = false

    /**
     * Always returns the same error, with an IOException as cause, and never touches the network.
     */
    override suspend fun fetch(params: LocalFileMetadataRepository.RetrievalParams): Result<AbsoluteFileMetadataModel> {
        return Result.Error(
            message = "Local Repository, no network access",
            cause = IOException("Local Repository, no network access")
        )
    }

    override suspend fun remove(params: RepositoryRemovalParams) {
        // Nothing is removed; the call only writes an error log, so stored records stay where they
        // are.
        Timber.e("LocalFileMetadataRepositoryImpl cannot be used to delete records.")
    }
}
