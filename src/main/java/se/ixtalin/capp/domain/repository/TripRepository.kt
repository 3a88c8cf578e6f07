/*
 * Declares the repository contract for TripModel values per reservation. Unlike the summary and
 * transport contracts, its params carry no link and offer only two variants: ForceRefresh with a
 * refreshAtAge of zero and Retrieve with DEFAULT_REFRESH.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.trip.TripModel

interface TripRepository : BaseRepositoryInterface<TripModel, TripRepository.RetrievalParams> {

    sealed class RetrievalParams(
        open val reservationCode: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(StorageKey(reservationCode, reservationCode), refreshAtAge) {
        data class ForceRefresh(
            override val reservationCode: String
        ) : RetrievalParams(reservationCode, 0)

        data class Retrieve(override val reservationCode: String) : RetrievalParams(reservationCode, BaseRepository.DEFAULT_REFRESH)
    }

    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)
}
