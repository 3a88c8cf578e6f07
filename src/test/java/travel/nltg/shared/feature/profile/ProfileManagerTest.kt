/*
 * Checks that a profile update maps the form to the UpdateProfile input and maps the returned
 * account back into MyProfileData. The form's field names are renamed to the schema's input names,
 * fields left null are left out of the variables, and values missing from the form are filled from
 * the saved account.
 */
package travel.nltg.shared.feature.profile

import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import travel.nltg.shared.SharedBackend
import travel.nltg.shared.SharedBackend.Companion.data
import travel.nltg.shared.SharedBackend.Companion.operation

/** Editing the profile sends the form under the schema's input names and maps the saved account back. */
@RunWith(RobolectricTestRunner::class)
class ProfileManagerTest {
    private val backend = SharedBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun anUpdateSendsOnlyTheFilledFieldsAndReturnsTheSavedProfile() {
        // Only UpdateProfile gets an account back; any other operation is answered with null data.
        backend.respond = {
            if (it.operation() == "UpdateProfile") data(
                """{"myAccount":{"__typename":"MyAccount","id":"m-1",
                   "address":{"__typename":"Address","country":"SE","locality":"Lund","postalCode":"22100","streetAddress":"Storgatan 1","careof":null},
                   "birthday":"1980-01-02","email":{"__typename":"ContactInformation","primary":true,"type":"email","value":"a@b.se"},
                   "familyName":"Berg","gender":"f","givenName":"Anna","logoutTitle":"Log out","membershipId":"M-1",
                   "phoneNumber":null,"storagePermission":true,"wantEmail":true}}"""
            ) else data("null")
        }
        backend.start()
        // careOf, email, mobile and membershipId are null here, so none of them may appear in the
        // sent variables.
        val form = MyProfileData(
            careOf = null, locality = "Lund", countryCode = "SE", postalCode = "22100", streetAddress = "Storgatan 1",
            birthDate = "1980-01-02", email = null, firstName = "Anna", lastName = "Berg", gender = "f", mobile = null,
            wantsEmail = true, localizationStrings = null, membershipId = null,
        )

        val saved = runBlocking { ProfileManager().update(form).single() }

        val sent = backend.requestsOf("UpdateProfile").single().body.readUtf8()
        // Expected input: firstName becomes givenName, lastName familyName, birthDate birthday,
        // wantsEmail wantEmail, and locality becomes address.city. There are no careof, email or
        // phone keys.
        val profile = """{"profile":{"givenName":"Anna","familyName":"Berg","birthday":"1980-01-02","gender":"f","wantEmail":true,""" +
            """"address":{"countryCode":"SE","city":"Lund","postalCode":"22100","streetAddress":"Storgatan 1"}}}"""
        // The sent body is passed as the assertion message, so a failure prints what was actually
        // sent.
        assertEquals(sent, true, sent.contains(""""variables":$profile"""))
        assertEquals(form.copy(email = "a@b.se", membershipId = "M-1"), saved)
    }
}
