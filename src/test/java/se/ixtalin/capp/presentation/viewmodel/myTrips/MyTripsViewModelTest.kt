package se.ixtalin.capp.presentation.viewmodel.myTrips

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import se.ixtalin.capp.OwnJvm
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.RunningApp
import se.ixtalin.capp.presentation.RunningApp.until
import se.ixtalin.capp.presentation.activity.MainActivity
import stubs.backend.BackendRule

/** My trips: the logged-out page from MyTripsLoggedOutQuery, then on log-in the member's bookings. */
@RunWith(RobolectricTestRunner::class)
@Category(OwnJvm::class)
@Config(application = TcApplication::class)
class MyTripsViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun loggedOutShowsThePageTextsAndLoggingInListsTheMembersTrips() {
        val activity = RunningApp.start(MainActivity::class.java)
        val trips = ViewModelProvider(activity)[MyTripsViewModel::class.java]
        until { "Mina resor" in RunningApp.texts(activity) }
        RunningApp.tap(activity, "Mina resor", selectable = true)
        until { trips.strings != null && !trips.refreshing }
        assertNull(trips.state)

        RunningApp.login()
        until { trips.isLoggedIn && trips.state?.currentTrips?.map { it.reservationNumber.toString() } == listOf("1234567") }
    }
}
