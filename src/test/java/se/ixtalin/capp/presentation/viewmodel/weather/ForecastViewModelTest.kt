/*
 * Logs in, starts ForecastActivity for booking 1234567 and code CHQ-CHA, and reads the activity's
 * ForecastViewModel. Once the state leaves Loading it must be Data, carrying the served title and
 * at least one day, with every day non-empty. The same title must then appear on screen.
 */
package se.ixtalin.capp.presentation.viewmodel.weather

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.app
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.ForecastActivity
import se.ixtalin.capp.presentation.viewmodel.weather.ForecastViewModel.ForecastState
import stubs.backend.BackendRule

/** The forecast of a booking's resort from ForecastPageQuery, by day. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class ForecastViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theResortsExtendedForecastIsShownByDay() {
        RunningApp.login()
        val activity = RunningApp.start(ForecastActivity::class.java, ForecastActivity.getIntent(app, "1234567", "CHQ-CHA"))
        val model = ViewModelProvider(activity)[ForecastViewModel::class.java]
        // until polls the condition; the cast below fails if the state became anything other than
        // Data.
        until { model.state != ForecastState.Loading }
        val data = (model.state as ForecastState.Data).data
        assertEquals("Prognos för kommande dagar", data.strings.title)
        assertTrue(data.days.isNotEmpty() && data.days.all { it.isNotEmpty() })
        // The model's state can be set before the screen shows it, so the on-screen text is
        // awaited separately.
        until { "Prognos för kommande dagar" in texts(activity) }
    }
}
