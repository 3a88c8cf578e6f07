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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.ixtalin.capp.dao.PersisterDaoFactory
import se.ixtalin.data.api.IxtaLinApi
import se.ixtalin.data.cache.CacheManager
import se.ixtalin.data.cache.MemoryCache
import se.ixtalin.data.exception.NetworkException
import se.ixtalin.data.gson.GsonFactory
import se.ixtalin.data.repository.strategy.LocalStorageStrategy

/** The start's data load: HAL root, then localizations and features by its links, stored and read back offline. */
@RunWith(RobolectricTestRunner::class)
class EssentialDataLoadTest {

    private val server = MockWebServer()
    private val daoFactory = PersisterDaoFactory(ApplicationProvider.getApplicationContext())
    private val executors = AppExecutors()
    private lateinit var api: IxtaLinApi
    private lateinit var basePath: String
    @Volatile private var status = 200

    private val bodies = mapOf(
        "/api/local/" to """{"_links":{"self":{"href":"/"},
            "tc:localization":{"href":"/localizations"},"tc:features":[{"href":"/features"}]}}""",
        "/api/local/localizations" to """{"localizations":[{"key":"search.hotels","value":"Hotels","type":"text"}]}""",
        "/api/local/features" to """{"algolia-search":{"enabled":"TRUE","tabs":{"hotel":"true","faq":"no"},
            "min-number-of-characters":3},"onboarding":{"enabled":"false"}}""",
    )

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path == "/api/local/features" && status != 200 -> MockResponse().setResponseCode(status)
                else -> bodies[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        basePath = server.url("/api/local").toString()
        api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(GsonFactory().createGson()))
            .build().create(IxtaLinApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun rootLinksLeadToLocalizationsAndFeaturesThatAreStoredAndReadBackOffline() {
        val root = RootModelRepository(basePath, "$basePath/", api, daoFactory.rootModelDao, executors).load()
        assertEquals("/features", root.featuresLink.href)
        assertNull(root.pushLink)

        val localizations = LocalizationRepository(basePath, api, daoFactory,
            CacheManager(MemoryCache()).localizationsCache, executors).load()
        assertEquals("Hotels", localizations.localizations.single().value)
        val features = FeaturesRepository(basePath, api, daoFactory,
            CacheManager(MemoryCache()).featuresModelCache, executors).load()
        assertEquals(setOf("hotel"), features.algoliaSearchFeaturesModel.enabledTabs)

        server.shutdown()
        // A new cache, so the values come from the files the DAOs wrote
        val storedLocalizations = LocalizationRepository(basePath, api, daoFactory,
            CacheManager(MemoryCache()).localizationsCache, executors)
            .apply { setStrategy(LocalStorageStrategy()) }.load()
        assertEquals("search.hotels", storedLocalizations.localizations.single().key)
        val storedFeatures = FeaturesRepository(basePath, api, daoFactory,
            CacheManager(MemoryCache()).featuresModelCache, executors)
            .apply { setStrategy(LocalStorageStrategy()) }.load()
        assertTrue(storedFeatures.algoliaSearchFeaturesModel.isSearchEnabled)
        assertEquals(3, storedFeatures.algoliaSearchFeaturesModel.minNumberOfCharacters)
        assertEquals("/localizations", daoFactory.rootModelDao.load().localizationLink.href)
    }

    @Test
    fun aServerErrorServesTheStoredCopyButAnAuthenticationErrorDeletesIt() {
        RootModelRepository(basePath, "$basePath/", api, daoFactory.rootModelDao, executors).load()
        val features = { FeaturesRepository(basePath, api, daoFactory, CacheManager(MemoryCache()).featuresModelCache, executors) }
        features().load()

        status = 500
        assertEquals(setOf("hotel"), features().load().algoliaSearchFeaturesModel.enabledTabs)

        status = 401
        assertTrue(runCatching { features().load() }.exceptionOrNull() is NetworkException)
        status = 200
        assertNull(features().apply { setStrategy(LocalStorageStrategy()) }.load())
    }
}
