/*
 * Describes the requests a repository of ContactInfoModel accepts: a sealed RetrievalParams
 * hierarchy whose cases each pick their own refreshAtAge, and RemovalParams keyed by reservation
 * code.
 */
package se.ixtalin.capp.domain.repository

import se.ixtalin.capp.data.repository.BaseRepository
import se.ixtalin.capp.data.repository.BaseRepositoryInterface
import se.ixtalin.capp.data.repository.RepositoryParams
import se.ixtalin.capp.data.repository.RepositoryRemovalParams
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel

interface ContactInfoRepository :
    BaseRepositoryInterface<ContactInfoModel, ContactInfoRepository.RetrievalParams> {

    /**
     * Only reservationCode reaches StorageKey, used for both arguments, so link is kept on the
     * object but never becomes part of the key.
     */
    sealed class RetrievalParams(
        open val reservationCode: String,
        open val link: String,
        override val refreshAtAge: Long
    ) : RepositoryParams(
        StorageKey(reservationCode, reservationCode),
        refreshAtAge
    ) {
        /**
         * Refresh and Retrieve differ only in which BaseRepository constant they pass; as distinct
         * data classes, equal fields still don't make them equal.
         */
        data class Refresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_MIN_REFRESH)

        data class Retrieve(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, BaseRepository.DEFAULT_REFRESH)

        /**
         * ForceRefresh fixes refreshAtAge at 0.
         */
        data class ForceRefresh(
            override val reservationCode: String,
            override val link: String
        ) : RetrievalParams(reservationCode, link, 0)
    }

    data class RemovalParams(val reservationCode: String) : RepositoryRemovalParams(reservationCode)
}
