package se.ixtalin.capp.domain.state

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.bookings.BookingManager
import se.ixtalin.capp.dao.PersisterDaoFactory
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.features.FeaturesManager
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.persistence.FeaturesPersister
import se.ixtalin.capp.persistence.LocalizationPersister
import se.ixtalin.capp.persistence.RootModelPersister
import se.ixtalin.capp.persistence.UserDeviceDataPersister
import se.ixtalin.capp.persistence.booking.BookingsPersister
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.data.repository.RepositoryFactory
import travel.nltg.common.api.ApiConfig
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.feature.booking.BookingDocumentManager
import travel.nltg.shared.graphql.GraphQLManager

/**
 * The Application Component, which acts as a Service Locator component.
 *
 * This Component is responsible for holding the Objects which have the same life-cycle as the Application.
 */
@Singleton
class AppComponent @Inject constructor(
    @ApplicationContext val appContext: Context,
    val apiConfig: ApiConfig,
    val graphQL: GraphQLManager,
    val bookingDocumentManager: BookingDocumentManager,
    val authManager: AuthManager,
    val appState: AppState,
    val daoFactory: PersisterDaoFactory,
    val imageLoader: ImageLoader,
    val rootModelPersister: RootModelPersister,
    val localizationPersister: LocalizationPersister,
    val bookingsPersister: BookingsPersister,
    val deviceDataPersister: UserDeviceDataPersister,
    val featuresPersister: FeaturesPersister,
    val urlItemUtil: UrlItemUtil
) {

    /**
     * Throws ClassCastException if the context is not a TcApplication, which also affects both
     * factory getters below.
     */
    val app: TcApplication
        get() = appContext as TcApplication

    /**
     * On first access with nothing stored, an empty manager is created and persisted (saved, so
     * the next start's persisted-data load finds it), and that same instance is returned.
     */
    fun getBookingManager(): BookingManager = bookingsPersister.getPersistedObject() ?: BookingManager().also {
        bookingsPersister.setPersistedObject(it)
        bookingsPersister.savePersistedObject(null)
    }

    /**
     * The file is deleted first, then an empty manager is stored in its place.
     */
    fun resetBookingManager() {
        bookingsPersister.deleteFile()
        bookingsPersister.setPersistedObject(BookingManager())
    }

    fun getFeaturesManager(): FeaturesManager = featuresPersister.getPersistedObject()

    /**
     * Delegates to the application, so this returns whatever the app currently holds.
     */
    fun getRepositoryFactory(): RepositoryFactory = app.repositoryFactory

    fun getInteractorFactory(): InteractorFactory = app.interactorFactory
}
