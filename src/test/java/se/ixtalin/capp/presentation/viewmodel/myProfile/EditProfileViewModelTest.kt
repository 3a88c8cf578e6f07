/*
 * Drives EditProfileViewModel and MyProfileViewModel through AppViewModels after a log-in against
 * the stub backend; models.open puts a navigation controller on the MyTrips, MyProfile,
 * EditProfile stack. Each test finds a form field by its item key, changes it through
 * onValueChanged and submits. An accepted edit must pop back to MyProfile, reach the profile model
 * already open under it and be stored on the backend's member. A refused value or a stopped
 * backend must leave the model in FAILED_TO_UPDATE with the form's route still on top.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.viewmodel.AppViewModels.Companion.settle
import se.ixtalin.capp.presentation.viewmodel.myProfile.MyProfileViewModel.MyProfileState
import stubs.backend.BackendRule

/** Job 18: the edited profile is stored, and the profile page under it shows it (PROFILE_UPDATED); a refused update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class EditProfileViewModelTest {
    @get:Rule
    val backend = BackendRule()
    private val models = AppViewModels()

    @After
    fun close() = models.close()

    @Test
    fun anEditedNameIsStoredAndShownOnTheProfile() {
        models.logIn("anna@example.com", "sommar2026")
        val profile = models.get(MyProfileViewModel::class.java)
        // The stack is opened on the profile model's navigation, and the edit is then expected to
        // pop back to MyProfile on that same controller.
        val navigation = models.open(profile.navigation, "MyTrips", "MyProfile", "EditProfile")
        val model = models.get(EditProfileViewModel::class.java)
        // Both pages must have loaded: the form needs its items, and the profile needs Data before
        // it can show the change.
        assertTrue(settle { model.state == ProfileState.READY && profile.state is MyProfileState.Data })

        // indexOfFirst finds the field by key rather than position, and gives -1 if no field has
        // that key.
        model.onValueChanged(model.itemList.indexOfFirst { it.key == ItemKey.GIVEN_NAME }, "Annika")
        model.onSubmit()

        // Both conditions sit in one settle, so the route is back on MyProfile and the profile
        // shows the new name without the test reloading it.
        assertTrue(settle {
            navigation.currentDestination?.route == "MyProfile" &&
                (profile.state as? MyProfileState.Data)?.data?.accountDetails?.givenName == "Annika"
        })
        // The backend's member account is checked as well, so the name was really sent and not
        // only shown.
        assertEquals("Annika", backend.server.state.member("anna@example.com")!!.account["givenName"])
    }

    @Test
    fun aRefusedUpdateKeepsTheFormOpen() {
        models.logIn("anna@example.com", "sommar2026")
        val model = models.get(EditProfileViewModel::class.java)
        val navigation = models.open(model.navigation, "MyTrips", "MyProfile", "EditProfile")
        assertTrue(settle { model.state == ProfileState.READY })

        // A value that is not a phone number; the test expects an update failure and an unchanged
        // backend.
        model.onValueChanged(model.itemList.indexOfFirst { it.key == ItemKey.PHONE_NUMBER }, "ring mig")
        model.onSubmit()

        assertTrue(settle { model.state == ProfileState.FAILED_TO_UPDATE })
        assertEquals("EditProfile", navigation.currentDestination?.route)
        // The stored phone number keeps its seeded value, which the account holds as a map with a
        // value entry.
        assertEquals("+46701234567", (backend.server.state.member("anna@example.com")!!.account["phoneNumber"] as Map<*, *>)["value"])
    }

    @Test
    fun aFailedRequestShowsTheFailure() {
        models.logIn("anna@example.com", "sommar2026")
        val model = models.get(EditProfileViewModel::class.java)
        val navigation = models.open(model.navigation, "MyTrips", "MyProfile", "EditProfile")
        assertTrue(settle { model.state == ProfileState.READY })

        // The backend is stopped after the form has loaded, so only the update request fails.
        backend.server.stop()
        model.onValueChanged(model.itemList.indexOfFirst { it.key == ItemKey.GIVEN_NAME }, "Annika")
        model.onSubmit()

        assertTrue(settle { model.state == ProfileState.FAILED_TO_UPDATE })
        assertEquals("EditProfile", navigation.currentDestination?.route)
    }
}
