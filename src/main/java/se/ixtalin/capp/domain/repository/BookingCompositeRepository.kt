/*
 * Declares the repository contract for CompositeBookingModel, which also extends the composite
 * interface over BookingModel, so one RetrievalParams type serves both interfaces. As in the
 * ancillaries repository, the RetrievalParams subtype sets refreshAtAge and removal goes by
 * reservation code.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseCompositeRepositoryInterface
import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel

interface BookingCompositeRepository: BaseRepositoryInterface<CompositeBookingModel, BookingCompositeRepository.RetrievalParams>,
    BaseCompositeRepositoryInterface<BookingModel, BookingCompositeRepository.RetrievalParams> {

    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)

    /**
     * The storage key passes reservationCode for both of its parts and leaves out link. Params
     * with code "ABC" and links "x" and "y" therefore resolve to the same stored entry.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(
        storageKey = StorageKey(reservationCode, reservationCode),
        refreshAtAge = refreshAtAge
    ) {
        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)

        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_MIN_REFRESH)

        /**
         * Being distinct data classes, Retrieve("ABC", "x") and ForceRefresh("ABC", "x") are not
         * equal even though their fields match.
         */
        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0)
    }

}
