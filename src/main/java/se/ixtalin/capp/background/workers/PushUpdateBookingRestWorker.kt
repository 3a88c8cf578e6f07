/*
 * Reloads one booking in the background after a push update, taking the booking number and an
 * optional URL from the work input data. When no URL is given, it looks one up through the GraphQL
 * booking identifier flow. Both paths end in the same blocking reload through the reload use case
 * and report success. A blank booking number, a non-TcApplication context or a URL that cannot be
 * resolved fails the work without a retry.
 */
package se.ixtalin.capp.background.workers

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.singleOrNull
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.interactor.booking.reload.ReloadFullBookingUseCase
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

class PushUpdateBookingRestWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : PushUpdateBookingWorker(appContext, params) {

    val log: TimberLogger by TimberLoggerProperty()

    override suspend fun doWork(): Result {
        // The application object supplies the GraphQL client and the interactor factory, so
        // without it neither lookup nor reload is possible.
        val application = applicationContext as? TcApplication ?: return Result.failure()
        val bookingNumber: String? = inputData.getString(EXTRA_BOOKING_NUMBER)
        val url: String? = inputData.getString(EXTRA_URL)

        return when {
            bookingNumber.isNullOrBlank() -> Result.failure()
            url.isNullOrBlank() -> {
                // This shadows the blank input URL; singleOrNull yields null when the flow emits
                // nothing, which then fails the work below.
                val url = application.appComponent.graphQL.bookingIdentifier(bookingNumber).singleOrNull()?.bookingUrl
                when {
                    url.isNullOrBlank() -> Result.failure()
                    else -> {
                        log.d("Push - Booking updated - Reloading Booking: %s - %s", bookingNumber, url)
                        application.interactorFactory.reloadBookingUseCase.reloadBlocking(
                                ReloadFullBookingUseCase.RetrievalParams(bookingNumber, url))
                        Result.success()
                    }
                }
            }
            else -> {
                log.d("Push - Booking updated - Reloading Booking: %s - %s", bookingNumber, url)
                application.interactorFactory.reloadBookingUseCase.reloadBlocking(
                    ReloadFullBookingUseCase.RetrievalParams(bookingNumber, url))
                Result.success()
            }
        }
    }

    companion object {
        const val WORKER_NAME = "PushUpdateBookingRestJob"
    }
}
