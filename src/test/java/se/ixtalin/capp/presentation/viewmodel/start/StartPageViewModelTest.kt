/*
 * Checks how StartPageViewModel turns StartPageQuery answers into its data: promotions become list
 * items, an empty colour becomes black, and an error answer with no data leaves an empty list with
 * default no-content strings. Each test first sets backend.respond. loadedViewModel then starts
 * the backend, builds the model and pumps the main looper until data arrives or ten seconds pass.
 * The backend is stopped after each test.
 */
package se.ixtalin.capp.presentation.viewmodel.start

import android.app.Application
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import travel.nltg.common.extension.value
import travel.nltg.shared.SharedBackend
import travel.nltg.shared.SharedBackend.Companion.data
import travel.nltg.shared.feature.promotion.NoContentStrings
import travel.nltg.shared.feature.promotion.PromotionSimpleItem

/** The start page's state comes from StartPageQuery: its promotions, or the empty page on errors. */
@RunWith(RobolectricTestRunner::class)
class StartPageViewModelTest {
    /**
     * One test backend per test instance; JUnit builds a new instance for each test, so a respond
     * set in one test does not carry over to another.
     */
    private val backend = SharedBackend()

    @After
    fun stop() = backend.stop()

    /**
     * The backend is started only here, so respond must be set before this call. The loop polls
     * every 20 ms and idles the Robolectric main looper each time so posted work runs. On timeout
     * it returns the model with data still null, and the caller's !! then fails.
     */
    private fun loadedViewModel(): StartPageViewModel {
        backend.start()
        val model = StartPageViewModel(backend.graphQL, NetworkMonitor(ApplicationProvider.getApplicationContext<Application>()))
        val until = System.currentTimeMillis() + 10_000
        while (model.data == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model
    }

    /** StartPageQuery's answer: one promotion with [backgroundColor]. */
    private fun respondWithPromotion(backgroundColor: String) {
        backend.respond = {
            data(
                """{"promotions":{"personalized":[{"__typename":"PromotionsPersonalizedSimple","promotionId":"p-2",
                   "analytics":{"__typename":"AnalyticsItem","name":"Boka tidigt","creative":true,"positionQueryKey":"promo2"},
                   "website":{"__typename":"WebsiteItem","href":"https://example.test/host","title":"Höstens resor"},
                   "backgroundColor":"$backgroundColor","buttonText":"Se resor","buttonTextColor":"#FFFFFF","headerSmall":"Höst",
                   "headerTextColor":"#FFFFFF","headers":["Boka tidigt",null,"Välj resa"]}]},
                   "localizations":{"__typename":"Localization","promotionsNoContentHeader":"Inget här","promotionsNoContentText":"Kom tillbaka"}}"""
            )
        }
    }

    @Test
    fun promotionsOfTheQueryBecomeTheStartPageItems() {
        respondWithPromotion("#2E7D32")

        val item = loadedViewModel().data!!.list.single() as PromotionSimpleItem

        // The served headers are "Boka tidigt", null and "Välj resa"; the null entry is expected
        // to be dropped, leaving two of the three.
        assertEquals(listOf("Boka tidigt", "Välj resa"), item.headers)
        assertEquals("Se resor", item.buttonText)
        assertEquals("https://example.test/host", item.website.href)
    }

    @Test
    fun anEmptyPromotionColourShowsAsBlack() {
        respondWithPromotion("")

        val item = loadedViewModel().data!!.list.single() as PromotionSimpleItem

        // An empty backgroundColor string is expected to give Color.Black rather than fail to
        // parse.
        assertEquals(Color.Black, item.backgroundColor.value)
    }

    @Test
    fun anErrorWithNothingLoadedGivesTheEmptyPage() {
        // A JSON body with an errors array and data set to null, served as application/json in the
        // shape of a GraphQL error answer.
        backend.respond = {
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"errors":[{"message":"down"}],"data":null}""")
        }

        val state = loadedViewModel().data!!

        assertTrue(state.list.isEmpty())
        // The strings must equal a default-built NoContentStrings, since no localizations were
        // served.
        assertEquals(NoContentStrings(), state.strings)
    }
}
