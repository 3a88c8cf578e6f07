/*
 * Drives a web view screen. It picks the source of the toolbar title, passes on page progress and
 * schema events from the client view models, and sends load or redirect actions through one event
 * stream. On creation it launches a coroutine in viewModelScope. That coroutine first sends the
 * start action and then builds the dialog models from localized strings, so the dialog getters
 * return null until it has set them. The leave dialog also depends on the time elapsed since
 * construction, read from the injected date provider.
 */
package se.ixtalin.capp.presentation.viewmodel.web

import android.net.Uri
import android.webkit.WebBackForwardList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.interactor.InteractorFactory
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.SchemaAction
import se.ixtalin.capp.presentation.common.helper.observer.WebViewAction
import se.ixtalin.capp.presentation.model.web.WebViewConfig
import se.ixtalin.capp.presentation.model.web.WebViewSettingsConfig
import se.ixtalin.capp.presentation.viewmodel.base.BaseAnalyticsViewModel
import se.ixtalin.capp.presentation.viewmodel.web.checkin.WebViewBoardingPassViewModel

/**
 * WebViewViewModel handles user interactions and updates to the UI from the ViewModel
 */
class WebViewViewModel(
        private val config: WebViewConfig,
        private val dateProvider: CurrentDateProvider,
        chromeClientViewModel: WebChromeViewModel,
        webClientViewModel: WebViewClientViewModel,
        private val webBoardingPassViewModel: WebViewBoardingPassViewModel,
        localizations: LocalizationProvider,
        interactorFactory: InteractorFactory,
        analytics: AnalyticsManager
) : BaseAnalyticsViewModel(analytics) {

    /**
     * Built once from the injected factory; the init coroutine uses it to look up every dialog
     * string.
     */
    private val localizationsUseCase: LocalizationsUseCase =
            interactorFactory.getLocalizationUseCase(localizations)
    /**
     * Stays null until the init coroutine assigns it, so leaveWarning is null before then whatever
     * the elapsed time.
     */
    private var leaveDialogModel: LeaveDialogUiModel? = null
    private var bankIDNotInstalledDialogModel: DialogUiModel? = null
    /**
     * Readable from outside but assigned only in init, so callers see null until that coroutine
     * has run.
     */
    var openAppNotInstalledWarning: DialogUiModel? = null
        private set

    private fun isUsingBoardingPassTitle(): Boolean {
        return webBoardingPassViewModel.hasConfig()
    }

    /**
     * When the boarding-pass view model has a config, its title LiveData is used; otherwise the
     * web client's title is. The choice is fixed at construction.
     */
    private val screenTitle: MutableLiveData<CharSequence> = if (isUsingBoardingPassTitle()) {
        webBoardingPassViewModel.screenTitle
    } else {
        webClientViewModel.screenTitle
    }

    /**
     * Shares the chosen title LiveData and the chrome client's progress LiveData, so updates
     * posted there reach the toolbar directly.
     */
    val toolbarViewModel = WebViewToolbarViewModel(screenTitle, chromeClientViewModel.progress)

    val settingsConfig: WebViewSettingsConfig
        get() = config.settingsConfig

    /**
     * Captured once at construction; leaveWarning measures elapsed time from this value.
     */
    private var initializedTimestamp: Long = dateProvider.currentDate.time

    override val analyticsScreenTag: String
        get() = config.analytics.screenTag

    /**
     * Going back is possible only when the current entry is not the first one, that is, its index
     * is above 0.
     */
    fun canGoBack(history: WebBackForwardList) = history.currentIndex > 0

    /**
     * A null or empty url falls back to a LoadUrl event for the configured url. Otherwise the url
     * is parsed and rebuilt through Uri and sent as a Redirect that carries the API headers.
     */
    private fun redirectIfPossible(redirectUrl: String?) {
        if (redirectUrl.isNullOrEmpty()) {
            _webViewEvents.value = getStartUrlEvent()
        } else {
            val redirectUri = Uri.parse(redirectUrl).buildUpon().build().toString()
            _webViewEvents.value = Event(WebViewAction.Redirect(redirectUri, config.apiConfig.apiHeaders))
        }
    }

    override fun logAnalyticsScreenEvent(screenTag: String) {
        analytics.trackEvent(screenTag)
    }

    /**
     * The identity map exposes the client's schema events unchanged as read-only LiveData.
     */
    val schemaEvents: LiveData<Event<SchemaAction>> = webClientViewModel.schemaEvents.map { it }

    private val _webViewEvents = MutableLiveData<Event<WebViewAction>>()
    val webViewEvents: LiveData<Event<WebViewAction>>
        get() = _webViewEvents

    // The leave dialog is only offered once the page has been open for more than 10 seconds
    val leaveWarning: LeaveDialogUiModel?
        get() =
            if (leaveDialogModel != null && (dateProvider.currentDate.time - initializedTimestamp) / 1000 > 10) leaveDialogModel else null

    val bankIdNotInstalledWarning: DialogUiModel?
        get() = bankIDNotInstalledDialogModel

    /**
     * Used only when the configured url is null or empty, so the LoadUrl carries that same value.
     */
    private fun getStartUrlEvent() = Event(WebViewAction.LoadUrl(config.urlConfig.url))

    init {
        // The redirect or load event is sent before any localization lookup. Each missing string
        // becomes an empty text through the elvis fallback.
        viewModelScope.launch {
            redirectIfPossible(config.urlConfig.url)

            leaveDialogModel = LeaveDialogUiModel(
                    localizationsUseCase.getLocalization(R.string.tc_localized_webview_alert_close_title) ?: "",
                    localizationsUseCase.getLocalization(R.string.tc_localized_webview_alert_close_body) ?: "",
                    localizationsUseCase.getLocalization(R.string.tc_localized_webview_alert_ok) ?: "",
                    localizationsUseCase.getLocalization(R.string.tc_localized_webview_alert_cancel) ?: "")

            // The title is left empty and only the body is localized; the same pattern applies to
            // openAppNotInstalledWarning.
            bankIDNotInstalledDialogModel = DialogUiModel(
                    emptyString(),
                    localizationsUseCase.getLocalization(R.string.tc_localized_webview_alert_bankid_not_installed) ?: ""
            )

            openAppNotInstalledWarning = DialogUiModel(
                    emptyString(),
                    localizationsUseCase.getLocalization(R.string.tc_localized_requested_app_not_installed) ?: ""
            )
        }
    }
}
