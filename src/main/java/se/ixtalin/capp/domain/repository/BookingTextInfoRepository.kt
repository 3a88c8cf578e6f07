/*
 * Defines how callers ask a repository for BookingTextInfoModel: three read cases that differ only
 * in the refreshAtAge handed to RepositoryParams, plus a removal request naming one reservation.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel

interface BookingTextInfoRepository : BaseRepositoryInterface<BookingTextInfoModel, BookingTextInfoRepository.RetrievalParams> {

    /**
     * The storage key repeats reservationCode in both slots and leaves link out, so requests for
     * one code with different links map to the same stored entry.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(
        StorageKey(reservationCode, reservationCode),
        refreshAtAge
    ) {
        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_MIN_REFRESH)

        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)

        /**
         * Uses 0 as refreshAtAge rather than a BaseRepository constant.
         */
        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0)
    }

    /**
     * Carries only the reservation code; no link is needed for removal.
     */
    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)
}
