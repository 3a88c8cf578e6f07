/*
 * Runs the booking use cases against the backend from BackendRule, with the shared services wired
 * by hand. setUp fills ServiceLocator with an ApiConfig built from the bundled environment, an
 * in-memory token store and an in-memory GraphQL cache. It then logs in and builds a Room database
 * and the repository factory over it. reload() looks up the booking's REST URL through GraphQL and
 * runs ReloadFullBookingUseCase with every repository from that factory, so the tests can read its
 * results straight from the DAOs. The online field feeds isOnline, which lets a test go offline
 * after stopping the server.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import android.app.Application
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.repository.BookingRepositoryFactory
import se.ixtalin.capp.data.storage.CAPPDatabase
import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.interactor.booking.BookingFlowUseCase
import se.ixtalin.capp.domain.interactor.booking.ContactInfoUseCase
import se.ixtalin.capp.domain.interactor.booking.remove.RemoveFullBookingUseCase
import se.ixtalin.capp.domain.interactor.file.DownloadBookingDocumentUseCase
import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.data.api.ApiServiceFactory
import se.ixtalin.data.gson.GsonFactory
import stubs.backend.BackendRule
import travel.nltg.common.api.ApiConfig
import travel.nltg.shared.MemoryAuthStore
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.AuthToken
import travel.nltg.shared.feature.booking.BookingDocumentManager
import travel.nltg.shared.file.FileStore
import travel.nltg.shared.file.FileStoreImpl
import travel.nltg.shared.graphql.ApiHeaders
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.rest.ApiManager

/**
 * The booking jobs against the backend stand-in: the full reload of the REST (HAL) booking and its
 * parts into Room, read back by a card's use case with the backend gone; the booking PDF; and the
 * removal that logout runs.
 */
@RunWith(RobolectricTestRunner::class)
class ReloadFullBookingUseCaseTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val urlItemUtil = UrlItemUtil(app)
    /**
     * Returned by apiConfig.isOnline; the offline test sets it false together with stopping the
     * server.
     */
    private var online = true

    /** The services' view of the environment picked in res/raw/urls (as ApiConfigModule hands it in). */
    private val apiConfig = runBlocking { urlItemUtil.getUrlItem() }.let { env ->
        object : ApiConfig {
            override val baseUrl = env.baseUrl
            override val basePath = urlItemUtil.basePath + env.environment
            override val apiBaseUrl = baseUrl + basePath
            override val apiRootPath = env.apiRoot
            override val apiRootUrl = apiBaseUrl + apiRootPath
            override val resetPasswordUrl = apiRootUrl
            override val createMemberUrl = apiRootUrl
            override val graphQLBaseUrl = env.graphqlRoot
            override val apiHeaders = ApiHeaders("Subscription-Key", "local-test", "capp-test", "1")
            override fun isOnline() = online
            override fun getBookingUrl(bookingId: String, bookingType: String) = "${apiRootUrl}bookings/$bookingType/$bookingId"
            override fun getBookingSummaryUrl(bookingId: String, bookingType: String) = getBookingUrl(bookingId, bookingType) + "/summary"
            override fun onAuthenticationError(errorMessage: String) = Unit
        }
    }

    private lateinit var graphQL: GraphQLManager
    private lateinit var database: CAPPDatabase
    private lateinit var repositories: BookingRepositoryFactory
    private lateinit var bookingFlow: BookingFlowUseCase

    /** The shared services (logged in as a member with booking 1234567) and the booking repositories. */
    @Before
    fun setUp() = runBlocking {
        // As ServiceLocator.initServiceLocator registers them, with tokens and GraphQL cache in memory
        ServiceLocator.services.clear()
        // ServiceLocator is shared across tests in the process, hence the clear above. The
        // explicit type argument registers the config under the shared graphql ApiConfig type,
        // which the object also implements.
        ServiceLocator.add<travel.nltg.shared.graphql.ApiConfig>(apiConfig)
        // Tokens live only in memory, starting from an empty AuthToken; the login below is what
        // authenticates.
        ServiceLocator.add<AuthStore>(MemoryAuthStore(AuthToken()))
        ServiceLocator.add(AuthManager())
        // Kept in a field because reload() and BookingFlowUseCase query it directly.
        graphQL = GraphQLManager(MemoryCacheFactory()).also { ServiceLocator.add(it) }
        ServiceLocator.add<FileStore>(FileStoreImpl(app))
        ServiceLocator.add(BookingDocumentManager())
        ServiceLocator.add(ApiManager())
        // Login comes after every registration; single() suspends until the flow completes and
        // throws unless it emitted exactly once.
        ServiceLocator.get<AuthManager>().login("anna@example.com", "sommar2026").single()
        // The REST booking service uses the same apiConfig, so its calls go to the same
        // environment as GraphQL.
        val bookingApi = ApiServiceFactory(apiConfig, null, null, GsonFactory(false).createGson(), app)
            .createService(BookingApi::class.java)
        database = CAPPDatabase.buildDatabase(app, true)
        // Downloaded files go under cacheDir and filesDir/files_offline; storedFiles() reads their
        // metadata rows.
        repositories = BookingRepositoryFactory(bookingApi, database, ImageLoader(app), app.cacheDir, app.filesDir.resolve("files_offline"))
        bookingFlow = BookingFlowUseCase(repositories.getBookingRepository(), graphQL)
    }

    private suspend fun reload(): Result<BookingModel> {
        // first() takes the first emission, and !! fails the test if it holds no identifier.
        val bookingUrl = graphQL.bookingIdentifier("1234567").first()!!.bookingUrl
        assertEquals(apiConfig.apiRootUrl + "bookings/charter/1234567", bookingUrl)
        // Every repository comes from the one factory, so all writes land in the database the
        // assertions read.
        return ReloadFullBookingUseCase(
            graphQL, repositories.getBookingRepository(), repositories.getTransportRepository(),
            DownloadImageUseCase(repositories.getImageFileRepository()), repositories.getBookingTextInfoRepository(),
            repositories.getSummaryRepository(), repositories.getPriceSpecificationRepository(),
            repositories.getAncillariesRepository(), repositories.getBookingDocumentRepository(),
            repositories.getHotelInfoRepository(), repositories.getContactInfoRepository(),
            repositories.getStaticLinksRepository(), urlItemUtil, LocalBroadcastManager.getInstance(app)
        ).reload(ReloadFullBookingUseCase.RetrievalParams("1234567", bookingUrl))
    }

    /**
     * Metadata rows of the files stored under group 1234567; the DAO call runs on Dispatchers.IO.
     */
    private suspend fun storedFiles() = withContext(Dispatchers.IO) { database.fileMetadataDao().getAllFromGroup("1234567") }

    @Test
    fun reloadedBookingIsServedFromRoomToTheContactCardWhenOffline() = runBlocking {
        assertEquals("1234567", (reload() as Result.Success).value.reservationNumber)
        // The hotel info row written by the reload, keyed by the same group and item id.
        assertTrue(database.hotelInfoDao().get("1234567", "1234567").single().model.hotels.any { it.name == "Hotel Chania Beach" })
        assertTrue(storedFiles().isNotEmpty())

        // From here nothing can be fetched: the server is down and isOnline reports false, so the
        // contacts below come from what the reload stored.
        backend.server.stop()
        online = false
        val contacts = ContactInfoUseCase(bookingFlow, repositories.getContactInfoRepository(), urlItemUtil)
            .perform(ContactInfoUseCase.RetrievalParams("1234567")).first() as Result.Success
        // single fails the test unless exactly one contact item has this id.
        val item = contacts.value.items.single { it.id == "acc-1234567-1" }
        assertEquals("+46771000000", item.contacts!!.items.first().value)
        assertEquals("Reseledaren finns i hotellets lobby 9-11.", item.tourOperatorContact!!.body)
    }

    @Test
    fun bookingDocumentIsDownloadedAsAPdfFile() = runBlocking {
        val document = DownloadBookingDocumentUseCase(bookingFlow, repositories.getBookingDocumentRepository(), urlItemUtil)
            .perform(DownloadBookingDocumentUseCase.RetrievalParams("1234567")).first() as Result.Success
        // "%PDF" is the header a PDF file begins with, so the stored file is the document itself
        // and not an error page.
        assertEquals("%PDF", File(document.value.file.absoluteFilePath).readText().take(4))
    }

    @Test
    fun removingTheBookingEmptiesItsTablesAndFiles() = runBlocking {
        // Fills the tables and files first, so the removal has something to empty.
        reload()
        val removal = RemoveFullBookingUseCase(
            repositories.getBookingRepository(), repositories.getPaymentRepository(), repositories.getTransportRepository(),
            repositories.getImageFileRepository(), repositories.getBookingTextInfoRepository(), repositories.getSummaryRepository(),
            repositories.getPriceSpecificationRepository(), repositories.getAncillariesRepository(), repositories.getHotelInfoRepository(),
            repositories.getContactInfoRepository(), repositories.getBookingDocumentRepository(), repositories.getStaticLinksRepository()
        )
        // Logout collects it on the IO dispatcher (PerformFullLogoutUseCase)
        assertTrue(withContext(Dispatchers.IO) { removal.performOrDefer("1234567", "1234567").single() } is Result.Success)
        // Both the composite booking and contact info tables must end with no rows for the key.
        assertTrue(database.compositeBookingDao().get("1234567", "1234567").isEmpty())
        assertTrue(database.contactInfoDao().get("1234567", "1234567").isEmpty())
        assertTrue(storedFiles().isEmpty())
    }
}
