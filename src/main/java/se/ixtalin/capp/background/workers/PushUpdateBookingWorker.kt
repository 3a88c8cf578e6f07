/*
 * Shared base for the booking push workers that defines the input-data keys callers must use when
 * enqueuing their work.
 */
package se.ixtalin.capp.background.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

abstract class PushUpdateBookingWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    companion object {
        const val EXTRA_BOOKING_NUMBER = "bookingNumber"
        const val EXTRA_URL = "url"
        const val EXTRA_UPDATE_REASON = "updateReason"
    }
}
