/*
 * Hosts the Compose main app, handing it six activity-scoped view models and an optional deep-link
 * navigation name read from the launch intent. On creation it may open onboarding, counts the app
 * start and may schedule a delayed rate-app prompt, then on Android 13+ may request notification
 * permission. The delayed prompt runs on a main-looper Handler that onDestroy clears, so it cannot
 * fire after the activity is gone. The rate-app delegate callbacks open feedback, open a Google
 * Play URL and report connectivity.
 */
package se.ixtalin.capp.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.ixtalin.capp.activities.UserOnboardingActivity
import se.ixtalin.capp.dialogs.RateAppViewController
import se.ixtalin.capp.domain.common.helpers.isIntentSafe
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.interactor.GetUserOnboardingInteractor
import se.ixtalin.capp.messageinbox.ExponeaManager
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlides
import se.ixtalin.capp.presentation.composable.MainApp
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel
import se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel
import se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel
import se.ixtalin.capp.viewmodels.feedback.RateAppController
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.analytics.AnalyticsTag

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), RateAppViewController.RateAppControllerDelegate {

    @Inject
    internal lateinit var exponeaManager: ExponeaManager

    @Inject
    internal lateinit var rateAppController: RateAppController

    @Inject
    lateinit var urlItemUtil: UrlItemUtil

    private var delayedRateAppHandler: Handler? = null

    private var rateAppViewController: RateAppViewController? = null

    /**
     * viewModels() scopes each model to this activity, so a configuration change that recreates
     * the activity gets the same instances back.
     */
    private val viewModel: MainViewModel by viewModels()
    private val lmsViewModel: LMSViewModel by viewModels()
    private val inboxViewModel: InboxViewModel by viewModels()
    private val myTripsViewModel: MyTripsViewModel by viewModels()
    private val startPageViewModel: StartPageViewModel by viewModels()
    private val consentViewModel: ConsentViewModel by viewModels()

    private val log: TimberLogger by TimberLoggerProperty()
    /**
     * Registration has to happen before the activity is started, which initializing it as a
     * property guarantees; the result is only logged.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            log.i("Notifications permission granted: $isGranted")
        }

    companion object {
        const val DEEP_LINK_NAVIGATION_KEY = "key_open_deep_link_navigation_name"

        /**
         * The startTab value comes back out in onCreate and reaches MainApp as
         * deepLinkNavigationName.
         */
        fun newIntent(context: Context, startTab: String): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(DEEP_LINK_NAVIGATION_KEY, startTab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOnBoardingIfAppropriate()

        setupRateAppHandler()

        // Null when the activity was started without the extra, such as by an intent not built
        // with newIntent.
        val navigateTo = intent.getStringExtra(DEEP_LINK_NAVIGATION_KEY)

        setContent {
            NltgTheme {
                MainApp(
                    viewModel,
                    lmsViewModel,
                    inboxViewModel,
                    myTripsViewModel,
                    startPageViewModel,
                    consentViewModel,
                    deepLinkNavigationName = navigateTo,
                    urlItemUtil = urlItemUtil
                )
            }
        }
        // The POST_NOTIFICATIONS runtime permission only exists from API 33, so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askToSendNotifications()
        }
    }

    override fun onResume() {
        super.onResume()
        // The inbox refresh is skipped entirely while isOnline reports no connectivity.
        if (isOnline()) {
            exponeaManager.refreshInboxSingle()
        }
    }

    override fun onDestroy() {
        // Passing null removes every pending runnable on this handler, including the delayed
        // rate-app prompt, so it never runs against a destroyed activity.
        delayedRateAppHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun isOnline(): Boolean {
        return appState.isOnline()
    }

    override fun showFeedback() {
        startActivity(
            FeedbackActivity.newIntent(
                this,
                FeedbackParcel(AnalyticsTag.RATE_APP.tag)
            )
        )
    }

    override fun showGooglePlay(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If isIntentSafe rejects the intent, nothing happens and the user gets no feedback.
        if (isIntentSafe(this, intent)) {
            startActivity(intent)
        }
    }

    private fun askToSendNotifications() {
        // Only logged-in users are asked, and no request is made when the system says a rationale
        // should be shown first.
        if (appState.isUserLoggedIn()
            && !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun showOnBoardingIfAppropriate() {
        val interactorFactory = interactorFactory
        val userOnboardingInteractor: GetUserOnboardingInteractor? =
            interactorFactory.getUserOnboardingInteractor(LocalizationProviderImpl(resources))
            { _, userOnboarding: UserOnboardingSlides? ->
                userOnboarding?.slides?.takeIf { it.isNotEmpty() }?.let {
                    // Reached only when the slides list is non-null and non-empty; a null result
                    // or an empty list leaves the user on the main screen.
                    startActivity(UserOnboardingActivity.newIntent(this))
                }
            }
        // Nothing is retrieved when the factory returns no interactor.
        userOnboardingInteractor?.retrieve(false)
    }

    private fun setupRateAppHandler() {
        val app = getApp()

        // Increment the app's start count on each app start
        rateAppController.incrementAppStartCount()

        // If the conditions to show the rate app prompt have been met delay it
        if (rateAppController.hasShowConditionsBeenMet()) {
            // The start count was incremented just above, so this start already counts toward the
            // show conditions. The handler is created lazily and reused.
            if (delayedRateAppHandler == null) {
                delayedRateAppHandler = Handler(Looper.getMainLooper())
            }
            rateAppViewController = RateAppViewController(
                this,
                app.allLocalizations, rateAppController, this
            )
            // For example, a delayMilliSeconds of 3000 posts the prompt about three seconds after
            // onCreate, and showRateAppIfAppropriate can still decline to show it.
            delayedRateAppHandler?.postDelayed({
                rateAppViewController?.showRateAppIfAppropriate(this)
            }, rateAppController.delayMilliSeconds)
        }
    }
}
