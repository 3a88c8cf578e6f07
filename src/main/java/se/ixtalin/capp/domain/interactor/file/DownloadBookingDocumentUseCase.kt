/*
 * Turns a reservation code into a stream of booking document download results. It follows the
 * booking stream and, for each distinct booking result, asks the repository for the document at
 * the booking's document link. All upstream work is shifted to the IO dispatcher.
 */
package se.ixtalin.capp.domain.interactor.file

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import se.ixtalin.capp.domain.interactor.booking.BookingFlowUseCase
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.interactor.util.sanitizePossibleRelativeUrl
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.domain.repository.BookingDocumentRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class DownloadBookingDocumentUseCase(
    private val bookingUseCase: BookingFlowUseCase,
    private val bookingDocumentRepository: BookingDocumentRepository,
    private val urlItemUtil: UrlItemUtil
) : ArgUseCase<
        Flow<Result<FileModel>>,
        DownloadBookingDocumentUseCase.RetrievalParams> {

    /**
     * flatMapMerge starts a new download for each distinct booking result and keeps earlier
     * downloads running rather than cancelling them. The first distinctUntilChanged skips repeated
     * identical bookings, and the last one drops identical consecutive file results. A booking
     * with no document link yields a single Error naming the reservation code.
     */
    override fun perform(params: RetrievalParams): Flow<Result<FileModel>> =
        bookingUseCase.perform(BookingFlowUseCase.RetrievalParams(params.reservationCode)).distinctUntilChanged()
            .flatMapMerge { result ->
                result.intoFlow { booking ->
                    booking.bookingLinksModel.bookingDocumentLink?.let { bookingDocumentLink ->
                        downloadBookingDocument(sanitizePossibleRelativeUrl(urlItemUtil, bookingDocumentLink), params.reservationCode)
                    } ?: flowOf(Result.Error("No booking document link for booking: ${params.reservationCode}"))
                }
            }.distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * Builds a Retrieve request keyed by the reservation code and returns the repository's flow
     * for that link.
     */
    private fun downloadBookingDocument(
        bookingDocumentLink: String,
        reservationCode: String
    ) =
        bookingDocumentRepository.get(
            BookingDocumentRepository
                .RetrievalParams.Retrieve(
                    reservationCode,
                    sanitizePossibleRelativeUrl(urlItemUtil, bookingDocumentLink)
                )
        )

    data class RetrievalParams(val reservationCode: String)
}
