/*
 * Tests the rate-app prompt with a RateAppController whose clock is the now field, so the remind
 * period is crossed by moving that field rather than by waiting. start() plays one app start: it
 * counts the start, and only when the controller's show conditions hold does it build an activity
 * and show the dialog. It then clicks the given button labels and requires the dialog to be closed
 * afterwards. The returning-user test instead runs the app's own path through AppHost: the booking
 * job, the persisted data load and a launched MainActivity. AppHost.newProcess runs before and
 * after each test.
 */
package se.ixtalin.capp.dialogs

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.sync.job.NewTripBookingJob
import java.time.Duration
import se.ixtalin.capp.domain.model.booking.BookingLinksModel
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.helpers.persistence.LoadPersistedDataHelper
import se.ixtalin.capp.persistence.RateAppPersister
import se.ixtalin.capp.presentation.ui.screen.ViewsApp
import se.ixtalin.capp.viewmodels.feedback.RateAppController
import stubs.backend.BackendRule
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The rate-app prompt as MainActivity sets it up: the backend's rate-app features (on, after 5
 * starts, from 0 bookings, 3 s delay, 7 days' reminder), then the dialog leading to the store or to
 * feedback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
@LazyApplication(LazyLoad.ON)
class RateAppViewControllerTest {
    @get:Rule val backend = BackendRule()

    /**
     * Runs after each test as well as at the start of setUp, so each test begins and ends with a
     * new AppHost process.
     */
    @After
    fun end() = AppHost.newProcess()

    private lateinit var app: TcApplication
    private lateinit var controller: RateAppController
    private val opened = mutableListOf<String>()
    /**
     * The controller's clock; tests add days to it instead of waiting.
     */
    private var now = System.currentTimeMillis()

    @Before
    fun setUp() {
        AppHost.newProcess()
        app = ViewsApp.online()
        // One loaded booking; setting it starts a save that the returning-user test waits out
        // before deleting the bookings file.
        app.appComponent.getBookingManager().setLoadedBookingModels(listOf(
            BookingModel(emptyList(), null, BookingLinksModel("self"), null, Date(), Date(), null, null, "2345678", Date())))
        // The subclass answers currentTime from now and uses the app's own features and bookings
        // persisters, so it sees what the online app loaded.
        controller = object : RateAppController(RateAppPersister(app), app.appComponent.featuresPersister, app.appComponent.bookingsPersister) {
            override fun currentTime() = now
        }
    }

    /** What MainActivity.setupRateAppHandler does on a start, then the dialog's button [answers]. */
    private fun start(vararg answers: String): Boolean {
        // Each call counts one start before the conditions are checked, so the fifth call is the
        // first to see a count of five.
        controller.incrementAppStartCount()
        // Returns false without building an activity, which is how tests count the starts that
        // show no prompt.
        if (!controller.hasShowConditionsBeenMet()) return false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val delegate = object : RateAppViewController.RateAppControllerDelegate {
            override fun isOnline() = true
            override fun showGooglePlay(url: String) { opened += url }
            override fun showFeedback() { opened += "feedback" }
        }
        RateAppViewController(activity, app.allLocalizations, controller, delegate).showRateAppIfAppropriate(activity)
        val dialog = ShadowDialog.getLatestDialog()
        // Every label is clicked in the same dialog window, so a second answer acts on the step
        // the first one opened.
        answers.forEach { ViewsApp.click(dialog.window!!.decorView, it) }
        // A start that shows the prompt must be answered: called with no answers once the
        // conditions hold, the still-open dialog fails this check.
        assertFalse(dialog.isShowing)
        return true
    }

    @Test
    fun thePromptAfterTheFifthStartLeadsToTheStore() {
        repeat(4) { assertFalse(start()) }
        // The 3000 ms delay comes from the features the online app loaded.
        assertEquals(3000, controller.delayMilliSeconds)
        assertTrue(start("Ja", "Betygsätt"))
        // Exactly one URL, the store link built on apiBaseUrl, was opened, and feedback was not
        // shown.
        assertEquals(listOf(app.appComponent.apiConfig.apiBaseUrl + "/web/betygsatt-appen"), opened)
        // Rated: never asked again.
        repeat(6) { assertFalse(start()) }
    }

    @Test
    fun notNowWaitsTheRemindPeriodAndFiveStartsAgainAndNoLeadsToFeedback() {
        repeat(4) { start() }
        // The fifth start shows the prompt; this answer postpones it.
        assertTrue(start("Inte nu"))
        // Five starts again, but within the remind period
        repeat(5) { assertFalse(start()) }
        // Eight days is past the seven-day remind period, so the next start, the sixth since the
        // postponement, shows the prompt again.
        now += TimeUnit.DAYS.toMillis(8)
        // This branch ends in feedback instead of the store.
        assertTrue(start("Nej", "Lämna synpunkter"))
        assertEquals(listOf("feedback"), opened)
    }

    @Test
    fun aReturningUsersFifthStartShowsThePrompt() {
        // The earlier starts: four counted; the data load above stored the features and
        // localizations, the booking job the legacy booking manager (no bookings).
        repeat(4) { RateAppPersister(app).incrementAppStartCount() }
        // AppHost drives the app until a condition holds or the given time runs out.
        val host = AppHost(app)
        val bookings = app.appComponent.bookingsPersister
        // A condition that never holds makes runUntil use the full second, leaving time for
        // pending work to finish.
        host.runUntil(Duration.ofSeconds(1)) { false } // the save of setUp's booking manager
        // Deleting the file turns fileExists into a signal that the job below has written it
        // again.
        bookings.deleteFile()
        // The callback asserts that the job reports success.
        NewTripBookingJob(app.appComponent).executeAsync { assertTrue(it) }
        assertTrue(host.runUntil(Duration.ofSeconds(5)) { bookings.fileExists() })
        host.runUntil(Duration.ofSeconds(1)) { false } // the save's completion
        // This start's process holds nothing yet, until it loads the persisted data (as TcApplication does).
        bookings.setPersistedObject(null)
        // Flipped by the load's success callback, which the next step waits on.
        var loaded = false
        LoadPersistedDataHelper(app.allPersisters).loadAllPersistedData({ loaded = true }, null)
        assertTrue(host.runUntil(Duration.ofSeconds(5)) { loaded })
        // Launches the app; the 60 s bound below covers the time until MainActivity is resumed.
        host.launch()
        assertTrue(host.runUntil(Duration.ofSeconds(60)) { host.resumed is MainActivity })
        // No test-made controller is involved here: the four persisted starts plus this launch
        // must reach the threshold for MainActivity to show the prompt by itself.
        assertTrue("no prompt", host.runUntil(Duration.ofSeconds(10)) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ViewsApp.click(ShadowDialog.getLatestDialog().window!!.decorView, "Ja")
    }

    @Test
    fun noPromptWithoutStoreLink() {
        // Five starts meet the conditions, checked directly without the start helper.
        repeat(5) { controller.incrementAppStartCount() }
        assertTrue(controller.hasShowConditionsBeenMet())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The localizations lack the store-link key; the controller still says the conditions
        // hold, but the view controller shows nothing.
        RateAppViewController(activity, app.allLocalizations.filter { it.key != "rateApplicationAndroidAppStoreLink" }, controller, object : RateAppViewController.RateAppControllerDelegate {
            override fun isOnline() = true
            override fun showGooglePlay(url: String) = Unit
            override fun showFeedback() = Unit
        }).showRateAppIfAppropriate(activity)
        // null means no dialog was created in this test at all, not merely one left hidden.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
