package se.ixtalin.capp.presentation.viewmodel.lms

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.app
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.model.lms.AirportCode
import se.ixtalin.capp.presentation.ui.screen.lms.ChooseAirportActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import stubs.backend.BackendRule

/** Last-minute sales: airports picked in the picker are kept in AppState, shown on the tab and sent with the search. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class ChooseAirportViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aPickedAirportIsStoredShownOnTheTabAndSearchedFor() {
        val lms = ViewModelProvider(RunningApp.start(MainActivity::class.java))[LMSViewModel::class.java]
        until { lms.airportsText == "Alla flygplatser" }

        val picker = RunningApp.start(ChooseAirportActivity::class.java)
        val model = ViewModelProvider(picker)[ChooseAirportViewModel::class.java]
        until { "Göteborg Landvetter" in texts(picker) }
        model.airportSelectToggle(AirportCode("GOT"), true)
        until { lms.airportsText == "Göteborg Landvetter" && model.searchText?.startsWith("1 ") == true }
        assertEquals(listOf(AirportCode("GOT")), runBlocking { app.appComponent.appState.fetchSelectedAirportCodes() })

        RunningApp.tap(picker, "SÖK SISTA MINUTEN")
        val search = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, search.component?.className)
        assertTrue(search.getStringExtra("urlConfig")!!.endsWith("/web/sista-minuten?departureAirports=GOT"))
    }
}
