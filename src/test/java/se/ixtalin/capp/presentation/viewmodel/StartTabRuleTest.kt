/*
 * Checks how MainViewModel picks its preferred start tab from a list of start and end date pairs.
 * The first test feeds parsePreferredStartTab pairs set relative to now and reads
 * preferredStartTab after each call. The second writes a startDate into a booking on the backend
 * in a form the app does not parse. It fetches the bookings into the cache and checks that the
 * shell's view model still loads and keeps Start.
 */
package se.ixtalin.capp.presentation.viewmodel

import androidx.lifecycle.ViewModelProvider
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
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
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import stubs.backend.BackendRule
import travel.nltg.shared.graphql.BookingsQuery

/** MainViewModel's start tab: My trips only for a trip that starts within 120 days and ended under 7 days ago; a cached date that does not parse leaves Start. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class StartTabRuleTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun myTripsOnlyForATripStartingWithin120DaysThatEndedUnderAWeekAgo() {
        val model = ViewModelProvider(RunningApp.start(MainActivity::class.java))[MainViewModel::class.java]
        // Builds one pair that starts startDays from now and ends endDays from now, plus any extra
        // pairs. Each call sets the choice anew, as the switch back to Start at 612 shows.
        fun startTab(startDays: Int, endDays: Int, vararg more: Pair<Date, Date>): TabScreen {
            val now = DateTime.now()
            model.parsePreferredStartTab(listOf(now.plusDays(startDays).toDate() to now.plusDays(endDays).toDate()) + more)
            return model.preferredStartTab
        }
        // A start 119 days ahead is within the 120-day window; 121 days ahead is past it.
        assertEquals(TabScreen.MyTrips, startTab(119, 126))
        assertEquals(TabScreen.Start, startTab(121, 128))
        // A trip already under way counts. A trip that ended 6 days ago counts; one that ended 8
        // days ago does not.
        assertEquals(TabScreen.MyTrips, startTab(-3, 4))
        assertEquals(TabScreen.MyTrips, startTab(-13, -6))
        assertEquals(TabScreen.Start, startTab(-15, -8))
        val soon = DateTime.now().plusDays(5)
        // The far trip alone would give Start; a second pair starting in 5 days is enough for My
        // trips.
        assertEquals(TabScreen.MyTrips, startTab(200, 207, soon.toDate() to soon.plusDays(7).toDate()))
        // An empty booking list gives Start.
        model.parsePreferredStartTab(emptyList())
        assertEquals(TabScreen.Start, model.preferredStartTab)
    }

    @Test
    fun aCachedBookingWithADateThatDoesNotParseLeavesTheStartTabAndTheShellLoads() {
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.bookings.getValue("1234567")["graphql"] as MutableMap<String, Any?>)["startDate"] = "2026-07-01 06:45"
        // The shell's view model alone, as the main screen gets it (My trips would map the booking too)
        val models = AppViewModels()
        try {
            models.logIn("anna@example.com", "sommar2026")
            // With refresh, the cache holds the unparsable date before the view model is built at
            // 631.
            runBlocking(Dispatchers.Default) { RunningApp.app.appComponent.graphQL.query(BookingsQuery(), refresh = true).execute() }
            val model = models.get(MainViewModel::class.java)
            // settle returning true shows the shell's data loaded despite the bad date.
            assertTrue(AppViewModels.settle { model.data != null })
            assertEquals(TabScreen.Start, model.preferredStartTab)
        } finally {
            // close() runs even when an assert fails, so the next test's app starts with no
            // services or stored tokens left over.
            models.close()
        }
    }
}
