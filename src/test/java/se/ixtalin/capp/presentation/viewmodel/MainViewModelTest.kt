/*
 * Starts MainActivity through RunningApp after a login, then waits with until on MainViewModel's
 * data and on the screen's texts. Once the tab titles show, it waits for the auth token to differ
 * from the one stored before the start. It then writes the old token back and checks that
 * MyAccountQuery, sent with it, still returns the member while the login state stays logged in.
 * Last, it checks the start tab chosen with no cached bookings and that the offline text follows
 * RunningApp.network.
 */
package se.ixtalin.capp.presentation.viewmodel

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import stubs.backend.BackendRule
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.LoginState
import travel.nltg.shared.graphql.MyAccountQuery

/** The main tab shell of a member's start: MainPageQuery's tabs and menu, the token refresh, the start tab with no cached bookings, the offline bar. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class MainViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theShellShowsTheTabsOfMainPageQueryAndTheOfflineBarFollowsTheNetwork() {
        RunningApp.login()
        val auth = RunningApp.app.appComponent.authManager
        val store = ServiceLocator[AuthStore::class]
        // Read before the activity starts, so the shell's refresh shows as a changed header value.
        val before = store.getAuthTokenStateValue()
        val activity = RunningApp.start(MainActivity::class.java)
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        until { model.data != null && texts(activity).containsAll(listOf("Erbjudanden", "Inspiration", "Boka", "Sista minuten", "Meddelanden", "Mina resor")) }
        // The shell refreshed the member's token; a query still on its way with the one from before is answered all the same.
        until { auth.currentAuthToken.authHeaderValue != before.authHeaderValue }
        // The old token goes back into the store; the next wait holds until the auth manager uses
        // it, so the query goes out with it.
        runBlocking { store.setAuthToken(before.authHeaderValue!!, before.refreshHeaderValue, before.jwtTokenValue!!, false) }
        until { auth.currentAuthToken == before }
        // The blocking query runs its coroutine on Default's threads rather than on the test's own
        // thread.
        val member = runBlocking(Dispatchers.Default) { RunningApp.app.appComponent.graphQL.query(MyAccountQuery(), refresh = true).execute() }
        assertEquals("1001", member.data?.myAccount?.myAccountFragment?.membershipId)
        assertEquals(LoginState.LOGGED_IN, auth.loggedInState.value)
        // No bookings in the cache: the start tab.
        assertEquals(TabScreen.Start, model.preferredStartTab)
        // The shell's navigation controller sits on the Start route, matching preferredStartTab.
        assertEquals("Start", model.navigation.controller().currentDestination?.route)
        assertEquals("promotions", model.data!!.startTabModel?.identifier)
        assertEquals("inspiration", model.data!!.inspirationTabModel?.identifier)

        // Network off shows the offline text and network on removes it again; each until waits for
        // the screen to follow.
        RunningApp.network(available = false)
        until { "Ingen anslutning" in texts(activity) }
        RunningApp.network(available = true)
        until { "Ingen anslutning" !in texts(activity) }
    }
}
