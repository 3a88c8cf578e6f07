/*
 * Declares the repository contract for a reservation's transport data, which is reachable both as
 * a whole CompositeBookingModel and, through the composite interface, as a List<TransportModel>;
 * both views take the same RetrievalParams. The three variants build one storage key from the
 * reservation code and differ only in refreshAtAge: zero for ForceRefresh, DEFAULT_MIN_REFRESH for
 * Refresh and DEFAULT_REFRESH for Retrieve.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseCompositeRepositoryInterface
import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel
import se.ixtalin.capp.domain.model.booking.TransportModel

interface TransportCompositeRepository :
    BaseRepositoryInterface<CompositeBookingModel, TransportCompositeRepository.RetrievalParams>,
    BaseCompositeRepositoryInterface<List<TransportModel>, TransportCompositeRepository.RetrievalParams> {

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
