/*
 * Describes the repository contract for SummaryModel values, keyed by reservation code. Callers
 * pick one of three RetrievalParams variants, which share a storage key and differ only in the
 * refreshAtAge value they hand to RepositoryParams, and use RemovalParams to drop an entry.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel

interface SummaryRepository : BaseRepositoryInterface<SummaryModel, SummaryRepository.RetrievalParams> {

    /**
     * The storage key uses reservationCode for both parts and ignores link, so Retrieve("A", "x")
     * and Retrieve("A", "y") address the same stored entry.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(StorageKey(reservationCode, reservationCode), refreshAtAge) {
        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0)

        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_MIN_REFRESH)

        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)
    }

    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)
}
