/*
 * Robolectric tests of the repositories that load the start's data. Each takes a base path, the
 * Retrofit API, DAOs from a PersisterDaoFactory and, for most, a memory cache. The first test runs
 * them in turn against the shared stub backend, root first. It then reads each result again
 * through new repositories set to LocalStorageStrategy. The second test uses its own
 * MockWebServer, whose dispatcher answers from a fixed body map and lets the test change the
 * status of the features path. With it, the test checks what happens to the stored copy on a
 * server error and on an authentication error.
 */
package se.ixtalin.data.repository

import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.ixtalin.capi.models.LocalizationsModel
import se.ixtalin.capi.models.features.FeaturesModel
import se.ixtalin.capp.dao.PersisterDaoFactory
import se.ixtalin.data.api.IxtaLinApi
import se.ixtalin.data.api.entity.response.push.PushRootEntity
import se.ixtalin.data.cache.CacheManager
import se.ixtalin.data.cache.MemoryCache
import se.ixtalin.data.exception.NetworkException
import se.ixtalin.data.gson.GsonFactory
import se.ixtalin.data.repository.strategy.LocalStorageStrategy
import stubs.backend.BackendRule

/** The start's data load: HAL root, then localizations, features, onboarding and push root by its links, stored and read back offline. */
@RunWith(RobolectricTestRunner::class)
class EssentialDataLoadTest {

    /**
     * Started in setUp for every test, but only the second test sends requests to it.
     */
    private val server = MockWebServer()
    private val daoFactory = PersisterDaoFactory(ApplicationProvider.getApplicationContext())
    private val executors = AppExecutors()
    private lateinit var api: IxtaLinApi
    private lateinit var basePath: String
    @Volatile private var status = 200

    /**
     * The root links only to features. The features body mixes spellings of truth values, and from
     * it the second test expects the hotel tab alone to be enabled.
     */
    private val bodies = mapOf(
        "/api/local/" to """{"_links":{"tc:features":[{"href":"/features"}]}}""",
        "/api/local/features" to """{"algolia-search":{"enabled":"TRUE","tabs":{"hotel":"true","faq":"no"}}}""",
    )

    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // A status other than 200 applies only to the features path. Unknown paths get
                // 404.
                request.path == "/api/local/features" && status != 200 -> MockResponse().setResponseCode(status)
                else -> bodies[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Base path without a trailing slash. The root repository gets it again with a slash
        // added.
        basePath = server.url("/api/local").toString()
        // Retrofit needs a base URL ending in a slash, which the server root gives.
        api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().createGson()))
            .build().create(IxtaLinApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun rootLinksLeadToTheBackendsDataWhichIsStoredAndReadBackOffline() {
        val backendBase = backend.server.environment.apiBaseUrl
        val backendApi = Retrofit.Builder().baseUrl(backend.server.environment.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().createGson()))
            .build().create(IxtaLinApi::class.java)
        // The backend's root links are relative, as the href check shows.
        val root = RootModelRepository(backendBase, "$backendBase/", backendApi, daoFactory.rootModelDao, executors).load()
        assertEquals("/localization", root.localizationLink.href)

        // The expected texts are read from the stub backend's own data, so the test holds for
        // whatever it serves.
        val texts = backend.server.state.data.pages["localizations"] as Map<*, *>
        val localizations = LocalizationRepository(backendBase, backendApi, daoFactory,
            CacheManager(MemoryCache()).localizationsCache, executors).load()
        assertEquals(texts["appShortcutsSearchTrip"],
            localizations.localizations.single { it.key == "appShortcutsSearchTrip" }.value)
        // The result is not used here. The load stores the features for the offline reads below.
        FeaturesRepository(backendBase, backendApi, daoFactory, CacheManager(MemoryCache()).featuresModelCache, executors).load()
        val slides = GetUserOnboardingRepository(backendBase, backendApi, daoFactory.rootModelDao,
            CacheManager(MemoryCache()).userOnboardingSlidesCache, executors).load()
        assertEquals("trips", slides.slides.first().id)
        val push = PushRootRepository(backendBase, backendApi, daoFactory, executors).load()
        assertEquals("$backendBase/push/devices", push.registerDeviceLink.href)

        // New caches and local storage only: the values come from the files the DAOs wrote
        val stored = { repository: Repository<*> -> repository.apply { setStrategy(LocalStorageStrategy()) }.load() }
        assertEquals(localizations.localizations.size, (stored(LocalizationRepository(backendBase, backendApi, daoFactory,
            CacheManager(MemoryCache()).localizationsCache, executors)) as LocalizationsModel).localizations.size)
        val features = stored(FeaturesRepository(backendBase, backendApi, daoFactory,
            CacheManager(MemoryCache()).featuresModelCache, executors)) as FeaturesModel
        // The full tab set and the onboarding flag come from the backend's features as read back
        // from storage.
        assertEquals(setOf("all", "hotel", "resort", "faq", "article"), features.algoliaSearchFeaturesModel.enabledTabs)
        assertTrue(features.onboardingFeaturesModel.isOnboardingEnabled)
        assertEquals(push.registerDeviceLink, (stored(PushRootRepository(backendBase, backendApi, daoFactory, executors))
            as PushRootEntity).registerDeviceLink)
        // The root read straight from its DAO still holds the relative features link.
        assertEquals("/features", daoFactory.rootModelDao.load().featuresLink.href)
    }

    @Test
    fun aServerErrorServesTheStoredCopyButAnAuthenticationErrorDeletesIt() {
        // The root comes from the local server first, and its features link points the features
        // repository at /api/local/features.
        RootModelRepository(basePath, "$basePath/", api, daoFactory.rootModelDao, executors).load()
        // A factory, so each load below starts with an empty memory cache and only the stored copy
        // can carry values over.
        val features = { FeaturesRepository(basePath, api, daoFactory, CacheManager(MemoryCache()).featuresModelCache, executors) }
        features().load()

        status = 500
        // On a 500 the load still returns the copy stored by the first load, which has hotel
        // alone.
        assertEquals(setOf("hotel"), features().load().algoliaSearchFeaturesModel.enabledTabs)

        status = 401
        // On a 401 the load throws NetworkException.
        assertTrue(runCatching { features().load() }.exceptionOrNull() is NetworkException)
        status = 200
        // Back on 200, a read from local storage alone gives null, so the 401 deleted the stored
        // copy.
        assertNull(features().apply { setStrategy(LocalStorageStrategy()) }.load())
    }
}
