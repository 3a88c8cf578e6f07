package se.ixtalin.capp.presentation.ui.screen.trip

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.viewmodel.AppViewModels
import se.ixtalin.capp.presentation.viewmodel.trip.TripTabFragmentViewModel
import se.ixtalin.capp.presentation.viewmodel.trip.card.base.CardViewModel
import se.ixtalin.capp.sync.job.LoadEssentialDataFromServerJob
import se.ixtalin.capp.sync.job.RootModelJob

/**
 * A member's trip opened as the app opens it from My trips (the backend stand-in running): the
 * start's data load (HAL root, texts, features), the member logged in, the bookings refreshed,
 * then TripActivity started and run by [AppHost]. Tests end it with `models.close()`.
 */
class OpenTrip(private val app: TcApplication, email: String, password: String, reservationCode: String) {
    val models = signIn(app, email, password)
    val host = AppHost(app)
    val activity: TripActivity

    init {
        app.startActivity(TripActivity.getIntent(app, reservationCode).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { host.resumed is TripActivity })
        activity = host.resumed as TripActivity
    }

    /** The first card of type [T] on the trip's tabs that [ready] holds for. */
    fun <T : CardViewModel> awaitCard(type: Class<T>, ready: (T) -> Boolean): T {
        var card: T? = null
        assertTrue(host.runUntil(Duration.ofSeconds(30)) {
            card = activity.supportFragmentManager.fragments.filterIsInstance<TripTabFragment>().firstNotNullOfOrNull {
                ViewModelProvider(it)[TripTabFragmentViewModel::class.java].cardViewModels.value?.filterIsInstance(type)?.firstOrNull(ready)
            }
            card != null
        })
        return card!!
    }

    /** Runs the main looper only (the host starts nothing) until the app asks to start an activity. */
    fun nextStartedActivity(): Intent {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedActivity()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No activity was started")
    }

    companion object {
        /**
         * The app's state when a trip is opened: the start's data load done, the member logged in,
         * the bookings refreshed. The returned models' close() ends it after the test.
         */
        fun signIn(app: TcApplication, email: String, password: String): AppViewModels = AppViewModels().also { models ->
            val component = app.appComponent
            RootModelJob(component).executeAsync { assertTrue(it) }
            LoadEssentialDataFromServerJob(component).executeAsync { assertTrue(it) }
            models.logIn(email, password)
            runBlocking { component.graphQL.refreshBookingsFlow().single() }
        }
    }
}
