/*
 * Hands the BookingDocumentManager from ServiceLocator to Dagger as a singleton. The lazy property
 * delays the lookup until Dagger first calls the provider.
 */
package se.ixtalin.capp.domain.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.feature.booking.BookingDocumentManager

@Module
class BookingDocumentManagerModule {
    private val bookingDocumentManager: BookingDocumentManager by lazy {
        ServiceLocator[BookingDocumentManager::class]
    }

    @Provides
    @Singleton
    fun providesBookingDocumentManager() = bookingDocumentManager
}
