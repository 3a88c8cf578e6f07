package se.ixtalin.capp.activities

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.ixtalin.capp.AppHost
import se.ixtalin.capp.R
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlides
import se.ixtalin.capp.sync.job.LoadEssentialDataFromServerJob
import se.ixtalin.capp.sync.job.RootModelJob
import stubs.backend.BackendRule

/** User onboarding: the start's data load brings the slides; shown until skipped, then kept dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TcApplication::class)
class UserOnboardingTest {

    @get:Rule val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<TcApplication>()

    private val host = AppHost(app)

    /** The slides as MainActivity.showOnBoardingIfAppropriate asks for them. */
    private fun unseenSlides(): List<String> {
        var slides: UserOnboardingSlides? = null
        var done = false
        app.interactorFactory.getUserOnboardingInteractor(LocalizationProviderImpl(app.resources)) { _, loaded ->
            slides = loaded
            done = true
        }.retrieve(false)
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { done })
        return slides?.slides.orEmpty().map { it.slideId }
    }

    @Test
    fun slidesFromTheStartAreShownUntilSkipped() {
        RootModelJob(app.appComponent).executeAsync { assertTrue(it) }
        LoadEssentialDataFromServerJob(app.appComponent).executeAsync { assertTrue(it) }
        assertEquals(listOf("trips", "checkin", "messages"), unseenSlides())

        val activity = Robolectric.buildActivity(UserOnboardingActivity::class.java, UserOnboardingActivity.newIntent(app)).setup().get()
        val button = activity.findViewById<TextView>(R.id.user_onboarding_slide_button)
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { button.text.toString() == "Hoppa över" })
        button.performClick()
        assertTrue(host.runUntil(Duration.ofSeconds(10)) { activity.isFinishing })

        assertEquals(emptyList<String>(), unseenSlides())
    }
}
