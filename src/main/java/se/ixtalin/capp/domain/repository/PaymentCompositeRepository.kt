/*
 * Declares the repository contract for a booking's payments by joining two inherited contracts.
 * One returns a CompositeBookingModel and the other returns a list of PaymentModel, and both are
 * driven by the same RetrievalParams. A caller picks a RetrievalParams subclass built from a
 * reservation code and link, which fixes the refreshAtAge handed to RepositoryParams. It uses
 * RemovalParams with a reservation code for removal.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseCompositeRepositoryInterface
import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentModel

/**
 * Both inherited contracts share the RetrievalParams type, so one params value can request either
 * the whole composite booking or only its payment list.
 */
interface PaymentCompositeRepository :
    BaseRepositoryInterface<CompositeBookingModel, PaymentCompositeRepository.RetrievalParams>,
    BaseCompositeRepositoryInterface<List<PaymentModel>, PaymentCompositeRepository.RetrievalParams> {

    /**
     * The storage key uses reservationCode as both group id and id, while link is carried but not
     * keyed, so two links for one code map to one stored entry.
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
         * Each of the three subclasses differs only in the refreshAtAge it passes up, here
         * BaseRepository.DEFAULT_REFRESH.
         */
        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(
            reservationCode = reservationCode,
            link = link,
            refreshAtAge = BaseRepository.DEFAULT_REFRESH
        )

        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(
            reservationCode = reservationCode,
            link = link,
            refreshAtAge = BaseRepository.DEFAULT_MIN_REFRESH
        )

        /**
         * Passes a literal refreshAtAge of 0 rather than a BaseRepository constant.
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
     * Hands only the reservation code to RepositoryRemovalParams, so no link is needed to remove.
     */
    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)
}
