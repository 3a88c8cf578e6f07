/*
 * Resolves one static link for a reservation. The booking stream supplies the static-info href,
 * and each booking result starts a repository fetch of the link list. That list is then narrowed
 * to the entry whose id matches the requested linkId. Failures along the way become Error results,
 * equal consecutive results are suppressed, and upstream work runs on Dispatchers.IO.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.interactor.util.sanitizePossibleRelativeUrl
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinkModel
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.repository.BookingStaticLinksRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class StaticLinksUseCase(
    private val bookingUseCase: BookingFlowUseCase,
    private val repository: BookingStaticLinksRepository,
    private val urlItemUtil: UrlItemUtil
) : ArgUseCase<Flow<Result<StaticLinkModel>>, StaticLinksUseCase.RetrievalParams> {

    /**
     * flatMapLatest starts a static-links request for every booking emission and cancels the
     * earlier one, so links from an older booking cannot arrive after a newer one.
     */
    override fun perform(
        params: RetrievalParams
    ): Flow<Result<StaticLinkModel>> =
        getBooking(params.reservationCode)
            .flatMapLatest { result: Result<BookingModel> ->
                getStaticLinks(result)
            }.map { responseBody ->
                filterOnLinkId(responseBody, params.linkId)
            }.distinctUntilChanged().flowOn(Dispatchers.IO)


    /**
     * Only the reservation code is forwarded, so the link id plays no part in which booking is
     * watched.
     */
    private fun getBooking(
        reservationCode: String
    ): Flow<Result<BookingModel>> =
        bookingUseCase.perform(BookingFlowUseCase.RetrievalParams(reservationCode))

    /**
     * intoFlow hands the booking content to the lambda. When the booking has no static info href,
     * the inner block yields null and the elvis replaces it with a single-item Error flow.
     */
    private fun getStaticLinks(
        result: Result<BookingModel>
    ) = result intoFlow { response ->
        with(response) {
            // The href may be relative, so it goes through sanitizePossibleRelativeUrl with
            // urlItemUtil before the repository request is built together with the booking's
            // reservation number.
            bookingLinksModel.staticInfoLink?.let { linkHref ->
                repository.get(
                    BookingStaticLinksRepository.RetrievalParams.Retrieve(
                        reservationNumber, sanitizePossibleRelativeUrl(urlItemUtil,
                            linkHref
                        )
                    )
                )
            }
        } ?: flowOf(Result.Error("Failed: Static Links URL is null"))
    }

    /**
     * Picks the first link whose id equals linkId. For example, with links "a" and "b" and linkId
     * "b", the result is Success of link "b". With linkId "c" it is an Error naming "c". Duplicate
     * ids resolve to the earliest entry.
     */
    internal fun filterOnLinkId(
        result: Result<StaticLinksModel>,
        linkId: String
    ): Result<StaticLinkModel> =
        result into { infoLinksModel ->
            infoLinksModel.infoLinks.firstOrNull { it.id == linkId }?.let { linkModel ->
                Result.Success(
                    linkModel
                )
            } ?: Result.Error("Requested linkId: $linkId not found in response.")
        }


    /**
     * reservationCode selects the booking to follow, and linkId selects the single link kept from
     * its static-link list.
     */
    data class RetrievalParams(
        val reservationCode: String,
        val linkId: String
    )
}
