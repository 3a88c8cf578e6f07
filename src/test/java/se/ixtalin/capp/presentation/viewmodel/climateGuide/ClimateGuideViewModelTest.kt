/*
 * Opens MainActivity through RunningApp and waits for the shell's data and the My trips tab. It
 * then navigates MainViewModel to the climate guide and checks that the months and destinations
 * from ClimateGuideQuery show, and that tapping a month swaps the destinations listed.
 */
package se.ixtalin.capp.presentation.viewmodel.climateGuide

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import stubs.backend.BackendRule

/** The climate guide shows ClimateGuideQuery's months, each with its own destinations. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class ClimateGuideViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun eachMonthOfTheGuideListsItsDestinations() {
        val activity = RunningApp.start(MainActivity::class.java)
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        until { model.data != null && "Mina resor" in texts(activity) }

        model.navigation.navigate(FullScreen.ClimateGuide)
        until { texts(activity).containsAll(listOf("Klimatguide", "Juli", "Oktober", "Chania", "Alanya")) }
        // Before a month is tapped, the October-only destination is not among the texts.
        assertFalse("Gran Canaria" in texts(activity))

        // Tapping October brings in Gran Canaria and drops Alanya, so the list belongs to the
        // selected month alone.
        RunningApp.tap(activity, "Oktober", selectable = true)
        until { "Gran Canaria" in texts(activity) && "Alanya" !in texts(activity) }
    }
}
