/*
 * Starts the whole app logged in, opens the add-trip page through MainViewModel's navigation and
 * types booking numbers into its field. A two-digit number must bring up the format error text. A
 * seven-digit number the backend knows must close the page, be added to the member's bookings in
 * the stub backend and appear in MyTripsViewModel's current trips.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import androidx.lifecycle.ViewModelProvider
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
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import stubs.backend.BackendRule

/** Add trip: a number of the wrong form is refused; a known booking is linked and lands in my trips. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class AddTripViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aValidBookingNumberLinksTheBookingToTheMemberAndMyTrips() {
        RunningApp.login()
        val activity = RunningApp.start(MainActivity::class.java)
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        val trips = ViewModelProvider(activity)[MyTripsViewModel::class.java]
        until { main.data != null && "Mina resor" in texts(activity) }

        main.navigation.navigate(FullScreen.AddTrip)
        until { "Hämta din bokning" in texts(activity) }
        // Two digits are fewer than the six to nine the page accepts, so the error text must
        // appear.
        RunningApp.type(activity, "12")
        RunningApp.tap(activity, "HÄMTA BOKNING")
        until { "Bokningsnumret består av 6 till 9 siffror." in texts(activity) }

        // The booking stored below is 3456789, so typing replaces the two digits typed before.
        RunningApp.type(activity, "3456789")
        RunningApp.tap(activity, "HÄMTA BOKNING")
        until { main.navigation.controller().currentDestination?.route != "AddTrip" }
        // The member already held one booking, and the new one is appended after it.
        assertEquals(listOf("1234567", "3456789"), backend.server.state.member("anna@example.com")!!.bookings)
        // The trips model is taken from the activity, so the booking must reach my trips and not
        // only the backend.
        until { trips.state?.currentTrips?.map { it.reservationNumber.toString() }?.contains("3456789") == true }
    }
}
