/*
 * Shows one booking's trip screen. It reads a reservation code and an optional deep link from the
 * launching intent, builds a TripViewModel through a custom factory, and binds it to a layout with
 * a tabbed view pager. The view model drives navigation by emitting UiAction events, which
 * onUiEvent routes to helpers that start activities, fire intents or show dialogs. Web views are
 * started for a result, and onActivityResult passes successful payments and reload requests back
 * to the view model.
 */
package se.ixtalin.capp.presentation.ui.screen.trip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import se.ixtalin.capp.R
import se.ixtalin.capp.activities.BoardingPassActivity
import se.ixtalin.capp.databinding.NltgActivityTripBinding
import se.ixtalin.capp.domain.common.helpers.isIntentSafe
import se.ixtalin.capp.domain.state.AppEvent
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.activity.FeedbackActivity
import se.ixtalin.capp.presentation.activity.FeedbackParcel
import se.ixtalin.capp.presentation.activity.ForecastActivity
import se.ixtalin.capp.presentation.common.extensions.browserIntent
import se.ixtalin.capp.presentation.common.extensions.emailIntent
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.common.extensions.mapIntent
import se.ixtalin.capp.presentation.common.extensions.phoneIntent
import se.ixtalin.capp.presentation.common.extensions.smsIntent
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.EventObserver
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.model.booking.contact.ContactOption
import se.ixtalin.capp.presentation.model.booking.contact.ContactType
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig
import se.ixtalin.capp.presentation.model.location.Location
import se.ixtalin.capp.presentation.model.trip.Tab
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.ui.adapter.TabPagerAdapter
import se.ixtalin.capp.presentation.ui.dialog.alert
import se.ixtalin.capp.presentation.ui.dialog.yesButton
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity
import se.ixtalin.capp.presentation.ui.screen.gallery.GalleryActivity
import se.ixtalin.capp.presentation.ui.screen.trip.ancillaries.AncillariesActivity
import se.ixtalin.capp.presentation.ui.screen.trip.pricespecification.PriceSpecificationActivity
import se.ixtalin.capp.presentation.ui.screen.web.WebViewActivity
import se.ixtalin.capp.presentation.viewmodel.trip.TripViewModel
import se.ixtalin.capp.push.deeplink.DeepLink
import se.ixtalin.capp.util.AnalyticsUtil
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.analytics.AnalyticsTag

class TripActivity : BaseActivity() {

    private val log: TimberLogger by TimberLoggerProperty(null)

    private lateinit var binding: NltgActivityTripBinding
    /**
     * Initialized on first access from the main thread, so no locking is used. The also block
     * subscribes to the view model's lifecycle observer list, adding or removing each observer on
     * this activity's lifecycle as the list changes.
     */
    private val tripViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The reservation code is required; if the extra is missing, the first access to
                // the view model throws.
                val reservationCode = intent.getStringExtra(reservationCodeKey)
                    ?: throw IllegalStateException("reservationCode can't be null!")
                // The deep link is optional and stays null when the extra is absent. An extra of
                // another type would fail the cast.
                val deepLink: DeepLink? = intent.getSerializableExtra(scrollToCardKey)
                    ?.let { it as DeepLink }
                // The unchecked cast holds because this factory is only used with
                // get(TripViewModel::class.java) below.
                return TripViewModel(
                    reservationCode,
                    deepLink,
                    analyticsManager,
                    interactorFactory,
                    LocalizationProviderImpl(resources),
                    CurrentDateProvider(),
                    networkMonitor.onlineState,
                    imageLoader
                ) as T
            }

        }).get(TripViewModel::class.java).also {
            // keep the activity lifecycle in sync with the observers the view model asks for
            it.provideLifecycleObservers().observe(this) { observers ->
                observers.forEach { observer ->
                    if (observer.addToLifecycle) lifecycle.addObserver(observer.lifecycleObserver)
                    else lifecycle.removeObserver(observer.lifecycleObserver)
                }
            }
        }
    }
    /**
     * Reading this property the first time, in onCreate, runs the lazy block above and creates the
     * view model.
     */
    private val tripViewModel by tripViewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Repeats the factory's check, so a missing code throws before any layout is inflated.
        val reservationCode: String =
            intent.getStringExtra(reservationCodeKey) ?: throw IllegalStateException("ReservationCode cannot be null.")
        // the deep link, if any, is handled by the view model
        binding = DataBindingUtil.setContentView(this, R.layout.nltg_activity_trip)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = tripViewModel

        setSupportActionBar(binding.bookingActivityToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The adapter gets the same tripConfig that is observed below, plus the reservation code.
        binding.bookingActivityViewPager.apply {
            adapter = TabPagerAdapter(
                supportFragmentManager,
                tripViewModel.tripConfig,
                this@TripActivity,
                reservationCode
            )
        }

        // Every UiAction emitted by the view model reaches onUiEvent through this observer.
        tripViewModel.observeEvent(this, EventObserver(this::onUiEvent))
        // Each config emission adds a one-shot layout listener. Scrolling therefore waits until
        // the pager has laid out the new pages, so the index found in openTab matches a real page.
        tripViewModel.tripConfig.observe(this) {
            binding.bookingActivityViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int,
                    right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself, so each config emission scrolls at most once.
                    v!!.removeOnLayoutChangeListener(this)
                    if (tripViewModel.shouldScrollToTab()) {
                        openTab(tripViewModel.scrollToTab())
                    }
                }
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are acted on; cancelled or failed screens change nothing here.
        if (resultCode != Activity.RESULT_OK) return

        // Only the payment request code raises SomethingWasPaid. OPEN_WEB results skip this step.
        if (requestCode == RequestCode.WEB_PAYMENT) {
            tripViewModel.sendEvent(Event(UiAction.SomethingWasPaid))
        }

        // Any successful result that carries a reload config triggers a booking reload, whatever
        // the request code.
        data?.getParcelableExtra<ReloadBookingConfig>("se.ixtalin.web_reload_booking")
            ?.also(tripViewModel::reloadBooking)
    }

    /**
     * The feedback screen gets the trip-view analytics tag and the view model's reservation code.
     */
    private fun openFeedback() = startActivity(
        FeedbackActivity.newIntent(
            this,
            FeedbackParcel(AnalyticsTag.MY_TRIPS__TRIP_VIEW.tag, tripViewModel.reservationCode)
        )
    )

    /**
     * Every web view is started for a result, so each one ends up in onActivityResult. The request
     * code defaults to OPEN_WEB.
     */
    private fun openWebView(
        url: String,
        reservationCode: String,
        screenId: String? = null,
        requestCode: Int = RequestCode.OPEN_WEB,
        boardingPassConfig: WebViewCheckInBoardingPassConfig? = null
    ) {
        // When offline, nothing is started and only the offline dialog is shown.
        if (isOnline()) {
            @Suppress("NAME_SHADOWING")
            val screenId = screenId ?: AnalyticsTag.MY_TRIPS__TRIP_VIEW__WEB.tag
            startActivityForResult(
                WebViewActivity.getIntent(this, url, screenId, reservationCode, boardingPassConfig),
                requestCode
            )
        } else {
            showOfflineDialog()
        }
    }

    private fun openWeatherDetails(reservationCode: String, resortCode: String) =
        startActivity(ForecastActivity.getIntent(this, reservationCode, resortCode))

    private fun openAllAncillaries(reservationCode: String) =
        startActivity(AncillariesActivity.getIntent(this, reservationCode))

    private fun openPriceSpecification(reservationCode: String, analyticsScreenTag: String) =
        startActivity(PriceSpecificationActivity.getIntent(this, reservationCode, analyticsScreenTag))

    private fun openMap(location: Location, locationName: String) {
        val intent = mapIntent(location, locationName)
        // Checks up front that some app can handle the map intent, instead of catching a failure
        // as openContactOption does.
        if (isIntentSafe(this, intent)) {
            startActivity(intent)
        } else {
            showAppNotInstalledDialog()
        }
    }

    private fun openNewGallery(imageUrls: List<String>, analyticsTabName: String?, reservationCode: String) {
        // Builds the screen name in two steps: the trip-view tag is combined with the tab name,
        // and that result is combined with the hotel gallery tag.
        val screenName = AnalyticsUtil.combineScreenIds(
            AnalyticsUtil.combineScreenIds(AnalyticsTag.MY_TRIPS__TRIP_VIEW.tag, analyticsTabName),
            AnalyticsTag.MY_TRIPS__TRIP_VIEW__HOTEL__HOTEL_GALLERY.tag
        )
        startActivity(GalleryActivity.getIntent(this, imageUrls.toTypedArray(), screenName, reservationCode))
    }

    private fun openContactOption(contactOption: ContactOption) {
        // The when is exhaustive over ContactType, so adding a type forces a new branch here.
        // Phone and EmergencyPhone share the dial intent.
        val intent: Intent = when (contactOption.type) {
            ContactType.Phone,
            ContactType.EmergencyPhone -> phoneIntent(contactOption.uri)
            ContactType.Sms -> smsIntent(contactOption.uri)
            ContactType.Email -> emailIntent(contactOption.uri)
            ContactType.Chat -> browserIntent(contactOption.uri)
        }

        // Any exception from startActivity, such as when no app handles the intent, shows the
        // not-installed dialog instead.
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            showAppNotInstalledDialog()
        }
    }

    private fun openBoardingPasses(config: BoardingPassesConfig) =
        startActivity(BoardingPassActivity.newIntent(this, config))

    /**
     * A null tab is ignored. If the config is not loaded yet or has no tab with a matching key
     * (index -1), nothing moves. Otherwise the app bar collapses with animation and the pager
     * scrolls smoothly to the tab.
     */
    private fun openTab(tab: Tab?) {
        if (tab == null) return

        log.d("Opening tab: %s, %s", tab.key, tab.title)

        val tabIndex = tripViewModel.tripConfig.value?.tabs?.indexOfFirst { it.key == tab.key }
        if (tabIndex != null && tabIndex >= 0) {
            binding.appbar.setExpanded(false, true)
            binding.bookingActivityViewPager.setCurrentItem(tabIndex, true)
        }
    }

    /**
     * The result is set before finishing, so the caller receives it in its onActivityResult.
     */
    private fun closeWithResult(
        @Suppress("SameParameterValue") result: Int = Activity.RESULT_OK,
        data: Intent? = null
    ) {
        setResult(result, data)
        finishAfterTransition()
    }

    /**
     * Title and text come from the view model. The yes button has an empty handler.
     */
    private fun showOfflineDialog() = alert(tripViewModel.offlineDialogTitle, tripViewModel.offlineDialogText) {
        yesButton { }
    }.show()

    /**
     * Shown when no app can handle a map or contact intent. It has no title.
     */
    private fun showAppNotInstalledDialog() = alert(emptyString(), tripViewModel.appNotInstalledDialogText) {
        yesButton { }
    }.show()

    private fun onUiEvent(action: UiAction) {
        // UiAction types not listed fall into the else branch and are ignored.
        when (action) {
            is UiAction.OpenFeedback -> openFeedback()
            is UiAction.TripLoadFailed -> {
                // The app-wide refresh event is emitted before the screen closes with
                // RESULT_LOAD_FAILED.
                appState.emitEvent(AppEvent.DO_BOOKING_REFRESH)
                closeWithResult(ResultCode.RESULT_LOAD_FAILED)
            }
            is UiAction.OpenWeatherDetails -> openWeatherDetails(action.reservationCode, action.resortCode)
            is UiAction.OpenAncillary -> openWebView(action.url, action.reservationCode, action.analyticsScreenId)
            is UiAction.OpenWebView -> openWebView(action.url, action.reservationCode, action.webScreenTag)
            is UiAction.OpenPaymentWebView -> openWebView(action.url, action.reservationCode, action.webScreenTag, RequestCode.WEB_PAYMENT)
            is UiAction.OpenCheckInWeb -> openWebView(action.url, action.reservationCode, action.analyticsScreenId, boardingPassConfig = action.boardingPassConfig)
            is UiAction.OpenAllAncillaries -> openAllAncillaries(action.reservationCode)
            is UiAction.OpenPriceSpecification -> openPriceSpecification(action.reservationCode, action.analyticsScreenTag)
            is UiAction.OpenMap -> openMap(action.location, action.locationName)
            is UiAction.OpenNewGallery -> openNewGallery(action.imageUrls, action.analyticsTabName, action.reservationCode)
            is UiAction.OpenContactOption -> openContactOption(action.contact)
            is UiAction.OpenBoardingPasses -> openBoardingPasses(action.config)
            else -> {}
        }
    }

    /**
     * The caller receives RESULT_LOAD_FAILED as its result code. Its value differs from RESULT_OK
     * (-1) and RESULT_CANCELED (0).
     */
    object ResultCode {
        const val RESULT_LOAD_FAILED = 666
    }

    /**
     * Only WEB_PAYMENT is checked in onActivityResult. OPEN_WEB results can still trigger a
     * reload.
     */
    object RequestCode {
        const val OPEN_WEB = 1000
        const val WEB_PAYMENT = 1001
    }

    companion object {
        /**
         * These keys are shared by getIntent and the reads in the factory and onCreate; renaming
         * one side breaks the other.
         */
        private const val reservationCodeKey = "reservation_code"
        private const val scrollToCardKey = "scroll_to_card"

        /**
         * Gives Java callers a two-argument form, because without JvmOverloads a default parameter
         * produces no such overload.
         */
        @JvmStatic
        fun getIntent(context: Context, reservationCode: String) =
            getIntent(context, reservationCode, null)

        @JvmStatic
        fun getIntent(context: Context, reservationCode: String, scrollToCard: DeepLink? = null) =
            Intent(context, TripActivity::class.java).apply {
                putExtra(reservationCodeKey, reservationCode)
                // The extra is written only when a deep link is given, so the factory reads null
                // otherwise.
                if (scrollToCard != null) putExtra(scrollToCardKey, scrollToCard)
            }
    }

}
