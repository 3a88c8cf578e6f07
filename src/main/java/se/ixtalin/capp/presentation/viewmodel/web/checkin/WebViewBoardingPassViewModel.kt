/*
 * Runs the boarding-pass delivery overlay shown over a check-in web view and reports how each
 * delivery ends. When a config is present, init loads the overlay texts once. startDeliveryProcess
 * then shows an in-progress overlay, arms a timeout and emits DeliveryStarted.
 * handleDeliveryReceiverEvent maps incoming action strings onto three outcomes: a started download
 * cancels the timeout, a failure swaps in a failed overlay that can hide itself, and a success
 * logs analytics, emits completion and clears the overlay. The overlay value, the timer, the start
 * time and the localized texts are shared by all these paths, and a null overlay value means no
 * overlay is shown.
 */
package se.ixtalin.capp.presentation.viewmodel.web.checkin

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.presentation.common.extensions.containsFragment
import se.ixtalin.capp.presentation.common.extensions.containsHost
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel
import timber.log.Timber
import travel.nltg.shared.analytics.AnalyticsTag

/**
 * A null config makes init fetch nothing and startDeliveryProcess do nothing, but
 * handleDeliveryReceiverEvent still dispatches actions, because the reservation filter is skipped.
 */
class WebViewBoardingPassViewModel(
        private val boardingPassConfig: WebViewCheckInBoardingPassConfig?,
        private val localizationsUseCase: LocalizationsUseCase,
        val analytics: AnalyticsManager) : BaseViewModel() {

    /**
     * Starts as an empty string so observers have a value before init sets the localized title;
     * the title is only set when a config exists.
     */
    val screenTitle = MutableLiveData<CharSequence>().also { it.value = emptyString() }

    /**
     * Each emission is a new Event: DeliveryStarted on start, DeliveryCompleted(null) on success,
     * and DeliveryCompleted with the error on timeout or failure.
     */
    private val deliveryEventsData = MutableLiveData<Event<BoardingPassDeliveryEvent>>()

    /**
     * Replaced on each start and cancelled on download start, failure, success and clearing.
     */
    private var timer: Timer? = null
    /**
     * Used only for the logged durations; it stays 0 until the first start.
     */
    private var startTimeMillis: Long = 0
    /**
     * Null means hidden. InProgressOverlayViewModel holds while waiting, and
     * FailedToDeliverOverlayViewModel holds after a failure until its hide listener clears it.
     */
    private val overlayViewModelData = MutableLiveData<OverlayViewModel>()
    /**
     * Empty placeholders until the init coroutine replaces them with the fetched texts.
     */
    private var localizations = BoardingPassLocalizations("", "", "", "", "")
    val deliveryEvents: LiveData<Event<BoardingPassDeliveryEvent>>
        get() = deliveryEventsData
    val overlayViewModel: LiveData<OverlayViewModel>
        get() = overlayViewModelData
    /**
     * True for both in-progress and failed overlays, since only a null value maps to false.
     */
    val showOverlay: LiveData<Boolean> = overlayViewModelData.map { it != null }

    fun hasConfig() = boardingPassConfig != null

    init {
        boardingPassConfig?.let {
            Timber.d("Config provided for Boarding Pass Delivery: %s", it)

            viewModelScope.launch {

                screenTitle.value = localizationsUseCase.getLocalization(R.string.tc_localized_booking_card_check_in_webview_title)

                // orEmpty turns a missing text into an empty string, so BoardingPassLocalizations
                // always receives non-null values.
                val titlePositive = localizationsUseCase.getLocalization(R.string.tc_localized_boarding_pass_waiting_view_title_positive).orEmpty()
                val subtitlePositive = localizationsUseCase.getLocalization(R.string.tc_localized_boarding_pass_waiting_view_sub_title_positive).orEmpty()
                val titleNegative = localizationsUseCase.getLocalization(R.string.tc_localized_boarding_pass_waiting_view_title_negative).orEmpty()
                val subtitleNegative = localizationsUseCase.getLocalization(R.string.tc_localized_boarding_pass_waiting_view_sub_title_negative).orEmpty()
                val buttonTitle = localizationsUseCase.getLocalization(R.string.tc_localized_boarding_pass_waiting_view_button_return_to_checkin).orEmpty()

                localizations = BoardingPassLocalizations(
                        positiveTitle = titlePositive,
                        positiveSubtitle = subtitlePositive,
                        negativeTitle = titleNegative,
                        negativeSubtitle = subtitleNegative,
                        returnToCheckIn = buttonTitle)
                // A delivery started before the texts were fetched shows them now.
                if (overlayViewModelData.value is OverlayViewModel.InProgressOverlayViewModel) {
                    overlayViewModelData.value = OverlayViewModel.InProgressOverlayViewModel(localizations)
                }
            }
        }
    }

    /**
     * Requires a config and both the host check and the fragment check to pass; a URI that passes
     * only one of them gives false.
     */
    fun isMatchingBoardingPassOverlay(uri: Uri): Boolean {
        return boardingPassConfig != null &&
                uri.containsHost(boardingPassConfig.overlayHost) &&
                uri.containsFragment(boardingPassConfig.overlayFragment)
    }

    fun isShowingOverlay(): Boolean {
        // A null value counts as not showing.
        return showOverlay.value ?: false
    }

    private fun startTimer() {
        boardingPassConfig?.let {
            Timber.d("Starting timer for Boarding Pass Delivery. Timeout in: %d", it.overlayTimeout)
            // Cancelling first leaves at most one pending timeout per view model.
            timer?.cancel()
            timer = Timer()
            // Timer runs its task on its own background thread, so the timeout is handed to the main
            // thread and dropped once the delivery has ended. overlayTimeout is in seconds; for example, 30 becomes 30000 ms.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    viewModelScope.launch {
                        if (overlayViewModelData.value is OverlayViewModel.InProgressOverlayViewModel) {
                            deliveryFailure(BoardingPassError.TimeoutFailure)
                        }
                    }
                }
            }, it.overlayTimeout * 1000L)
        }
    }

    /**
     * Because the guard checks any visible overlay, a call made while the failed overlay is still
     * shown is ignored until it is hidden.
     */
    fun startDeliveryProcess() {
        if (boardingPassConfig != null) {
            if (!isShowingOverlay()) {
                Timber.d("Starting Delivery.")
                startTimer()
                startTimeMillis = System.currentTimeMillis()
                // Until the init coroutine has fetched the texts, they are empty; the overlay is
                // shown again with them once they arrive.
                overlayViewModelData.value = OverlayViewModel.InProgressOverlayViewModel(localizations)
                deliveryEventsData.value = Event(BoardingPassDeliveryEvent.DeliveryStarted)
            } else {
                Timber.d("Not Starting, delivery already in progress")
            }
        }
    }

    /**
     * A null action is dropped. When the config has a reservationCode, extraData must equal it, so
     * a null extraData is dropped too. Without a reservationCode, any extraData is accepted.
     */
    fun handleDeliveryReceiverEvent(action: String?, extraData: String?) {
        if (action != null) {
            boardingPassConfig?.reservationCode?.let {
                if (it != extraData) {
                    // Ignore status for another reservation
                    return
                }
            }
            // The action is compared against each state's actionFilter in turn, and unmatched
            // actions are only logged.
            when (action) {
                BoardingPassDownloadState.DownloadStarted.actionFilter -> {
                    downloadStarted()
                }
                BoardingPassDownloadState.DownloadFailure.actionFilter -> {
                    deliveryFailure(BoardingPassError.Failure)
                }
                BoardingPassDownloadState.DownloadSuccess.actionFilter -> {
                    deliverySuccess()
                }
                else -> {
                    Timber.d("Received unknown action status: %s", action)
                }
            }
        }
    }

    /**
     * The overlay stays in progress, so only a later failure or success ends the delivery, with no
     * timeout after this point.
     */
    private fun downloadStarted() {
        Timber.d("Boarding Pass Download Started")
        timer?.cancel()
    }

    /**
     * Reached from the timer with TimeoutFailure and from the receiver with Failure, and both
     * produce the same overlay.
     */
    private fun deliveryFailure(deliveryError: BoardingPassError) {
        timer?.cancel()

        val delta = System.currentTimeMillis() - startTimeMillis
        Timber.d("Failed to download boarding passes after: %d, error: %s", delta, deliveryError)

        // Hiding clears the overlay value, which lets startDeliveryProcess start a new delivery.
        val hideListener = object : OverlayViewModel.HideOverlayListener {
            override fun onHideOverlay() {
                dismissOverlay()
            }
        }
        // This path always runs on the main thread, so value is set directly.
        overlayViewModelData.value = OverlayViewModel.FailedToDeliverOverlayViewModel(localizations, hideListener)
        deliveryEventsData.value = Event(BoardingPassDeliveryEvent.DeliveryCompleted(deliveryError))
    }

    private fun deliverySuccess() {
        timer?.cancel()
        val delta = System.currentTimeMillis() - startTimeMillis
        Timber.d("Boarding Pass Delivery succeeded after %d", delta)

        analytics.trackEvent(AnalyticsTag.MY_TRIPS__TRIP_VIEW__LOADING_BOARDING_PASS__SUCCESS.tag)
        // The completion event is set before the overlay is cleared, so deliveryEvents observers
        // get it while the overlay is still present.
        deliveryEventsData.value = Event(BoardingPassDeliveryEvent.DeliveryCompleted(null))
        dismissOverlay()
    }

    private fun dismissOverlay() {
        overlayViewModelData.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any pending timeout task from firing after the view model is cleared.
        timer?.cancel()
    }

}
