package se.ixtalin.capp.presentation.viewmodel

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.app
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import stubs.backend.BackendRule
import travel.nltg.shared.graphql.BookingsQuery

/** The main tab shell: MainPageQuery's tabs, the start tab from cached bookings, the offline and impersonation bars. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class MainViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aMemberWithATripSoonStartsOnMyTripsUnderTheBarsOfTheShell() {
        RunningApp.login("admin@example.com", "admin2026")
        runBlocking { app.appComponent.authManager.impersonate("anna@example.com").single() }
        // The start's data load has left the member's bookings (a trip in 20 days) in the cache.
        runBlocking { app.appComponent.graphQL.query(BookingsQuery(), true).toFlow().first() }

        val activity = RunningApp.start(MainActivity::class.java)
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        until { model.data != null && texts(activity).containsAll(listOf("Erbjudanden", "Inspiration", "Boka", "Sista minuten", "Meddelanden", "Mina resor")) }
        assertEquals(TabScreen.MyTrips, model.preferredStartTab)
        assertEquals("MyTrips", model.navigation.controller().currentDestination?.route)
        assertEquals("promotions", model.data!!.startTabModel?.identifier)
        assertEquals("inspiration", model.data!!.inspirationTabModel?.identifier)

        RunningApp.network(available = false)
        until { "Ingen anslutning" in texts(activity) }
        RunningApp.network(available = true)
        until { "Ingen anslutning" !in texts(activity) }

        val bar = app.getString(R.string.impersonating_information_text, "anna@example.com")
        until { bar in texts(activity) }
        RunningApp.tap(activity, bar)
        until { model.authManager.impersonatingEmail == null && bar !in texts(activity) }
    }
}
