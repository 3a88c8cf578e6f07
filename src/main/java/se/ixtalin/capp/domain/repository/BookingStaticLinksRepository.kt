/*
 * Declares the repository contract for a booking's static links, built on the shared base
 * repository interface. The three retrieval variants differ only in the refreshAtAge they pass:
 * the minimum default, the standard default, or 0.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel

interface BookingStaticLinksRepository :
    BaseRepositoryInterface<StaticLinksModel, BookingStaticLinksRepository.RetrievalParams> {

    data class RemovalParams(val reservationCode: String) :
        RepositoryRemovalParams(reservationCode)

    /**
     * Both parts of the storage key are the reservation code and the link is left out, so every
     * link for one reservation maps to the same stored entry.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(StorageKey(reservationCode, reservationCode), refreshAtAge) {
        /**
         * Overriding the open properties makes them data class constructor fields, so equals,
         * hashCode and copy include them.
         */
        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_MIN_REFRESH)

        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)

        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0)
    }
}
