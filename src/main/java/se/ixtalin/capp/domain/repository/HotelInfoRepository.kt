/*
 * Defines the parameters callers pass to a HotelInfoModel repository: one removal type and a
 * sealed family of retrieval requests. Every retrieval variant builds the same StorageKey from the
 * reservation code, and the variants differ only in the refreshAtAge they pass up to
 * RepositoryParams: DEFAULT_REFRESH, DEFAULT_MIN_REFRESH or 0L.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel

interface HotelInfoRepository : BaseRepositoryInterface<HotelInfoModel, HotelInfoRepository.RetrievalParams> {
    data class RemovalParams(
        val reservationCode: String
    ) : RepositoryRemovalParams(reservationCode)

    /**
     * The reservation code fills both parts of the StorageKey, so two requests with the same code
     * but different links resolve to one key.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(StorageKey(reservationCode, reservationCode), refreshAtAge) {
        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)

        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_MIN_REFRESH)

        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0L)
    }
}
