/*
 * Covers logging in two ways. The first test drives LoginViewModel directly through AppViewModels
 * and collects its loggedIn flow. It then checks each place a successful log-in reaches:
 * AuthManager's state, the stored tokens, the membership id set on Exponea and the logged-in start
 * query in the GraphQL cache. The second test starts the whole app, navigates to the Login route
 * and enters first a wrong, then the right password on the page itself. A refused log-in must show
 * the backend's failure text and store no tokens, and the right password must leave the Login
 * route.
 */
package se.ixtalin.capp.presentation.viewmodel.login

import androidx.lifecycle.ViewModelProvider
import com.exponea.sdk.Exponea
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.OwnJvm
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.messageinbox.ExponeaManager
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.texts
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.viewmodel.AppViewModels.Companion.settle
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import stubs.backend.BackendRule
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.LoginState
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.StartUpLoggedInQuery

/** Job 14: the log-in page logs a member in against the backend, and the app then identifies them; a refused log-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class LoginViewModelTest {
    @get:Rule
    val backend = BackendRule()
    private val models = AppViewModels()

    @After
    fun close() = models.close()

    @Test
    fun aMemberLogsInAndIsIdentifiedByMembership() {
        val model = models.get(LoginViewModel::class.java)
        // The Exponea membership property must be unset before logging in, so any later value can
        // only come from this log-in.
        assertTrue(settle { model.strings != null && !model.loading && Exponea.defaultProperties[ExponeaManager.TRACK_MEMBERSHIP_ID] == null })
        val loggedIn = mutableListOf<Pair<String, String>>()
        // The collector on the main scope records each email and password pair the model emits on
        // a successful submit.
        MainScope().launch { model.loggedIn.collect { loggedIn += it } }

        model.onEmailInput("anna@example.com")
        model.onPasswordInput("sommar2026")
        model.onSubmit()

        val auth = ServiceLocator[AuthManager::class]
        // 1001 is this member's membership id in the stub backend's data, and the app puts it into
        // Exponea's default properties once logged in.
        assertTrue(settle { loggedIn.isNotEmpty() && Exponea.defaultProperties[ExponeaManager.TRACK_MEMBERSHIP_ID] == "1001" })
        // single() also fails on a second emission, so one submit must give exactly one loggedIn
        // event.
        assertEquals("anna@example.com" to "sommar2026", loggedIn.single())
        assertEquals(LoginState.LOGGED_IN, auth.loggedInState.value)
        assertTrue(ServiceLocator[AuthStore::class].getAuthTokenStateValue().isValid())
        // The logged-in start data was fetched into the cache.
        val startUp = ServiceLocator[GraphQLManager::class].queryCache(StartUpLoggedInQuery())
        // Any failure of execute counts as not cached yet, so settle keeps polling until the start
        // data is there.
        assertTrue(settle { runCatching { runBlocking { startUp.execute() } }.getOrNull()?.data != null })
    }

    /** From the app's start, on the page itself: One Tap is not to be had here (no Play services) and only logged. */
    @Test
    @Category(OwnJvm::class)
    fun aWrongPasswordShowsTheLoginFailedTextAndStoresNoTokensTheRightOneLogsIn() {
        val activity = RunningApp.start(MainActivity::class.java)
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // The login page is opened only after the main data has loaded and the start tab shows.
        until { main.data != null && "Mina resor" in texts(activity) }
        main.navigation.navigate(FullScreen.Login)
        until { main.navigation.controller().currentDestination?.route == "Login" && "Glömt lösenordet?" in texts(activity) }
        // The LoginViewModel comes from the Login back stack entry, the same owner the page uses,
        // so the test talks to the page's instance rather than a new one for the activity.
        val model = ViewModelProvider(main.navigation.controller().currentBackStackEntry!!)[LoginViewModel::class.java]

        model.onEmailInput("anna@example.com")
        model.onPasswordInput("vinter2026")
        RunningApp.tap(activity, "LOGGA IN")
        // The expected text is taken from the stub backend's localizations, so it follows the
        // backend's data.
        val failed = backend.server.state.data.pages.localization("errorLoginFailed")
        until { failed in texts(activity) }
        // An empty password error shown together with the failure text means the refusal is
        // reported for the form, not on the password field.
        assertEquals("", model.passwordErrorState)
        assertFalse(model.loading)
        // A refused log-in leaves no valid tokens in the store.
        assertFalse(ServiceLocator[AuthStore::class].getAuthTokenStateValue().isValid())

        model.onPasswordInput("sommar2026")
        RunningApp.tap(activity, "LOGGA IN")
        // Leaving the Login route marks success, and the assertions after it check the stored
        // state.
        until { main.navigation.controller().currentDestination?.route != "Login" }
        assertEquals(LoginState.LOGGED_IN, ServiceLocator[AuthManager::class].loggedInState.value)
        assertTrue(ServiceLocator[AuthStore::class].getAuthTokenStateValue().isValid())
    }

    /**
     * Looks up a key in the localizations map of the backend's pages data; the cast fails if that
     * map is missing.
     */
    private fun Map<String, Any?>.localization(key: String) = (this["localizations"] as Map<*, *>)[key]
}
