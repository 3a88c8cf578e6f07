/*
 * Declares the repository contract for loading a booking's PriceSpecificationModel through the
 * shared base repository interface. A caller builds one of three RetrievalParams variants from a
 * reservation code and a link, and the variant chosen fixes the refreshAtAge passed to
 * RepositoryParams. RemovalParams carries only the reservation code for removal.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel

/**
 * A single-model contract: it extends only BaseRepositoryInterface, with no composite interface
 * alongside it.
 */
interface PriceSpecificationRepository : BaseRepositoryInterface<PriceSpecificationModel, PriceSpecificationRepository.RetrievalParams> {

    /**
     * Keyed by the reservation code alone, as both group id and id. The link is not in the key, so
     * two links for one code share one stored entry.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(
        storageKey = StorageKey(
            groupId = reservationCode,
            id = reservationCode
        ),
        refreshAtAge = refreshAtAge
    ) {
        /**
         * Uses BaseRepository.DEFAULT_REFRESH as its refreshAtAge.
         */
        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(
            reservationCode = reservationCode,
            link = link,
            refreshAtAge = BaseRepository.DEFAULT_REFRESH
        )

        /**
         * Builds the same storage key as Retrieve, and only the refreshAtAge changes, to
         * BaseRepository.DEFAULT_MIN_REFRESH.
         */
        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(
            reservationCode = reservationCode,
            link = link,
            refreshAtAge = BaseRepository.DEFAULT_MIN_REFRESH
        )

        /**
         * Passes a refreshAtAge of zero, with reservationCode and link forwarded unchanged.
         */
        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(
            reservationCode = reservationCode,
            link = link,
            refreshAtAge = 0
        )
    }

    /**
     * Takes only the reservation code, the same value RetrievalParams uses for both parts of its
     * storage key.
     */
    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)
}
