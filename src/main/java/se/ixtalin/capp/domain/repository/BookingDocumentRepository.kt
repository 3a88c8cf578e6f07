/*
 * Declares the repository contract for booking document files, loaded as FileModel through the
 * shared base repository interface. Retrieval parameters set the storage key and the refreshAtAge
 * passed on; removal parameters carry only the reservation code.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.file.FileModel

interface BookingDocumentRepository :
    BaseRepositoryInterface<FileModel, BookingDocumentRepository.RetrievalParams> {

    data class RemovalParams(val reservationCode: String) :
        RepositoryRemovalParams(reservationCode)

    /**
     * The storage key pairs the reservation code with the link, so each document link under one
     * reservation gets its own stored entry.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(StorageKey(reservationCode, link), refreshAtAge) {
        /**
         * Passes 0 as refreshAtAge, where Retrieve passes BaseRepository.DEFAULT_REFRESH.
         */
        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0)

        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)
    }
}
