/*
 * Handles a booking-updated push by reading a JSON payload from the message data and scheduling
 * background work. The payload's three fields are copied into WorkManager input data. That data is
 * shared by two network-constrained one-time jobs, one per worker class, each under its own unique
 * work name. The GraphQL job replaces any pending one, and the REST job is appended to its chain.
 */
package se.ixtalin.capp.push.messageHandlers

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.gson.Gson

import se.ixtalin.capp.background.workers.PushUpdateBookingGraphQLWorker
import se.ixtalin.capp.background.workers.PushUpdateBookingRestWorker
import se.ixtalin.capp.helpers.push.AbstractPushMessageHandler
import se.ixtalin.capp.push.models.PushUpdatedBookingMessageModel

import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

class PushBookingUpdateMessageHandler : AbstractPushMessageHandler() {

    val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * This returns false without scheduling anything when the data lacks the booking-updated key
     * or its value is empty. Otherwise it returns true once both jobs are enqueued.
     */
    override fun handleMessage(context: Context, data: Map<String, String?>): Boolean {
        val messagePayload = data[MESSAGE_PAYLOAD_DATA_BOOKING_UPDATED_MESSAGE_MODEL_V1]
        if (messagePayload.isNullOrEmpty()) return false
        log.d("Handling message of type: %s", MESSAGE_PAYLOAD_DATA_BOOKING_UPDATED_MESSAGE_MODEL_V1)

        // Gson fills the model by field name, and fields missing from the JSON stay null.
        // Malformed JSON makes Gson throw a `JsonSyntaxException`, which this method does not
        // catch.
        val pushUpdatedBookingMessageModel =
            Gson().fromJson(
                messagePayload,
                PushUpdatedBookingMessageModel::class.java
            )
        // All three keys are always present in the input data, though their values may be null.
        val inputData = workDataOf(
            "bookingNumber" to pushUpdatedBookingMessageModel.bookingNumber,
            "updateReason" to pushUpdatedBookingMessageModel.updateReason,
            "url" to pushUpdatedBookingMessageModel.url
        )

        // With this constraint, neither job starts until the device has a connected network.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The GraphQL job replaces any pending one, the REST job is appended after pending ones
        val requestGraphQL = OneTimeWorkRequestBuilder<PushUpdateBookingGraphQLWorker>()
            .setInputData(inputData)
            .setConstraints(constraints)
            .build()
        val requestRest = OneTimeWorkRequestBuilder<PushUpdateBookingRestWorker>()
            .setInputData(inputData)
            .setConstraints(constraints)
            .build()

        // The two unique names keep the jobs in separate chains, so no order holds between the
        // GraphQL and REST workers.
        with(WorkManager.getInstance(context)) {
            enqueueUniqueWork("PushUpdateBookingGraphQLJob", ExistingWorkPolicy.REPLACE, requestGraphQL)
            // With APPEND_OR_REPLACE, if an earlier job in this chain failed or was cancelled,
            // a new chain is started with this job.
            enqueueUniqueWork("PushUpdateBookingRestJob", ExistingWorkPolicy.APPEND_OR_REPLACE, requestRest)
        }

        // True means the work was enqueued, not that it has run or succeeded.
        return true
    }
}
