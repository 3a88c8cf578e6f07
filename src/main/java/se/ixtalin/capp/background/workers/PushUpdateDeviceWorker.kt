/*
 * Sends the device's current push state to the backend: the device id and Firebase token come from
 * the input data, and the loaded push root supplies the register-device link. GraphQL booking
 * identifiers are then collected, and each emitted list is trimmed to bookings that ended after a
 * five-day cutoff, mapped and sent with the notifications-enabled flag. The result starts as
 * success and is only ever downgraded.
 */
package se.ixtalin.capp.background.workers

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifiers
import se.ixtalin.capp.models.business.mapper.push.PushUpdateDeviceBookingRequestMapper
import se.ixtalin.data.api.entity.request.push.PushUpdateDeviceRequest
import timber.log.Timber

class PushUpdateDeviceWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    private val bookingMapper = PushUpdateDeviceBookingRequestMapper()

    override suspend fun doWork(): Result {
        // Only the catch blocks below reassign this. Once an update sets failure, a later
        // successful emission does not reset it.
        var result = Result.success()
        val deviceId = inputData.getString(EXTRA_DEVICE_ID)
        val firebaseToken = inputData.getString(EXTRA_FIREBASE_TOKEN)
        if (deviceId == null || firebaseToken == null) {
            // Only whether each value is missing is logged, not the values themselves.
            Timber.e("Missing required parameter(s), deviceId = ${deviceId == null}, firebaseToken = ${firebaseToken == null}")
            return Result.failure()
        }

        Timber.d("Device id and Firebase token seems valid for device update")

        val application = when (applicationContext) {
            is TcApplication -> applicationContext as TcApplication
            else -> {
                Timber.w("Application Context is not castable to TcApplication")
                return Result.failure()
            }
        }

        val repository = application.repositoryFactory.getPushRootRepository()
        val graphQL = application.appComponent.graphQL

        // Cancellation is passed on; anything else thrown while loading or collecting ends the
        // work with a retry. An update failing with IOException fails the work.
        @Suppress("TooGenericExceptionCaught")
        try {
            val rootModel = repository.load()
            // The link's href is the endpoint used for every update at the collect step, so
            // without it there is nothing to send to.
            if (rootModel == null || rootModel.registerDeviceLink == null) {
                Timber.e("No valid root model available for update")
                return Result.failure()
            }

            Timber.d("Root model seems valid for device update")

            graphQL.bookingIdentifiers().map { bookings ->
                val endDateBorder = sendEndDate

                bookings.filter { identifier ->
                    when (val endDate = identifier.endDate) {
                        null -> {
                            Timber.w("Booking with id ${identifier.id} has no end date, skipping")
                            false
                        }

                        else -> endDate > endDateBorder
                    }
                }
            }.collect { bookings ->

                @Suppress("TooGenericExceptionCaught")
                try {
                    val deviceStatus = bookingMapper.safeMapListItems(bookings)
                    // A fresh repository is built from the root link for each emitted list.
                    val deviceRepository = application.repositoryFactory.getPushUpdateDeviceRepository(rootModel.registerDeviceLink.href)
                    Timber.d("Updating device")
                    deviceRepository.updateDevice(
                            PushUpdateDeviceRequest(
                                    deviceId,
                                    firebaseToken,
                                    NotificationManagerCompat.from(applicationContext).areNotificationsEnabled(),
                                    deviceStatus)
                    )
                } catch (e: IOException) {
                    // This is caught inside the collect lambda, so one failed update marks the
                    // work failed but does not stop later emissions from being sent.
                    Timber.e(e)
                    result = Result.failure()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            result = Result.retry()
        }

        return result
    }

    /**
     * @return the [Date] marking the end of sending updates (i.e. discard bookings that has ended before [sendEndDate])
     */
    private val sendEndDate: Date
        get() = DateTime().minusDays(EXTRA_DAYS_TO_SEND).toDate()

    companion object {
        const val PUSH_UPDATE_WORKER = "PushUpdateDeviceServiceJob"

        // Both keys are required in the input data, and a missing value fails the work at once.
        const val EXTRA_DEVICE_ID = "deviceId"
        const val EXTRA_FIREBASE_TOKEN = "firebaseToken"

        /**
         * Number of days after its end date a booking is still sent.
         */
        private const val EXTRA_DAYS_TO_SEND = 5
    }
}
