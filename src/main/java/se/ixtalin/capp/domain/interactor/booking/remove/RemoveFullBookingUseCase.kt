/*
 * Deletes everything stored for one booking, keyed by its reservation code, by calling remove on
 * each of twelve repositories in turn and then emitting one success result. The work runs inside a
 * cold flow, so nothing is removed until a caller collects it. The companion's lock map is passed
 * to the DeferringConcurrentUseCase base constructor, keyed by the same String type as the
 * reservation code.
 */
package se.ixtalin.capp.domain.interactor.booking.remove

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

import se.ixtalin.capp.domain.interactor.concurrent.DeferringConcurrentUseCase
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.AncillariesRepository
import se.ixtalin.capp.domain.repository.BookingCompositeRepository
import se.ixtalin.capp.domain.repository.BookingDocumentRepository
import se.ixtalin.capp.domain.repository.BookingStaticLinksRepository
import se.ixtalin.capp.domain.repository.BookingTextInfoRepository
import se.ixtalin.capp.domain.repository.ContactInfoRepository
import se.ixtalin.capp.domain.repository.HotelInfoRepository
import se.ixtalin.capp.domain.repository.ImageFileRepository
import se.ixtalin.capp.domain.repository.PaymentCompositeRepository
import se.ixtalin.capp.domain.repository.PriceSpecificationRepository
import se.ixtalin.capp.domain.repository.SummaryRepository
import se.ixtalin.capp.domain.repository.TransportCompositeRepository

import timber.log.Timber

class RemoveFullBookingUseCase(
        private val bookingCompositeRepository: BookingCompositeRepository,
        private val paymentCompositeRepository: PaymentCompositeRepository,
        private val transportCompositeRepository: TransportCompositeRepository,
        private val imageFileRepository: ImageFileRepository,
        private val bookingTextInfoRepository: BookingTextInfoRepository,
        private val summaryRepository: SummaryRepository,
        private val priceSpecificationRepository: PriceSpecificationRepository,
        private val ancillariesRepository: AncillariesRepository,
        private val hotelInfoRepository: HotelInfoRepository,
        private val contactInfoRepository: ContactInfoRepository,
        private val bookingDocumentRepository: BookingDocumentRepository,
        private val staticLinksRepository: BookingStaticLinksRepository)
    : DeferringConcurrentUseCase<Result<Unit>, Flow<Result<Unit>>, String>(locks) {

    /**
     * The removals run one after another in the collecting coroutine. If any remove call throws,
     * the exception ends the flow: later repositories are left untouched and no Success is
     * emitted.
     */
    override fun perform(reservationCode: String): Flow<Result<Unit>> = flow {

        // Wall-clock start time, used only for the completion log line.
        val startTime = System.currentTimeMillis()
        Timber.i("Starting removal of Booking: $reservationCode")
        // The seven per-booking detail stores are cleared first, each with its own RemovalParams
        // built from the same code.
        bookingTextInfoRepository.remove(BookingTextInfoRepository.RemovalParams(reservationCode))
        summaryRepository.remove(SummaryRepository.RemovalParams(reservationCode))
        priceSpecificationRepository.remove(PriceSpecificationRepository.RemovalParams(reservationCode))
        ancillariesRepository.remove(AncillariesRepository.RemovalParams(reservationCode))
        hotelInfoRepository.remove(HotelInfoRepository.RemovalParams(reservationCode))
        contactInfoRepository.remove(ContactInfoRepository.RemovalParams(reservationCode))
        staticLinksRepository.remove(BookingStaticLinksRepository.RemovalParams(reservationCode))

        // The composite, document and image repositories are cleared next, in this fixed order.
        bookingCompositeRepository.remove(BookingCompositeRepository.RemovalParams(reservationCode))
        paymentCompositeRepository.remove(PaymentCompositeRepository.RemovalParams(reservationCode))
        transportCompositeRepository.remove(TransportCompositeRepository.RemovalParams(reservationCode))
        bookingDocumentRepository.remove(BookingDocumentRepository.RemovalParams(reservationCode))
        imageFileRepository.remove(ImageFileRepository.RemovalParams(reservationCode))

        // For example, a start of 1000 ms and an end of 1250 ms logs 250 ms.
        val elapsedTime = System.currentTimeMillis() - startTime
        Timber.i("Completed Removal of Booking: $reservationCode after $elapsedTime ms")
        // This is the flow's only emission, reached only after all twelve remove calls have
        // returned.
        emit(Result.Success(Unit))
    }

    companion object {
        /**
         * This map lives in the companion object, so every instance of this use case shares the
         * same map.
         */
        val locks = ConcurrentHashMap<String, Mutex>()
    }

}
