/*
 * Reloads a whole booking from its reservation code and booking URL, and reports the outcome to
 * local broadcast listeners. perform builds a flow on the IO dispatcher that force-refreshes the
 * parent booking, looks up its GraphQL booking identifier, emits the result of each detail
 * repository in turn and finally emits the parent booking result. reload runs that flow under a 60
 * second timeout, keeps only its first emitted value, and sends a started broadcast before the run
 * and a success or fail broadcast after it. reloadBlocking wraps reload for callers that cannot
 * suspend.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.take

import se.ixtalin.capp.constants.LocalBroadcast
import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.toShortString
import se.ixtalin.capp.domain.repository.AncillariesRepository
import se.ixtalin.capp.domain.repository.BookingCompositeRepository
import se.ixtalin.capp.domain.repository.BookingDocumentRepository
import se.ixtalin.capp.domain.repository.BookingStaticLinksRepository
import se.ixtalin.capp.domain.repository.BookingTextInfoRepository
import se.ixtalin.capp.domain.repository.ContactInfoRepository
import se.ixtalin.capp.domain.repository.HotelInfoRepository
import se.ixtalin.capp.domain.repository.PriceSpecificationRepository
import se.ixtalin.capp.domain.repository.SummaryRepository
import se.ixtalin.capp.domain.repository.TransportCompositeRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

import timber.log.Timber

import travel.nltg.shared.graphql.GraphQLManager

/**
 * This use case is responsible of taking a reservationCode and finding all data that belongs to it.
 */
class ReloadFullBookingUseCase(
        private val graphQLManager: GraphQLManager,
        private val bookingRepository: BookingCompositeRepository,
        internal val transportRepository: TransportCompositeRepository,
        internal val imageUseCase: DownloadImageUseCase,
        internal val bookingTextInfoRepository: BookingTextInfoRepository,
        internal val summaryRepository: SummaryRepository,
        internal val priceSpecificationRepository: PriceSpecificationRepository,
        internal val ancillariesRepository: AncillariesRepository,
        internal val bookingDocumentRepository: BookingDocumentRepository,
        internal val hotelInfoRepository: HotelInfoRepository,
        internal val contactInfoRepository: ContactInfoRepository,
        internal val staticLinksRepository: BookingStaticLinksRepository,
        internal val urlItemUtil: UrlItemUtil,
        private val broadcasts: LocalBroadcastManager
) : ArgUseCase<Flow<Result<BookingModel>>, ReloadFullBookingUseCase.RetrievalParams> {

    companion object {
        /** Max time in ms to wait for the entire booking reload process. **/
        const val booking_reload_timeout = 60000L
        const val num_concurrent_repositories = 4
    }

    /**
     * reservationCode drives the identifier lookup and is the extra in every broadcast; bookingUrl
     * is only passed on to the forced refresh of the parent booking.
     */
    data class RetrievalParams(val reservationCode: String, val bookingUrl: String)

    override fun perform(params: RetrievalParams): Flow<Result<BookingModel>> =
            flow {
                /**
                 * Only the first value of the parent booking download is used; it is both the
                 * input to the detail downloads and the final emission.
                 */
                val bookingParentResult = downloadBooking(params)
                        .logReloadResult(tag = reloadTag(), source = bookingRepository)
                        .first()
                /**
                 * The identifier must be known before the detail downloads start, because the
                 * summary download needs its summaryUrl.
                 */
                val identifier = graphQLManager.bookingIdentifier(params.reservationCode).singleOrNull()
                if (identifier == null) {
                    // The flow ends here without the detail or parent results, so reload's take(1)
                    // receives this Error as its result.
                    emit(Result.Error("Could not find booking identifier for reservation code " + params.reservationCode))
                    return@flow
                }
                /**
                 * Downloads run one after another in this fixed order; the text info, price,
                 * ancillaries and hotel results also fetch their images, filed under the booking's
                 * reservation number.
                 */
                collectFromBooking(bookingParentResult) { booking ->
                    flow {
                        emit(bookingTextInfoRepository.download(booking, urlItemUtil)
                                .downloadImages(imageUseCase, booking.reservationNumber))
                        emit(summaryRepository.download(booking, identifier.summaryUrl))
                        emit(priceSpecificationRepository.download(booking)
                                .downloadImages(imageUseCase, booking.reservationNumber))
                        emit(ancillariesRepository.download(booking)
                                .downloadImages(imageUseCase, booking.reservationNumber))
                        emit(bookingDocumentRepository.download(booking))
                        emit(transportRepository.download(booking.reservationNumber, booking.bookingLinksModel.self, imageUseCase))
                        emit(hotelInfoRepository.download(booking)
                                .downloadImages(imageUseCase, booking.reservationNumber))
                        emit(contactInfoRepository.download(booking))
                        emit(staticLinksRepository.download(booking))
                    }
                }
                // Last result will contain the booking itself.
                emit(bookingParentResult)
            }
                    .flowOn(Dispatchers.IO)

    /**
     * ForceRefresh asks the composite repository for a fresh copy instead of a stored one.
     */
    private fun downloadBooking(params: RetrievalParams) = bookingRepository.getFromComposite(BookingCompositeRepository.RetrievalParams.ForceRefresh(params.reservationCode, params.bookingUrl))

    /** Suspend function to trigger a full booking reload of the booking with the given [params].
     * Returns a [Result] containing the full [BookingModel]. **/
    suspend fun reload(params: RetrievalParams): Result<BookingModel> {

        Timber.d("Starting Full Booking Reload: $params")
        val startTime = currentTime()
        // The web view's check-in waits for these: a reload of its booking brings the boarding passes.
        var loaded = false
        sendBoardingPassBroadcast(LocalBroadcast.ACTION_BOARDINGPASS_RECEIVING_STARTED, params)

        // Return first result on the flow.
        try {

            // withTimeout cancels the whole flow after 60000 ms and throws
            // TimeoutCancellationException, which the catch below absorbs.
            return withTimeout(booking_reload_timeout) {
                // Example: startTime 1000 and completion at 4500 log "after 3500 ms".
                perform(params).take(1).log {
                    val timeTaken = currentTime() - startTime
                    "Completed Full Booking Reload: ${it.toShortString(currentTime(), false)} after $timeTaken ms"
                }.first()
            }.also { loaded = it is Result.Success }


        } catch (e: TimeoutCancellationException) { //TODO handle properly (user facing hint)
        } finally {
            // This finally block runs on return, on timeout and on any other exception; loaded is
            // true only when the first result was a Success, so an Error result, a timeout or a
            // thrown exception all send the fail action.
            sendBoardingPassBroadcast(if (loaded) LocalBroadcast.ACTION_BOARDINGPASS_RECEIVING_SUCCESS
                    else LocalBroadcast.ACTION_BOARDINGPASS_RECEIVING_FAIL, params)
        }
        // Reached only after a timeout, since the try block otherwise returns or rethrows.
        return Result.Error("Hit Booking Reload Timeout after $booking_reload_timeout")
    }

    private fun sendBoardingPassBroadcast(action: String, params: RetrievalParams) =
            broadcasts.sendBroadcast(Intent(action).putExtra(LocalBroadcast.EXTRA_DATA, params.reservationCode))

    /**
     * Blocks the calling thread until reload finishes, which can take up to the 60 second timeout.
     */
    fun reloadBlocking(params: RetrievalParams): Result<BookingModel> = runBlocking(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            reload(params)
        }
    }

    /**
     * Wall-clock milliseconds used both for the start time and for the elapsed time in the
     * completion log.
     */
    internal fun currentTime() = System.currentTimeMillis()
}
