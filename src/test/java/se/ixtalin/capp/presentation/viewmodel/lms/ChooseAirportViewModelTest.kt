/*
 * Starts MainActivity for the last-minute tab's LMSViewModel, then opens the airport picker on top
 * and taps airport rows in it. After each tap the test checks three places: the row's radio mark
 * in the Compose tree, the tab text on LMSViewModel and the codes stored in AppState. Finally the
 * search button must start WebViewActivity with the chosen codes in its URL. The marked helper
 * reads the mark's tint from the picker's Compose semantics, because the mark carries no text of
 * its own.
 */
package se.ixtalin.capp.presentation.viewmodel.lms

import android.view.ViewGroup
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import travel.nltg.common.composable.theme.NltgColors

/** Last-minute sales: airports picked in the picker are marked there, kept in AppState, shown on the tab and sent with the search. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class ChooseAirportViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun pickedAirportsAreMarkedStoredShownOnTheTabAndSearchedFor() {
        val lms = ViewModelProvider(RunningApp.start(MainActivity::class.java))[LMSViewModel::class.java]
        // With nothing chosen the tab shows the all-airports text, and waiting for it makes sure
        // the model has loaded before the picker starts.
        until { lms.airportsText == "Alla flygplatser" }

        val picker = RunningApp.start(ChooseAirportActivity::class.java)
        val model = ViewModelProvider(picker)[ChooseAirportViewModel::class.java]
        until { "Göteborg Landvetter" in texts(picker) }
        RunningApp.tap(picker, "Göteborg Landvetter")
        // With one choice, the tab shows that airport's name.
        until { marked(picker, "Göteborg Landvetter") && lms.airportsText == "Göteborg Landvetter" }
        RunningApp.tap(picker, "Malmö")
        // With two choices, the search text starts with the count "2 " and both codes are stored.
        until { marked(picker, "Göteborg Landvetter") && marked(picker, "Malmö") && model.searchText?.startsWith("2 ") == true && stored().size == 2 }
        // Tapping a chosen airport again removes it, leaving only Malmö, whose name the tab then
        // shows.
        RunningApp.tap(picker, "Göteborg Landvetter")
        until { !marked(picker, "Göteborg Landvetter") && marked(picker, "Malmö") && lms.airportsText == "Malmö" }
        assertFalse(marked(picker, "Stockholm Arlanda"))
        // The store holds codes, not names, and MMX is the code kept here after Malmö was picked.
        assertEquals(listOf(AirportCode("MMX")), stored())

        RunningApp.tap(picker, "SÖK SISTA MINUTEN")
        // nextStartedActivity returns the intent started by the search tap and takes it off
        // Robolectric's queue.
        val search = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, search.component?.className)
        // The departure-airports parameter lists only the remaining code, so the earlier removal
        // reached the search.
        assertTrue(search.getStringExtra("urlConfig")!!.endsWith("/web/sista-minuten?departureAirports=MMX"))
    }

    /**
     * Reads the stored codes from AppState, with runBlocking waiting on the suspending call from
     * the test thread.
     */
    private fun stored() = runBlocking { app.appComponent.appState.fetchSelectedAirportCodes() }

    /** Whether the radio mark in the row of the airport [name] is drawn as chosen (CircleCheckbox's tint). */
    private fun marked(picker: ChooseAirportActivity, name: String): Boolean {
        // The picker holds exactly one fragment, and the first child of its root view is the
        // Compose host; single() fails if more fragments appear.
        val compose = (picker.supportFragmentManager.fragments.single().view as ViewGroup).getChildAt(0) as ViewRootForTest
        // Flattens a node and all of its descendants depth first, so rows and marks are found
        // however deep they sit.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The row is the one node with a direct child whose only text is the name; unmerged
        // semantics keep that text on its own node.
        val row = compose.semanticsOwner.unmergedRootSemanticsNode.all()
            .single { row -> row.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf(name) } }
        // Inside the row, the mark is the only node with a content description.
        val mark = row.all().single { SemanticsProperties.ContentDescription in it.config }
        // A chosen mark carries a tint in the CTA colour, found by matching the ColorFilter's
        // string form inside each modifier's string form.
        return mark.layoutInfo.getModifierInfo().any { ColorFilter.tint(NltgColors.cta).toString() in it.modifier.toString() }
    }
}
