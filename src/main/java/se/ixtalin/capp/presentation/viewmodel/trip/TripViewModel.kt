/*
 * Backs the trip screen for one reservation code. On creation it subscribes to its own UI action
 * stream and starts collecting the trip flow. For each trip emission it first reads one countdown
 * config, then maps the trip into `tripConfig`, which the title and top image LiveData derive
 * from. The countdown is a coroutine loop that starts when a valid config arrives or on resume,
 * and is cancelled on pause. The tab and app bar listeners turn view callbacks into analytics
 * events, title alphas and the navigation icon.
 */
package se.ixtalin.capp.presentation.viewmodel.trip

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.android.material.tabs.TabLayout

import kotlin.math.absoluteValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.interactor.booking.reload.ReloadFullBookingUseCase
import se.ixtalin.capp.domain.interactor.trip.TripCountDownUseCase
import se.ixtalin.capp.domain.interactor.trip.TripFlowUseCase
import se.ixtalin.capp.domain.model.booking.CountDownConfig
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.trip.IntervalDetailModel
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.presentation.common.helper.observer.AnalyticsAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.EventStream
import se.ixtalin.capp.presentation.common.helper.observer.LiveDataEventStream
import se.ixtalin.capp.presentation.common.helper.observer.UiAction
import se.ixtalin.capp.presentation.common.helper.trip.TripCountdownHelper
import se.ixtalin.capp.presentation.common.mapper.trip.TripConfigMapper
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.trip.Tab
import se.ixtalin.capp.presentation.model.trip.TripConfig
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.ui.view.base.AppBarStateChangedListener
import se.ixtalin.capp.presentation.ui.view.base.DefaultOnTabSelectedListener
import se.ixtalin.capp.presentation.viewmodel.bar.OfflineBarViewModel
import se.ixtalin.capp.presentation.viewmodel.base.BaseLifecycleViewModel
import se.ixtalin.capp.presentation.viewmodel.fab.FABArrayViewModel
import se.ixtalin.capp.push.deeplink.DeepLink

import timber.log.Timber

/**
 * UI actions are delegated to `eventStream`, so `subscribe`, `sendEvent` and `addEventSource` all
 * go through it; when none is passed it is a new `LiveDataEventStream`.
 */
class TripViewModel(
	val reservationCode: String, var scrollToCard: DeepLink?,
	private val analytics: AnalyticsManager,
	interactorFactory: InteractorFactory, private val localizationProvider: LocalizationProvider,
	private val dateProvider: CurrentDateProvider, onlineFlow: Flow<Boolean>, private val imageLoader: ImageLoader,
	private val eventStream: EventStream<UiAction> = LiveDataEventStream()
) : BaseLifecycleViewModel(), EventStream<UiAction> by eventStream {

    private val tripFlowUseCase: TripFlowUseCase =
        interactorFactory.getTripFlowUseCase(localizationProvider)
	private val reloadBookingUseCase: ReloadFullBookingUseCase = interactorFactory.getReloadBookingUseCase()
	internal val countDownUseCase: TripCountDownUseCase =
        interactorFactory.getTripCountDownUseCase(localizationProvider)

    /**
     * Registered as an event source in `init`, so setting a value here, such as `TripLoadFailed`,
     * publishes it to the stream's subscribers.
     */
    private val tripInputEvents = MutableLiveData<Event<UiAction>>()
    private var countDownJob: Job? = null
    /**
     * Stays null until the first tab selection, so that first selection only records the key and
     * logs no analytics.
     */
    private var currentTabKey: String? = null
    private var countDownHelper: TripCountdownHelper? = null

    /**
     * Reads each action with `peekContent` and hands it to `onUiAction`.
     */
    private val eventObserver = Observer<Event<UiAction>> {
        onUiAction(it.peekContent())
    }

    val tripConfig = MutableLiveData<TripConfig>()
    val fabViewModel = MutableLiveData<FABArrayViewModel>()
    val topSectionTitleAlpha = MutableLiveData<Float>()
    val toolbarTitleAlpha = MutableLiveData<Float>()
    val countdown = MutableLiveData<CharSequence>()
    /**
     * Starts true and is set false either when the top image finishes loading or when the trip
     * fails to load.
     */
    val showProgress = MutableLiveData<Boolean>().apply { value = true }
	val offlineBarViewModel =
        MutableLiveData(OfflineBarViewModel(localizationProvider, onlineFlow))
    val navigationIcon = MutableLiveData(R.drawable.ic_arrow_back_shadowed)
    /**
     * Stays -1 until a `SomethingWasPaid` action arrives, then holds the wall-clock time in
     * milliseconds.
     */
    var paymentTime : Long = -1
	val offlineDialogTitle: String get() = localizationProvider.getLocalization(R.string.tc_localized_error_offline_header, R.string.tc_localized_error_offline_header)
	val offlineDialogText: String get() = localizationProvider.getLocalization(R.string.tc_localized_error_offline_text, R.string.tc_localized_error_offline_text)
	val appNotInstalledDialogText: String get() = localizationProvider.getLocalization(R.string.tc_localized_requested_app_not_installed, R.string.tc_localized_requested_app_not_installed)

    /**
     * The placeholder is swapped for the collapsed title: screenTitle "Stay at {{hotel-name}}"
     * with collapsedTitle "Grand" gives "Stay at Grand".
     */
    val toolbarTitle: LiveData<String> = tripConfig.map {
        it.topSection.screenTitle.replace(
            "{{hotel-name}}",
            it.topSection.collapsedTitle
        )
    }

	val topSectionTitle: LiveData<String> = tripConfig.map {
		it.topSection.title
	}

	/**
	 * Takes the image href from `tripConfig.value` rather than from the lambda argument; the
	 * callback hides the progress indicator once loading finishes.
	 */
	val topImageLoadConfig: LiveData<ImageLoadConfig> = tripConfig.map {
		ImageLoadConfig(
            tripConfig.value?.topSection?.imageHref,
            imageLoader,
            mainImageScaleType = ImageView.ScaleType.CENTER_CROP,
            callback = object : ImageLoader.Callback {
                override fun onLoaded(drawable: Drawable?) {
                    showProgress.value = false
                }
            }
        )
	}

    val onTabSelectedListener = object : DefaultOnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Looks up the tab by its position in the tabs list, and logs only when switching from
            // a known key to a different one.
            tripConfig.value?.tabs?.get(tab.position)?.apply {
                if (currentTabKey != null && currentTabKey != key) {
                    logTabSelectedEvent(tab.position)
                }
                currentTabKey = key
            }
        }
    }
    val appBarStateChangeListener = object : AppBarStateChangedListener() {
        override fun onScroll(verticalOffset: Int, totalScrollRange: Int) {
            // With offset -150 and range 300, percentage is 0.5, which gives a top title alpha of
            // 0.5 and a toolbar alpha of 0. When fully collapsed these become 0 and 1. Below the
            // halfway point the toolbar value is negative.
            val percentage = verticalOffset.absoluteValue.toFloat() / totalScrollRange
            topSectionTitleAlpha.value = 1f - percentage
            toolbarTitleAlpha.value = (percentage * 2) - 1f
        }

        override fun onStateChanged(state: Int) {
            // States 2 and 3 show the shadowed arrow and states 0 and 1 the plain arrow; any other
            // state leaves the icon unchanged.
            when (state) {
                2, 3 -> navigationIcon.value =
                    R.drawable.ic_arrow_back_shadowed
                0, 1 -> navigationIcon.value =
                    R.drawable.arrow_back
            }
        }
    }

	/**
	 * The observer is subscribed and the input source is added before `fetchData`, so a load
	 * failure raised by the fetch reaches the observer.
	 */
	init {
		subscribe(eventObserver)
		addEventSource(tripInputEvents)
		fetchData()
	}

    override fun onCleared() {
        super.onCleared()
        // Removes the observer added in `init`.
        unsubscribe(eventObserver)
    }

	fun shouldScrollToTab(): Boolean{
		return scrollToCard != null
	}

	/**
	 * Clears `scrollToCard` after the lookup, so `shouldScrollToTab` then returns false and the
	 * deep-link scroll happens once.
	 */
	fun scrollToTab(): Tab? {
		val key = tripConfig.value?.tabContainingDeepLinkTarget(scrollToCard)
		scrollToCard = null
		return key
	}

	fun fetchData() {
		viewModelScope.launch {
			// On each trip emission it waits for the first countdown config and shows it before
			// the trip, then tells the offline bar that localizations are ready. Collection lasts
			// until `viewModelScope` is cancelled, and each further call starts another collector.
			tripFlowUseCase.perform(TripFlowUseCase.RetrievalParams(reservationCode)).collect {
                val countdownConfig = countDownUseCase.perform(reservationCode).first()
                displayCountdownConfig(countdownConfig)
                displayTrip(it)
                offlineBarViewModel.value?.localizationsReady()
            }
		}
	}

    fun reloadBooking(reloadBookingConfig: ReloadBookingConfig) {
        viewModelScope.launch {
            // The reload result is not used here; the call only runs inside `viewModelScope`.
            reloadBookingUseCase.reload(ReloadFullBookingUseCase.RetrievalParams(reservationCode, reloadBookingConfig.url))
        }
    }

    internal fun displayTrip(tripInterval: Result<IntervalDetailModel>) {
        when (tripInterval) {
			is Result.Success -> {
				// Each success builds a new FAB view model and adds its events to the stream.
				fabViewModel.value = FABArrayViewModel(
                    analytics,
                    reservationCode,
                    localizationProvider.getLocalization(
                        R.string.tc_localized_trip_view_sneak_peek_leave_feedback,
                        R.string.tc_localized_trip_view_sneak_peek_leave_feedback
                    )
                ).also {
                    addEventSource(it.events)
                }
                // Setting this drives `toolbarTitle`, `topSectionTitle` and `topImageLoadConfig`.
                tripConfig.value = TripConfigMapper().map(tripInterval.value)
            }
			is Result.Error -> {
				Timber.e(tripInterval.message)
				showProgress.value = false
                // Hides the progress indicator and publishes the failure through
                // `tripInputEvents`.
                tripInputEvents.value = Event(UiAction.TripLoadFailed)
			}
		}
    }

    internal fun displayCountdownConfig(countdownConfig: Result<CountDownConfig>) {
        when (countdownConfig) {
            is Result.Success -> {
                // Replaces any earlier helper. `launchCountDown` then restarts the loop only if
                // the new helper reports itself valid.
                countDownHelper =
                    TripCountdownHelper(countdownConfig.value)
                launchCountDown()
            }
            is Result.Error -> {
                Timber.e(countdownConfig.message)
            }
        }
    }

    private fun logTabSelectedEvent(position: Int) {
        // Published through the delegated stream as an analytics action carrying the tab position.
        sendEvent(Event(UiAction.LogAnalytics(AnalyticsAction.TabSelected(position))))
    }

    //region Countdown Logic

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Restarts the countdown when the screen resumes; `onPause` cancels it, so nothing ticks
        // while the screen is paused.
        launchCountDown()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelCountDown()
    }

    private fun launchCountDown() {
        if (isCountDownReady()) {
            // Cancelling first keeps only one loop posting countdown text at a time.
            cancelCountDown()
            // Runs on the IO dispatcher, which is why `updateCountDown` uses `postValue` rather
            // than setting `value`.
            countDownJob = viewModelScope.launch(Dispatchers.IO) {
                updateCountDown()
            }
        }
    }

    private fun cancelCountDown() {
        countDownJob?.cancel()
    }

    private fun isCountDownReady(): Boolean {
        return countDownHelper?.isValid == true
    }

    private suspend fun updateCountDown() {
        // `countDownHelper` is only ever set to a non-null value, so the loop ends only when its
        // job is cancelled (pause, relaunch or scope clearing).
        while (countDownHelper != null) {
            val currentDate = dateProvider.getCurrentDate()
            countdown.postValue(countDownHelper!!.getMessage(currentDate))
            // Sleeps until the helper's next update time. For example, if the next update is
            // 60,000 ms after now, it waits 60 seconds; a zero or negative delay returns at once.
            delay(countDownHelper!!.getNextCountDownUpdateTime(currentDate).time - currentDate.time)
        }
    }
    //endregion

    private fun onUiAction(action: UiAction) {
        // Only `SomethingWasPaid` has an effect; every other action is ignored.
        when (action) {
            is UiAction.SomethingWasPaid -> {
                paymentTime = System.currentTimeMillis()
            }
            else -> {}
        }
    }
}
