/*
 * Declares the repository contract for AncillariesModel and the parameter types callers pass to
 * retrieve or remove entries. Retrieval is keyed by a StorageKey built from reservation code and
 * link. The chosen RetrievalParams subtype sets refreshAtAge, while removal is identified by
 * reservation code alone.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel

interface AncillariesRepository:
    BaseRepositoryInterface<AncillariesModel, AncillariesRepository.RetrievalParams> {

    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)

    /**
     * The storage key includes the link, so the same reservation code with two different links
     * gives two separate stored entries.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long,
    ) : RepositoryParams(
        storageKey = StorageKey(reservationCode, link),
        refreshAtAge = refreshAtAge
    ) {
        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)

        /**
         * The three subtypes carry the same fields and differ only in the refreshAtAge handed to
         * RepositoryParams: DEFAULT_REFRESH, DEFAULT_MIN_REFRESH or 0.
         */
        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_MIN_REFRESH)

        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0)
    }

}
