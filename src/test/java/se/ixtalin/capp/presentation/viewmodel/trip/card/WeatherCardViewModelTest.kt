/*
 * Checks that WeatherCardViewModel recovers from a failed fetch. After login the test server is
 * stopped, so the model's first fetch, made with no call from the test, fails, and two
 * expired-background values arrive. The server is then restarted and fetchData is called again.
 * After that, weather must be set, the expired background hidden and the link shown.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.viewmodel.AppViewModels.Companion.settle
import stubs.backend.BackendRule

/** The weather card of erik's trip: a failed first fetch shows the expired look, a later fetch the fresh forecast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class WeatherCardViewModelTest {
    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()
    /**
     * Created per test instance and closed after each test.
     */
    private val models = AppViewModels()

    @After
    fun close() = models.close()

    @Test
    fun aFetchAfterAFailedOneShowsTheFreshWeatherAndItsLink() {
        models.logIn("erik@example.com", "alanya2026")
        backend.server.stop()
        val model = WeatherCardViewModel("weather", "2345678", "acc-2345678-1", app.appComponent.graphQL, ImageLoader(app))
        val expiredLooks = mutableListOf<ImageLoadConfig?>()
        model.weatherExpiredBackground.observeForever { expiredLooks += it }
        // Empty observers keep these LiveData active, so their values are computed without a
        // lifecycle owner and can be read by the later asserts.
        model.expiredBackgroundVisibility.observeForever {}
        model.weatherLinkVisibility.observeForever {}
        // The first fetch fails: the data is marked expired
        assertTrue(settle { expiredLooks.size == 2 })

        backend.server.start()
        // A second fetch on the same model, now with the server running.
        model.fetchData()
        assertTrue(settle { model.weather.value != null })
        assertEquals(View.GONE, model.expiredBackgroundVisibility.value)
        assertEquals(View.VISIBLE, model.weatherLinkVisibility.value)
    }
}
