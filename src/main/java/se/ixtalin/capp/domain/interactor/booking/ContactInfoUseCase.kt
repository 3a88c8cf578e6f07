/*
 * Produces a stream of contact-info results for one reservation code. It follows the booking
 * stream from BookingFlowUseCase and, for each booking result, builds a repository request from
 * the booking's contact-info link. A booking with no such link yields an error result instead. The
 * order of calls is perform, getBooking, getContactInfo, then retrieveContactInfoFlow.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.interactor.util.sanitizePossibleRelativeUrl
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.repository.ContactInfoRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class ContactInfoUseCase(private val bookingUseCase: BookingFlowUseCase,
                         private val contactInfoRepository: ContactInfoRepository,
                         private val urlItemUtil: UrlItemUtil) :
    ArgUseCase<Flow<Result<ContactInfoModel>>, ContactInfoUseCase.RetrievalParams> {

    /**
     * Only the reservation code is needed, and it is forwarded unchanged into BookingFlowUseCase's
     * own params.
     */
    data class RetrievalParams(val reservationCode: String)

    override fun perform(params: RetrievalParams): Flow<Result<ContactInfoModel>> {
        /**
         * Each booking result opens its own contact-info flow, and flatMapLatest cancels the
         * previous one when a newer booking result arrives.
         * distinctUntilChanged drops consecutive equal results, and flowOn puts all of the
         * upstream work on the IO dispatcher.
         */
        return getBooking(params.reservationCode)
            .flatMapLatest { getContactInfo(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    private fun getBooking(reservationCode: String): Flow<Result<BookingModel>> {
        return bookingUseCase.perform(BookingFlowUseCase.RetrievalParams(reservationCode))
    }

    /**
     * Turning a booking result into a flow is left to intoFlow, which receives
     * retrieveContactInfoFlow as the function to apply to the booking model.
     */
    private fun getContactInfo(bookingResult: Result<BookingModel>): Flow<Result<ContactInfoModel>> {
        return bookingResult.intoFlow(::retrieveContactInfoFlow)
    }


    private fun retrieveContactInfoFlow(bookingModel: BookingModel): Flow<Result<ContactInfoModel>> {
        // When contactInfoLink is null, the elvis yields a one-item flow holding an error, so
        // collectors get a result rather than an empty flow.
        return bookingModel.bookingLinksModel.contactInfoLink?.let {
            // The link is passed through sanitizePossibleRelativeUrl with urlItemUtil before it
            // goes to the repository with the reservation number.
            val contactInfoParams =
                ContactInfoRepository.RetrievalParams.Retrieve(bookingModel.reservationNumber,
                    sanitizePossibleRelativeUrl(urlItemUtil, it))
            contactInfoRepository.get(contactInfoParams)
        } ?: flowOf(Result.Error("Failed: Contact Info URL is null"))
    }
}
