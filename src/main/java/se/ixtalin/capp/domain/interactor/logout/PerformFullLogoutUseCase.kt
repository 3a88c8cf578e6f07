/*
 * Performs a full sign-out by running a fixed chain of clean-up steps inside one cold flow and
 * emitting a single success result at the end. The steps run in this order: stop the data load
 * service, cancel notifications, drop WebView cookies, clear the image disk cache, remove local
 * bookings, clear legacy data, log out of auth, and broadcast an app state update. Nothing runs
 * until the returned flow is collected, and the whole chain runs on the IO dispatcher. Booking
 * removal goes through another use case's performOrDefer, one reservation at a time.
 */
package se.ixtalin.capp.domain.interactor.logout

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.sync.Mutex

import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifiers
import se.ixtalin.capp.domain.interactor.booking.remove.RemoveFullBookingUseCase
import se.ixtalin.capp.domain.interactor.concurrent.DeferringConcurrentUseCase
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.toShortString
import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.helpers.LoginHelper
import se.ixtalin.capp.sync.StartAppDataLoadService

import timber.log.Timber

/**
 * This UseCase will perform a full logout.
 *
 * Stops data loading, clears notifications, cookies, images, trip and legacy data,
 * removes authorizations and optionally restarts the app.
 * Calls share a common lock map.
 */
class PerformFullLogoutUseCase(
    private val appComponent: AppComponent,
    private val clearLegacyDataUseCase: ClearLegacyDataUseCase,
    private val removeFullBookingUseCase: RemoveFullBookingUseCase
) : DeferringConcurrentUseCase<Result<Unit>, Flow<Result<Unit>>, PerformFullLogoutUseCase.LogoutParams>(locks) {
    /**
     * The two flags are checked independently, so with both true both restart helpers are called,
     * the try-restart first.
     */
    data class LogoutParams(
        val tryRestartApp: Boolean = true,
        val killAndRestartApp: Boolean = false
    )

    companion object {
        /**
         * The map lives in the companion and is passed to the base constructor, so every instance
         * shares one map.
         */
        val locks = ConcurrentHashMap<String, Mutex>()
    }

    /**
     * A failure in any step other than booking lookup ends the flow with that exception, and no
     * success value is emitted.
     */
    override fun perform(params: LogoutParams): Flow<Result<Unit>> = flow {
        stopDataLoadServices(appComponent.appContext)
        clearCurrentlyShowingNotifications(appComponent.appContext)
        clearCookies()
        clearImages()
        clearTripData()
        clearLegacyData()
        logoutAuth()
        broadcastNewAppState(appComponent.appContext)

        if (params.tryRestartApp) tryRestartApp(appComponent.appContext)
        if (params.killAndRestartApp) killAndRestartApp(appComponent.appContext)

        emit(Result.Success(Unit))
    }
        .flowOn(Dispatchers.IO)

    private fun stopDataLoadServices(context: Context) {
        StartAppDataLoadService.stopService(context)
        Timber.i("Stopped data load services.")
    }

    private fun clearCurrentlyShowingNotifications(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
        Timber.i("Cleared notifications.")
    }

    private suspend fun logoutAuth() {
        // The empty collect runs the auth logout flow to completion before the broadcast step.
        appComponent.authManager.logout().collect()
        Timber.i("Removed authorizations.")
    }

    private suspend fun clearImages() {
        appComponent.imageLoader.clearDiskCache()
        Timber.i("Cleared images from disk")
    }

    private suspend fun clearTripData() {
        // The catch sits before onEach, so it only absorbs errors from the lookup itself, letting
        // logout go on. A failure while removing a booking inside onEach still propagates.
        appComponent.graphQL.bookingIdentifiers(true)
            .take(1)
            .catch { Timber.w("Failed to remove local booking data: $it") }
            .onEach { bookingPages ->
                Timber.i("Found ${bookingPages.size} local bookings to remove.")
                bookingPages.forEach {
                    // Removals run one after another because each one suspends until its first
                    // result arrives.
                    clearTripBooking(it.number)
                }
                Timber.i("Removed all Trip Bookings.")
            }
            .flowOn(Dispatchers.IO)
            .collect()
    }

    private suspend fun clearTripBooking(reservationCode: String) {
        // The reservation code is passed as both arguments, and take(1) stops collecting after the
        // first result.
        removeFullBookingUseCase.performOrDefer(reservationCode, reservationCode)
            .take(1)
            .collect()
        Timber.i("Removed Trip Booking: $reservationCode")
    }

    private suspend fun clearLegacyData() {
        // first() waits for one value and throws if the flow completes without emitting one.
        val legacyClearingResult = clearLegacyDataUseCase.perform().first()
        Timber.i("Legacy data cleared with: ${legacyClearingResult.toShortString()}")
    }

    private fun broadcastNewAppState(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(
                Intent("action_app_state_updated")
            )
        Timber.i("Broadcast App State Update.")
    }

    private fun clearCookies() {
        // A null callback means this step does not wait for the cookie removal to finish.
        CookieManager.getInstance().removeAllCookies(null)
        Timber.i("Cleared WebView Cookies.")
    }

    private fun tryRestartApp(context: Context) {
        Timber.i("Attempting to restart context.")
        LoginHelper.restartApplication(context)
    }

    private fun killAndRestartApp(context: Context) {
        Timber.i("Killing and restarting app.")
        LoginHelper.killAndRestartApplication(context)
    }
}
