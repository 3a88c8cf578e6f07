/*
 * Refreshes the bookings cache through GraphQL when run by WorkManager and reports the outcome as
 * the worker result. Only a response without errors gives success. Errors in the response, or an
 * IllegalStateException, give failure, which WorkManager does not retry.
 */
package se.ixtalin.capp.background.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.single

import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.GraphQLManager

open class PushUpdateBookingGraphQLWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val graphQL: GraphQLManager,
) : CoroutineWorker(appContext, params) {
    val log by TimberLoggerProperty(null)

    override suspend fun doWork(): Result {
        val response = try {
            // single expects the refresh flow to emit exactly one response.
            graphQL.refreshBookingsFlow().single()
        } catch (ex: IllegalStateException) {
            log.d("Push - GraphQL bookings cache refresh failed, not logged in")
            return Result.failure()
        }

        try {
            if (!response.hasErrors()) {
                log.d("Push - GraphQL bookings cache updated, %s bookings", response.data?.bookings?.size)
                return Result.success()
            } else {
                log.e("Push - GraphQL bookings update failed with errors")
                // Each GraphQL error message is logged separately before the worker fails.
                response.errors?.forEach {
                    log.e(it.message)
                }
                return Result.failure()
            }
        } catch (ex: IllegalStateException) {
            log.d("Push - GraphQL bookings cache refresh failed, not logged in")
            return Result.failure()
        }
    }

    companion object {
        /**
         * This constant names the work for enqueueing, and doWork never reads it.
         */
        const val WORKER_NAME = "PushUpdateBookingGraphQLJob"
    }
}
