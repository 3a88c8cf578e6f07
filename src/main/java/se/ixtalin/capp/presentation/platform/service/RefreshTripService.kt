/*
 * A started service that queues refresh commands and runs them one at a time. onStartCommand
 * enqueues each intent with its start id and begins processing when idle. onHandleCommand reads
 * the booking list and skip flag, then reloadBookings runs on an IO coroutine: it may first wait
 * for a GraphQL refresh, then reloads every booking, all under one timeout. When that work ends or
 * times out, finishCommand runs on the main thread, passes its start id to stopSelf and moves on
 * to the next command. Callers build the intent through the static reloadTrips.
 */
package se.ixtalin.capp.presentation.platform.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.single
import kotlinx.parcelize.Parcelize

import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.interactor.booking.reload.ReloadFullBookingUseCase
import se.ixtalin.capp.domain.state.AppEvent
import se.ixtalin.capp.domain.state.AppState

import timber.log.Timber

import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

/**
 * Service for refreshing trip data, with an optional GraphQL refresh.
 */
@AndroidEntryPoint
class RefreshTripService : Hilt_RefreshTripService() {

    /**
     * Hilt injects this in super.onCreate, so it is ready by the time onStartCommand runs.
     */
    @Inject
    lateinit var appState: AppState

    private val log: TimberLogger by TimberLoggerProperty(null)

    /** Class holding command details */
    data class Command(val id: Int, val data: Intent)

    /**
     * True while a command is in flight. It is read and written only on the main thread, from
     * onStartCommand, onDestroy and finishCommand, which is dispatched to Main.
     */
    private var isRunning = false

    /** Command queue to support multiple commands. */
    private val queue = ConcurrentLinkedQueue<Command>()

    override fun onCreate() {
        super.onCreate()
        log.d("onCreate()")
    }

    /**
     * Each call enqueues one command. If start ids 1 and 2 arrive together, command 1 runs and
     * command 2 waits until finishCommand(1) polls it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, commandId: Int): Int {
        super.onStartCommand(intent, flags, commandId)

        log.d("onStartCommand(flags=$flags commandId=$commandId)")
        // This is emitted once per start request, while onDestroy emits FINISHED only once, so
        // three requests give three STARTED events and one FINISHED.
        appState.emitEvent(AppEvent.BOOKING_REFRESH_STARTED)

        queue.add(Command(commandId, intent))

        if (!isRunning) {
            isRunning = true
            executeNextCommand()
        }

        // If the process is killed, the system does not recreate the service, and queued commands
        // are lost.
        return Service.START_NOT_STICKY
    }

    /**
     * Checks if there are more enqueued commands to execute.
     * If there are, the next command will be executed. Otherwise, the service will terminate.
     */
    private fun executeNextCommand() {
        // An empty queue means nothing is pending. finishCommand has already called stopSelf with
        // its start id, which stops the service unless a newer command has arrived; that command
        // then starts the work again.
        val nextCommand = queue.poll()
        if (nextCommand != null) {
            onHandleCommand(nextCommand)
        } else {
            isRunning = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        log.d("onDestroy()")
        appState.emitEvent(AppEvent.BOOKING_REFRESH_FINISHED)

        // Cancelling serviceJob stops an in-flight reload before it reaches finishCommand, so no
        // further command is polled.
        queue.clear()
        serviceJob.cancel()
        isRunning = false
    }

    /**
     * Handle given command - e.g. refresh trips in command.
     */
    private fun onHandleCommand(command: Command) {
        when (command.data.action) {
            ACTION_REFRESH_TRIPS -> {
                val bookingDataParam =
                    command.data.getParcelableArrayListExtra<BookingData>(EXTRA_PARAM_BOOKING_DATA)
                // The flag defaults to false, so the GraphQL refresh runs unless the caller opts
                // out.
                val skipGraphQL: Boolean =
                    command.data.getBooleanExtra(EXTRA_PARAM_SKIP_GRAPHQL, false)
                if (bookingDataParam != null) {
                    reloadBookings(bookingDataParam, command.id, skipGraphQL)
                } else {
                    log.e("Received reload request without urls.")
                }
            }
        }
    }

    /**
     * With a SupervisorJob, one failing launch does not cancel sibling launches or the scope
     * itself.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    private fun reloadBookings(data: List<BookingData>, commandId: Int, skipGraphQL: Boolean) {

        // The factory comes from the application object. If the application is not a
        // TcApplication, nothing is launched.
        val tcApplication = applicationContext as? TcApplication
        val interactorFactory = if (tcApplication != null) {
            tcApplication.interactorFactory
        } else {
            log.e("Could not access TcApplication instance")
            return
        }

        serviceScope.launch {
            try {
                // One timeout of 1,200,000 ms covers the GraphQL refresh and all booking reloads
                // together.
                withTimeout(JOB_TIMEOUT) {
                    if (!skipGraphQL) {
                        // single() suspends until the flow completes with exactly one value, so
                        // the reloads start only after this refresh finishes.
                        tcApplication.appComponent.graphQL.refreshBookingsFlow().single()
                    }
                    // Bookings reload one after another, in list order.
                    data.forEach {
                        interactorFactory.reloadBookingUseCase.reload(
                            ReloadFullBookingUseCase.RetrievalParams(
                                reservationCode = it.bookingNumber,
                                bookingUrl = it.bookingUrl

                            )
                        )
                    }
                }
                log.i("Completed Trip loads for bookings: ${data.map { it.bookingNumber }}")
                withContext(Dispatchers.Main) { finishCommand(commandId) }
            } catch (e: TimeoutCancellationException) {
                log.e("Failed to complete job with data: $data in $JOB_TIMEOUT ms.")
                // The command also finishes on timeout, so the queue keeps advancing.
                withContext(Dispatchers.Main) { finishCommand(commandId) }
            }
        }
    }

    /**
     * stopSelf(id) stops the service only when id is the latest start id. With ids 1 and 2
     * received, stopSelf(1) keeps the service alive and stopSelf(2) stops it, which leads to
     * onDestroy.
     */
    fun finishCommand(commandId: Int) {
        log.d("finishCommand(commandId=$commandId)")
        stopSelf(commandId)
        executeNextCommand()
    }

    override fun onBind(intent: Intent?): Nothing? = null

    companion object {

        @JvmStatic
        fun reloadTrips(
            context: Context,
            bookingData: ArrayList<BookingData>,
            skipGraphQL: Boolean = false
        ) {

            // The throwable captures the caller's stack in the log.
            Timber.d(Throwable("Just tracing..."), "static reloadTrips called")

            val lifecycleState = getAppLifecycleState()
            Timber.d("static reloadTrips lifecycle state = $lifecycleState")

            val intent = Intent(context, RefreshTripService::class.java).also { intent ->
                intent.action = ACTION_REFRESH_TRIPS
                intent.putParcelableArrayListExtra(EXTRA_PARAM_BOOKING_DATA, bookingData)
                intent.putExtra(EXTRA_PARAM_SKIP_GRAPHQL, skipGraphQL)
            }
            // On newer Android versions, startService throws IllegalStateException when the app is
            // in the background. That is why the lifecycle state is logged both here and in the
            // catch.
            try {
                context.startService(intent)
                Timber.d("static reloadTrips successfully called startService")
            } catch ( e : IllegalStateException ) {
                Timber.e(RuntimeException("static reloadTrips,  lifecycle state = ${getAppLifecycleState()}", e))
            }
        }

        fun getAppLifecycleState(): Lifecycle.State =
            ProcessLifecycleOwner.get().lifecycle.currentState
    }

    /**
     * Parcelize generates the Parcelable code that lets the list travel as an intent extra.
     */
    @Parcelize
    data class BookingData(
        val bookingUrl: String,
        val bookingNumber: String
    ) : Parcelable
}
