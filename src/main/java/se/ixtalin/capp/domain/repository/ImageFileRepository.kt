/*
 * Defines the parameters for a FileModel repository that holds images: a removal type keyed by
 * reservation code and a sealed family of retrieval requests. The retrieval variants share a
 * StorageKey built from groupKey and link, and differ only in the refreshAtAge constant they hand
 * to RepositoryParams.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.file.FileModel

interface ImageFileRepository : BaseRepositoryInterface<FileModel, ImageFileRepository.RetrievalParams> {
    data class RemovalParams(
        val reservationCode: String
    ) : RepositoryRemovalParams(reservationCode)

    /**
     * Unlike the hotel info key, the link is part of this StorageKey, so each link within one
     * group gets a separate key.
     */
    sealed class RetrievalParams(
        open val groupKey: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(StorageKey(groupKey, link), refreshAtAge) {
        data class Retrieve(
            override val groupKey: String,
            override val link: String
        ) : RetrievalParams(groupKey, link, BaseRepository.DEFAULT_REFRESH)

        data class Refresh(
            override val groupKey: String,
            override val link: String
        ) : RetrievalParams(groupKey, link, BaseRepository.DEFAULT_MIN_REFRESH)

        data class ForceRefresh(
            override val groupKey: String,
            override val link: String
        ) : RetrievalParams(groupKey, link, 0L)
    }
}
