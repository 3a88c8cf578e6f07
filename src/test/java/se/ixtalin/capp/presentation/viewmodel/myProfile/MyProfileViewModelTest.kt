/*
 * Tests the profile page's actions through MyProfileViewModel, created by AppViewModels after a
 * log-in against the stub backend. profile() returns the model only once it has reached Data, and
 * models.open puts a navigation controller on the MyTrips and MyProfile stack, so tests can see
 * the page close. The tests cover the newsletter switch, log-out with an app restart, and an admin
 * impersonating a member and ending it through MainViewModel. They also cover a member's refused
 * impersonation and a session closed on the backend, which must log the app out on the next
 * request.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.exponea.sdk.Exponea
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.activities.StartActivity
import se.ixtalin.capp.messageinbox.ExponeaManager
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.viewmodel.AppViewModels.Companion.settle
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel.MyProfileState
import stubs.backend.BackendRule
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.LoginState
import travel.nltg.shared.graphql.type.ImpersonateErrorCode

/**
 * Jobs 17, 19 and 20 from the profile page (MainNavHost's MyProfile over My trips), against the
 * backend; the rules they rest on: impersonation needs admin tokens, a session the server ended
 * (refresh refused) logs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class MyProfileViewModelTest {
    @get:Rule
    val backend = BackendRule()
    private val models = AppViewModels()

    @After
    fun close() = models.close()

    /**
     * Waiting for Data means each test starts from a loaded profile, and assertTrue fails here if
     * the profile never loads.
     */
    private fun profile(): MyProfileViewModel = models.get(MyProfileViewModel::class.java).also {
        assertTrue(settle { it.state is MyProfileState.Data })
    }

    /**
     * Null unless the state is Data, so a test can wait on it while the profile reloads.
     */
    private val MyProfileViewModel.givenName get() = (state as? MyProfileState.Data)?.data?.accountDetails?.givenName

    @Test
    fun theNewsletterSwitchIsStoredOnTheAccount() {
        models.logIn("anna@example.com", "sommar2026")
        val model = profile()
        // The seeded account wants e-mail, so the switch starts on and one toggle turns it off.
        assertTrue(model.newsLetterSwitchValue)

        model.onNewsLetterSwitch()

        val account = backend.server.state.member("anna@example.com")!!.account
        // Polled until the backend has the switch stored as off; after that the model must show no
        // error and the switch off.
        assertTrue(settle { account["wantEmail"] == false })
        assertFalse(model.newsLetterUpdateError)
        assertFalse(model.newsLetterSwitchValue)
    }

    @Test
    fun logOutEndsTheSessionAndRestartsTheApp() {
        val auth = models.logIn("anna@example.com", "sommar2026")
        // The access header is saved before logging out, so the backend's session for it can be
        // looked up afterwards.
        val token = auth.currentAuthToken.authHeaderValue
        val model = profile()
        val navigation = models.open(model.navigation, "MyTrips", "MyProfile")

        model.onLogout()

        val app = ApplicationProvider.getApplicationContext<Application>()
        var restart: Intent? = null
        // settle gets 20 here instead of its default, because the restart and the navigation both
        // have to happen.
        assertTrue(settle(20) {
            // nextStartedActivity takes the intent off Robolectric's queue, so the first one seen
            // is kept across polls.
            restart = restart ?: shadowOf(app).nextStartedActivity
            restart != null && navigation.currentDestination?.route == "MyTrips"
        })
        assertEquals(StartActivity::class.java.name, restart!!.component!!.className)
        assertEquals(LoginState.LOGGED_OUT, auth.loggedInState.value)
        // The backend no longer has a session for the old token, so the log-out reached it and was
        // not only done locally.
        assertNull(backend.server.state.session(token))
        assertFalse(ServiceLocator[AuthStore::class].getAuthTokenStateValue().isValid())
        // The membership id is cleared from Exponea's default properties too.
        assertTrue(settle { Exponea.defaultProperties[ExponeaManager.TRACK_MEMBERSHIP_ID] == null })
    }

    @Test
    fun anAdminImpersonatesAMemberUntilTheBarEndsIt() {
        val auth = models.logIn("admin@example.com", "admin2026")
        val model = profile()
        val navigation = models.open(model.navigation, "MyTrips", "MyProfile")
        // Admin rights come from the admin account's tokens.
        assertTrue(model.isAdmin)

        model.onImpersonate("anna@example.com")
        assertTrue(settle { model.givenName == "Anna" })
        assertEquals(LoginState.IMPERSONATING, auth.loggedInState.value)
        // isAdmin turns false while the admin impersonates a member.
        assertFalse(model.isAdmin)

        // Impersonation is ended through MainViewModel, not through the profile model.
        models.get(MainViewModel::class.java).onEndImpersonate()
        assertTrue(settle { auth.loggedInState.value == LoginState.LOGGED_IN && navigation.currentDestination?.route == "MyTrips" })
        // Back in the admin's own session, the account is an admin again and has no impersonated
        // e-mail.
        assertTrue(auth.isAdmin())
        assertEquals(null, auth.impersonatingEmail)
    }

    @Test
    fun aMembersTokensGiveNoImpersonation() {
        val auth = models.logIn("anna@example.com", "sommar2026")
        assertFalse(profile().isAdmin)

        // impersonate returns a flow, single() makes the request, and runCatching keeps the
        // exception so the test can inspect it.
        val refused = runBlocking { runCatching { auth.impersonate("erik@example.com").single() } }.exceptionOrNull()

        // The backend's error code arrives in AuthManager.ImpersonateException, and the cast fails
        // the test if any other exception was thrown.
        assertEquals(ImpersonateErrorCode.NOT_AN_ADMIN, (refused as AuthManager.ImpersonateException).errorCode)
        assertEquals(LoginState.LOGGED_IN, auth.loggedInState.value)
        // A refused impersonation leaves the member logged in as before.
        assertEquals(null, auth.impersonatingEmail)
    }

    @Test
    fun aSessionEndedOnTheServerLogsOutAndClosesTheProfile() {
        val auth = models.logIn("anna@example.com", "sommar2026")
        val model = profile()
        val navigation = models.open(model.navigation, "MyTrips", "MyProfile")
        // Closing the session by its refresh header makes the next refresh fail; closeSession
        // returns true only if it closed a session.
        assertTrue(backend.server.state.closeSession(auth.currentAuthToken.refreshHeaderValue!!))

        // retry makes the model fetch again, so its request meets the closed session.
        model.retry()

        // The result must be a log-out, with the profile closed back to MyTrips.
        assertTrue(settle { auth.loggedInState.value == LoginState.LOGGED_OUT && navigation.currentDestination?.route == "MyTrips" })
        assertFalse(ServiceLocator[AuthStore::class].getAuthTokenStateValue().isValid())
    }
}
