/*
 * Serves a chain of linked JSON documents from a MockWebServer and drives the real repositories
 * and interactors against it. The REST root links to the features and the search root, and the
 * search root's tc:search template links to /find, whose hotel tab links to a next page. Inline
 * executors make each interactor call finish, callbacks included, before the next statement, so
 * results captured in local variables can be asserted right away.
 */
package se.ixtalin.capp.interactor.impl

import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.ixtalin.capp.dao.PersisterDaoFactory
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.interactor.AlgoliaPagedSearchInteractor
import se.ixtalin.capp.interactor.AlgoliaSearchInteractor
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor
import se.ixtalin.capp.interactor.executor.MainThreadExecutor
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchLocalizationMapper
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization
import se.ixtalin.capp.models.business.search.AlgoliaSearchModel
import se.ixtalin.capp.models.business.search.SearchResultTab
import se.ixtalin.data.api.IxtaLinApi
import se.ixtalin.data.cache.CacheManager
import se.ixtalin.data.cache.MemoryCache
import se.ixtalin.data.gson.GsonFactory
import se.ixtalin.data.repository.AlgoliaPagedSearchRepository
import se.ixtalin.data.repository.AlgoliaSearchQueryRepository
import se.ixtalin.data.repository.AlgoliaSearchRootRepository
import se.ixtalin.data.repository.AppExecutors
import se.ixtalin.data.repository.FeaturesRepository
import se.ixtalin.data.repository.LocalizationRepository
import se.ixtalin.data.repository.RootModelRepository
import java.io.IOException

/** Free-text search: search root, the query put into its link, results filtered by the features, next page. */
@RunWith(RobolectricTestRunner::class)
class FreeTextSearchTest {

    /**
     * Routes requests by encoded path. Any path not listed gets a 404, so an unexpected request
     * surfaces as a failure rather than an empty body.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // requestUrl is non-null for every request the server could parse.
                val url = request.requestUrl!!
                // The /api/local paths sit under basePath. /find and /find/hotel are absolute URLs
                // built on the same server inside the bodies. The features enable the hotel tab
                // and disable faq. /find echoes its q parameter into searchQuery so the test can
                // see how the query arrived. The page at /find/hotel has no _links.
                val body = when (url.encodedPath) {
                    "/api/local/" -> """{"_links":{"tc:features":{"href":"/features"},"tc:search-algolia":{"href":"/search"}}}"""
                    "/api/local/features" -> """{"algolia-search":{"enabled":"true","tabs":{"hotel":"true","faq":"false"}}}"""
                    "/api/local/search" -> """{"_embedded":{"tabs":[{"id":"hotel","title":"Hotels"},{"id":"faq","title":"FAQ"}]},
                        "_links":{"tc:search":{"href":"${url("/find")}?q={searchstring}","type":"application/json"}}}"""
                    "/find" -> """{"_embedded":{"tabs":[
                        {"id":"hotel","title":"Hotels","searchQuery":"${url.queryParameter("q")}",
                         "totalHits":[{"type":"hotel","count":12},{"type":"faq","count":4}],
                         "items":[{"type":"hotel","title":"Hotel Sol"}],
                         "_links":{"next":[{"href":"${url("/find/hotel")}?page=2","type":"application/json"}]}},
                        {"id":"faq","title":"FAQ","searchQuery":"x","totalHits":[{"type":"faq","count":4}]}]}}"""
                    "/find/hotel" -> """{"id":"hotel","title":"Hotels","searchQuery":"sol","items":[{"type":"hotel","title":"Hotel Sand"}]}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                // The response code defaults to 200.
                return MockResponse().setBody(body)
            }
        }
    }
    /**
     * The base path has no trailing slash; the root repository below is given "$basePath/", which
     * matches the "/api/local/" route.
     */
    private val basePath = server.url("/api/local").toString()
    /**
     * Retrofit's base is the server root; the repositories resolve their links to full URLs on
     * that server.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create(GsonFactory().createGson()))
        .build().create(IxtaLinApi::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val daoFactory = PersisterDaoFactory(context)
    private val cache = CacheManager(MemoryCache())
    private val executors = AppExecutors()
    /**
     * Runs each task at once on the calling thread instead of on a background thread.
     */
    private val inline = BackgroundThreadExecutor { it.run() }
    private val main = MainThreadExecutor { it.run() }
    private val features = { FeaturesRepository(basePath, api, daoFactory, cache.featuresModelCache, executors) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aQueryIsSentInTheSearchLinkAndItsNextPageIsLoaded() {
        // The root and the features are loaded before searching, so the search root's link and the
        // tab flags are in place when the interactor runs.
        RootModelRepository(basePath, "$basePath/", api, daoFactory.rootModelDao, executors).load()
        features().load()
        var found: AlgoliaSearchModel? = null
        AlgoliaSearchInteractorImpl(inline, main,
            AlgoliaSearchRootRepository(basePath, api, daoFactory, cache.algoliaSearchRootCache, executors),
            LocalizationRepository(basePath, api, daoFactory, cache.localizationsCache, executors), features(),
            AlgoliaSearchQueryRepository(basePath, api, executors),
            AlgoliaSearchLocalizationMapper(LocalizationProviderImpl(context.resources)),
            object : AlgoliaSearchInteractor.Callback {
                override fun onLoadedSearchData(newSearchResults: AlgoliaSearchModel) { found = newSearchResults }
                override fun onLoadedInitial(f: AlgoliaSearchFeatures, l: AlgoliaSearchLocalization) = Unit
                // Rethrows the failure so the test fails with its IOException instead of on a null
                // result.
                override fun onFail(oldSearchResults: AlgoliaSearchModel?, e: IOException) = throw e
            }).performSearch("sol & sand")

        // The search root lists hotel and faq, but faq is "false" in the features, so only hotel
        // is kept.
        assertEquals(listOf("hotel"), found!!.tabs.map { it.id })
        // The faq result tab from /find is filtered out as well, leaving one.
        val tab = found!!.resultTabs.single()
        // The query contains spaces and an ampersand. Its echo coming back whole shows it reached
        // the server as a single q value; an unencoded & would have cut it to "sol ".
        assertEquals("sol & sand", tab.searchQuery)
        // 12 is the hotel-typed entry of totalHits, not faq's 4.
        assertEquals(12, tab.count)
        assertEquals("Hotel Sol", tab.items.single().title)

        var page: SearchResultTab? = null
        // The paged interactor fetches the hotel tab's next link (/find/hotel?page=2) with the
        // same inline executors.
        AlgoliaPagedSearchInteractorImpl(inline, main, AlgoliaPagedSearchRepository(basePath, api, executors), features(),
            object : AlgoliaPagedSearchInteractor.Callback {
                override fun onUpdatedResults(tabResultObj: SearchResultTab) { page = tabResultObj }
                override fun onFail(e: IOException) = throw e
            }).retrieveMoreResults(tab.nextLink.href)
        assertEquals("Hotel Sand", page!!.items.single().title)
        // The second page has no _links, so there is no further page.
        assertNull(page!!.nextLink)
    }
}
