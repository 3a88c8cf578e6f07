/*
 * Wipes locally stored booking data and caches, then emits one success result. Nothing runs until
 * the flow is collected. Persisted bookings are emptied, deleted, replaced by a new BookingManager
 * and saved. Then the repository cache and offline bookings are cleared. The save uses a
 * file-private suspending wrapper that turns the persister's callback into a coroutine resume.
 */
package se.ixtalin.capp.domain.interactor.logout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import se.ixtalin.capp.bookings.BookingManager
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.interactor.usecase.NoArgUseCase
import se.ixtalin.capp.interfaces.Persistable
import se.ixtalin.capp.offline.OfflineBookingsManager
import se.ixtalin.capp.persistence.ObjectPersister
import se.ixtalin.capp.persistence.booking.BookingsPersister
import se.ixtalin.data.cache.CacheManager
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Clears existing user data caches.
 *
 * - Remove persisted bookings.
 * - Remove all repository caches.
 * - Clear offline bookings
 *
 * This is a temporary solution to clear legacy data.
 * This *must* be removed in the future when seen fit.
 */
@Deprecated("This is a temporary solution to clear legacy data. This will be removed in the future.")
class ClearLegacyDataUseCase(
    private val bookingsPersister: BookingsPersister,
    private val cacheManager: CacheManager,
    private val offlineBookingsManager: OfflineBookingsManager
) : NoArgUseCase<Flow<Result<Unit>>> {

    /**
     * Steps run in sequence, so the cache and offline clears start only after the save callback
     * has fired. An exception from any step ends the flow without emitting.
     */
    override fun perform(): Flow<Result<Unit>> = flow {
        clearLegacyBookings()
        clearRepositoryCache()
        clearOfflineBookings()

        Timber.i("Completed Legacy Data clear.")
        emit(Result.Success(Unit))
    }

    private suspend fun clearLegacyBookings() {
        bookingsPersister.persistedObject?.setLoadedBookingModels(emptyList())
        bookingsPersister.deleteFile()
        // The persister holds a new, empty BookingManager before saving, so the save writes an
        // empty manager rather than the in-memory instance.
        bookingsPersister.persistedObject = BookingManager()

        bookingsPersister.suspendedSave {
            Timber.w("Failed to Update after deletion ${bookingsPersister.javaClass.simpleName}")
        }

        Timber.i("Cleared Legacy Bookings.")
    }

    private fun clearRepositoryCache() {
        cacheManager.clear()
        Timber.i("Cleared Repository Cache")
    }

    private fun clearOfflineBookings() {
        offlineBookingsManager.clearAllOfflineData()
        Timber.i("Cleared Offline Bookings")
    }
}

/**
 * Suspendable version of ObjectPersister.savePersistedObject
 */
private suspend fun <T : Persistable> ObjectPersister<T>.suspendedSave(onError: () -> Unit) {
    suspendCoroutine<Unit> { continuation ->
        savePersistedObject(object : ObjectPersister.OnUpdateListener {
            override fun onUpdateSuccess() {
                continuation.resume(Unit)
            }

            // A failure only reaches onError; the continuation still resumes normally, so the
            // caller cannot tell a failed save from a successful one.
            override fun onUpdateFailed(e: Exception) {
                onError()
                continuation.resume(Unit)
            }
        })
    }
}
