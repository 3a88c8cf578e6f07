/*
 * Hosts one web page in a WebView, configured entirely from the launch extras that getIntent
 * writes: the URL, the screen tag and an optional reservation code, plus JWT headers, a user agent
 * and a geolocation path. Those values build WebViewViewModel, which shares the three Koin view
 * models with the data-bound layout and the custom WebView and Chrome clients. Custom-schema
 * events coming from the view model either start external activities or add extras to a shared
 * result intent, which closeWebView returns. Back and toolbar-up navigation go back in page
 * history, show a leave warning, or finish with RESULT_CANCELED. When a boarding-pass config
 * exists, delivery events register and unregister a local broadcast receiver, and a successful
 * delivery finishes with RESULT_OK.
 */
package se.ixtalin.capp.presentation.ui.screen.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import java.net.URISyntaxException
import javax.inject.Inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixtalin.capp.databinding.TcActivityWebviewBinding
import se.ixtalin.capp.dialogs.TcAlertDialogFactory
import se.ixtalin.capp.domain.common.helpers.isIntentSafe
import se.ixtalin.capp.domain.interactor.booking.reload.name
import se.ixtalin.capp.domain.state.AppEvent
import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.helpers.LocalizationProviderImpl
import se.ixtalin.capp.presentation.common.extensions.bankIDIntent
import se.ixtalin.capp.presentation.common.extensions.lifecycleAwareViewModel
import se.ixtalin.capp.presentation.common.extensions.mobilePayIntent
import se.ixtalin.capp.presentation.common.extensions.swishIntent
import se.ixtalin.capp.presentation.common.extensions.webPdfIntent
import se.ixtalin.capp.presentation.common.helper.observer.EventObserver
import se.ixtalin.capp.presentation.common.helper.observer.SchemaAction
import se.ixtalin.capp.presentation.model.web.AddedExtraConfig
import se.ixtalin.capp.presentation.model.web.AnalyticsConfig
import se.ixtalin.capp.presentation.model.web.ApiConfig
import se.ixtalin.capp.presentation.model.web.ReloadBookingConfig
import se.ixtalin.capp.presentation.model.web.UrlConfig
import se.ixtalin.capp.presentation.model.web.UserAgentConfig
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import se.ixtalin.capp.presentation.model.web.WebViewConfig
import se.ixtalin.capp.presentation.model.web.WebViewSettingsConfig

import se.ixtalin.capp.presentation.platform.web.TcWebChromeClient
import se.ixtalin.capp.presentation.platform.web.TcWebViewClient
import se.ixtalin.capp.presentation.ui.dialog.alert
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity
import se.ixtalin.capp.presentation.viewmodel.web.DialogUiModel
import se.ixtalin.capp.presentation.viewmodel.web.LeaveDialogUiModel
import se.ixtalin.capp.presentation.viewmodel.web.WebChromeViewModel
import se.ixtalin.capp.presentation.viewmodel.web.WebViewClientViewModel
import se.ixtalin.capp.presentation.viewmodel.web.WebViewViewModel
import se.ixtalin.capp.presentation.viewmodel.web.checkin.BoardingPassDeliveryEvent
import se.ixtalin.capp.presentation.viewmodel.web.checkin.WebViewBoardingPassViewModel
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.auth.AuthManager

/**
 * The injected fields are filled during super.onCreate. Code that reads them, such as the factory
 * for webViewViewModel, must run after that.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var alertDialogFactory: TcAlertDialogFactory

    /**
     * Supplies the JWT headers, which are read once when the WebViewViewModel factory runs and go
     * into its ApiConfig.
     */
    @Inject
    lateinit var authManager: AuthManager

    private val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * All three are assigned in onCreate. Any callback that touches them before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView
    private lateinit var internalWebViewClient: TcWebViewClient
    private lateinit var internalWebChromeClient: TcWebChromeClient

    /**
     * One Intent is shared across the whole session. reloadBooking and setAddedExtraOnResult add
     * extras to it, and closeWebView passes it for both RESULT_OK and RESULT_CANCELED, so extras
     * collected earlier also reach the caller on a cancel.
     */
    private val resultIntent = Intent()

    /**
     * Holds the receiver registered on DeliveryStarted so that the completion event or onDestroy
     * can unregister it.
     */
    private var boardingPassReceiver: BroadcastReceiver? = null

    /**
     * These instances are passed into WebViewViewModel and also bound to the layout, so the page
     * and the activity observe the same state.
     */
    internal val webViewBoardingPassViewModel: WebViewBoardingPassViewModel by viewModel()
    internal val chromeViewModel: WebChromeViewModel by viewModel()
    internal val webViewClientViewModel: WebViewClientViewModel by viewModel()
    /**
     * A missing url or screen_tag extra becomes an empty string, while a missing reservation code
     * stays null in AnalyticsConfig.
     */
    internal val webViewViewModel: WebViewViewModel by lifecycleAwareViewModel {
        WebViewViewModel(
            WebViewConfig(
                WebViewSettingsConfig(geolocationDatabasePath = geolocationPath, userAgent = userAgent),
                UrlConfig(intent.getStringExtra(urlKey) ?: ""),
                AnalyticsConfig(intent.getStringExtra(screenTagKey) ?: "", intent.getStringExtra(reservationCodeKey)),
                ApiConfig(authManager.getJwtHeaders())
            ),
            CurrentDateProvider(),
            chromeViewModel,
            webViewClientViewModel,
            webViewBoardingPassViewModel,
            LocalizationProviderImpl(resources),
            interactorFactory,
            analyticsManager
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded because the Chrome client is the one that asked for the permissions, so only
        // it can finish the pending web request.
        internalWebChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The clients are built before inflating, because the binding receives them as variables.
        internalWebViewClient = TcWebViewClient(webViewClientViewModel)
        internalWebChromeClient = TcWebChromeClient(
            this, alertDialogFactory, chromeViewModel
        )
        TcActivityWebviewBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.viewModel = webViewViewModel
            it.boardingPassViewModel = webViewBoardingPassViewModel
            it.webViewClient = internalWebViewClient
            it.webChromeClient = internalWebChromeClient
            setContentView(it.root)
            setSupportActionBar(it.toolbarContainer.toolbar)
            // webView is taken from the binding here, before any back press can read it.
            webView = it.webview
        }

        // Every SchemaAction the view model emits is routed to onCustomSchemaEvent while this
        // activity is at least started.
        webViewViewModel.schemaEvents.observe(this, EventObserver(::onCustomSchemaEvent))
        // Delivery events are observed only when a boarding-pass config is present. Otherwise no
        // receiver is ever registered.
        if (webViewBoardingPassViewModel.hasConfig()) {
            webViewBoardingPassViewModel.deliveryEvents.observe(
                this, EventObserver(::onBoardingPassDeliveryEvent)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters a receiver that is still attached if the activity is destroyed in the middle
        // of a delivery.
        unregisterBoardingPassDeliveryReceiver()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the overlay is shown, page history is skipped. For example, with history present
        // and leaveWarning null, Back finishes with RESULT_CANCELED at once.
        val showedOverlay = webViewBoardingPassViewModel.isShowingOverlay()
        if (showedOverlay) {
            if (!checkForLeaveDialog()) {
                closeWebView(Activity.RESULT_CANCELED)
            }
        } else {
            // The view model gets a snapshot of the back/forward list and decides whether stepping
            // back makes sense. If it does, only one history step is taken and the activity stays
            // open.
            if (webViewViewModel.canGoBack(webView.copyBackForwardList())) {
                webView.goBack()
            } else if (!checkForLeaveDialog()) {
                closeWebView(Activity.RESULT_CANCELED)
            }
        }
    }

    /**
     * The toolbar home button never walks web history: it shows the leave warning or cancels. It
     * returns true so that the base class does not handle it again.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!checkForLeaveDialog()) {
                closeWebView(Activity.RESULT_CANCELED)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true when a warning dialog was shown, so callers close the screen only on false. A
     * null leaveWarning means leaving needs no confirmation.
     */
    private fun checkForLeaveDialog(): Boolean {
        webViewViewModel.leaveWarning?.let { leaveWarning ->
            showLeaveDialog(leaveWarning)
            return true
        }
        return false
    }

    private fun showLeaveDialog(dialog: LeaveDialogUiModel) {
        alert(dialog.title, dialog.text) {
            // Only OK closes the screen, and it does so with RESULT_CANCELED. Cancel just
            // dismisses the dialog and leaves the page open.
            positiveButton(android.R.string.ok) { closeWebView(Activity.RESULT_CANCELED) }
            negativeButton(android.R.string.cancel) {}
        }.show()
    }

    /**
     * Dispatches each schema action. CloseAction returns RESULT_OK together with any extras
     * collected so far, and RefreshAuth has no effect here. The try block catches
     * ActivityNotFoundException from every branch, including the branches that call startActivity
     * without a prior check.
     */
    private fun onCustomSchemaEvent(action: SchemaAction) {
        try {
            when (action) {
                is SchemaAction.MailToAction -> openMail(action.uri)
                is SchemaAction.TelephoneAction -> openTelephone(action.uri)
                is SchemaAction.SMSAction -> openSMS(action.uri)
                is SchemaAction.OpenPdf -> openPdf(action.uri)
                is SchemaAction.IntentAction -> openIntent(action.uri)
                is SchemaAction.BankIDAction -> openBankID(action.uri)
                is SchemaAction.SwishAction -> openSwish(action.uri)
                is SchemaAction.MobilePayAction -> openMobilePay(action.uri)
                is SchemaAction.CloseAction -> closeWebView(Activity.RESULT_OK)
                is SchemaAction.RefreshAuth -> {}
                is SchemaAction.ReloadBooking -> reloadBooking(action.bookingUrl)
                is SchemaAction.AddedExtra -> setAddedExtraOnResult(
                    action.messageKey, action.buttonKey, action.immediatePayment
                )
                is SchemaAction.UnknownAction -> openUnknownAction(action.uri)
            }
        } catch (e: ActivityNotFoundException) {
            // Only logged, so an action that cannot be opened leaves the page as it was.
            log.e(e, "Failed to open action: %s", action.name())

        }
    }

    /**
     * DeliveryStarted attaches the receiver. DeliveryCompleted detaches it, then finishes with
     * RESULT_OK only when error is null. On error, the page stays open.
     */
    private fun onBoardingPassDeliveryEvent(event: BoardingPassDeliveryEvent) {
        log.d("Received event for Boarding pass Delivery: %s", event)
        when (event) {
            is BoardingPassDeliveryEvent.DeliveryStarted -> {
                registerBoardingPassDeliveryReceiver()
            }
            is BoardingPassDeliveryEvent.DeliveryCompleted -> {
                unregisterBoardingPassDeliveryReceiver()
                if (event.error == null) {
                    closeWebView(Activity.RESULT_OK)
                } else {
                    log.e("Failed to deliver the Boarding Passes: %s", event.error)
                }
            }
        }
    }

    private fun openMail(uri: Uri) {
        // When the check in startActivityIfSafe fails, the lambda supplies the view model's
        // not-installed warning, which is shown instead of launching.
        startActivityIfSafe(Intent(Intent.ACTION_SENDTO, uri)) {
            webViewViewModel.openAppNotInstalledWarning
        }
    }

    private fun openTelephone(uri: Uri) {
        startActivityIfSafe(Intent(Intent.ACTION_DIAL, uri)) {
            webViewViewModel.openAppNotInstalledWarning
        }
    }

    private fun openSMS(uri: Uri) {
        startActivityIfSafe(Intent(Intent.ACTION_VIEW, uri)) {
            webViewViewModel.openAppNotInstalledWarning
        }
    }

    private fun openPdf(uri: Uri) {
        startActivityIfSafe(webPdfIntent(uri)) {
            webViewViewModel.openAppNotInstalledWarning
        }
    }

    private fun openIntent(uri: Uri) {
        // Parses an intent: URI. Adding CATEGORY_BROWSABLE and clearing component and selector
        // means the parsed URI can no longer name an explicit target, and the chooser lets the
        // user pick among matching apps.
        val intent = try {
            Intent.createChooser(Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }, null)
        } catch (e: URISyntaxException) {
            // A malformed URI is logged and yields null, so nothing is started and no dialog
            // appears.
            log.e(e, "Invalid Intent URI in WebView")
            null
        }
        if (intent != null) startActivityIfSafe(intent) { webViewViewModel.openAppNotInstalledWarning }
    }

    private fun openBankID(uri: Uri) {
        // These three intents skip the startActivityIfSafe check. If no app handles them, the
        // ActivityNotFoundException is caught and logged in onCustomSchemaEvent.
        startActivity(bankIDIntent(uri))
    }

    private fun openSwish(uri: Uri) {
        startActivity(swishIntent(uri))
    }

    private fun openMobilePay(uri: Uri) {
        startActivity(mobilePayIntent(uri))
    }

    private fun openUnknownAction(uri: Uri) {
        // The incoming Uri is rebuilt from its string and offered through a chooser for
        // ACTION_VIEW. There is no pre-check, so resolution failures fall to the same catch block.
        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri.toString())
        }
        startActivity(Intent.createChooser(viewIntent, null))
    }

    /**
     * onUnsafe is evaluated only on the failing path. If it returns null, the intent is dropped
     * with no feedback.
     */
    private fun startActivityIfSafe(intent: Intent, onUnsafe: () -> DialogUiModel?) {
        if (isIntentSafe(this, intent)) {
            startActivity(intent)
        } else {
            val dialog = onUnsafe()
            if (dialog != null) {
                alert(dialog.title, dialog.text) {
                    positiveButton(android.R.string.ok) {}
                }.show()
            }
        }
    }

    internal fun closeWebView(result: Int) {
        // The result must be set before finish so the caller receives both the code and
        // resultIntent's extras.
        setResult(result, resultIntent)
        finish()
    }

    private fun reloadBooking(url: String) {
        // Two things happen here: an app-wide refresh event is emitted right away, and the booking
        // URL is stored in the result. The caller sees both once the screen closes.
        appState.emitEvent(AppEvent.DO_BOOKING_REFRESH)
        resultIntent.putExtra(webReloadBookingConfigKey, ReloadBookingConfig(url))
    }

    private fun setAddedExtraOnResult(
        messageKey: String, buttonKey: String?, immediatePayment: Boolean
    ) {
        val addedExtra = AddedExtraConfig(messageKey, buttonKey, immediatePayment)
        // A later AddedExtra action overwrites this extra under the same key, so only the last one
        // reaches the caller.
        resultIntent.putExtra(webAddedExtraConfigKey, addedExtra)
    }

    private fun registerBoardingPassDeliveryReceiver() {
        log.d("Registering Boarding Pass Delivery receiver")
        // Forwards the broadcast action and its "extra_data" string to the view model, which turns
        // them into delivery events.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                webViewBoardingPassViewModel.handleDeliveryReceiverEvent(
                    intent.action, intent.getStringExtra("extra_data")
                )
            }
        }
        // LocalBroadcastManager delivers only in-process broadcasts. The filter accepts the
        // started, success and fail actions.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter().apply {
            addAction("action_boardingpass_receiving_started")
            addAction("action_boardingpass_receiving_success")
            addAction("action_boardingpass_receiving_fail")
        })
        boardingPassReceiver = receiver
    }

    private fun unregisterBoardingPassDeliveryReceiver() {
        log.d("Unregistering Boarding Pass Delivery receiver")
        // Does nothing when no receiver was ever registered.
        boardingPassReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        }
    }

    companion object {
        const val CHANGE_CONSENT = "changeConsent"
        const val HAS_TRACKING_CONSENT = "hasTrackingConsent"
        /**
         * Result-extra keys that the launching screen reads after this activity finishes.
         */
        const val webAddedExtraConfigKey = "se.ixtalin.web_added_extra"
        const val webReloadBookingConfigKey = "se.ixtalin.web_reload_booking"
        /**
         * Launch-extra keys, written by getIntent and read when building the view model.
         */
        private const val urlKey = "urlConfig"
        private const val screenTagKey = "screen_tag"
        private const val reservationCodeKey = "reservation_code"
        private const val boardingPassConfigKey = "boarding_pass_config"

        /**
         * Each overload passes null for the parameters it lacks, down to the five-argument
         * version.
         */
        @JvmStatic
        fun getIntent(context: Context, url: String, screenId: String): Intent {
            return getIntent(context, url, screenId, null)
        }

        @JvmStatic
        fun getIntent(
            context: Context, url: String, screenTag: String, reservationCode: String?
        ): Intent {
            return getIntent(context, url, screenTag, reservationCode, null)
        }

        @JvmStatic
        fun getIntent(
            context: Context,
            url: String,
            screenTag: String,
            reservationCode: String?,
            boardingPassConfig: WebViewCheckInBoardingPassConfig?
        ): Intent {
            return Intent(
                context, WebViewActivity::class.java
            ).apply {
                putExtra(urlKey, url)
                putExtra(screenTagKey, screenTag)
                // Null optional values are not written at all, so the receiving side reads them
                // back as absent.
                if (reservationCode != null) {
                    putExtra(reservationCodeKey, reservationCode)
                }
                if (boardingPassConfig != null) {
                    putExtra(boardingPassConfigKey, boardingPassConfig)
                }
            }
        }
    }

    private val databasesDir = "databases"

    /**
     * getDir returns an app-private directory named "databases", creating it if needed, and its
     * path is passed to the WebView settings for geolocation storage.
     */
    internal val geolocationPath: String
        get() = getDir(databasesDir, Context.MODE_PRIVATE).path

    /**
     * User agent details: app, site, OS and app version.
     */
    internal val userAgent: UserAgentConfig
        get() {
            // A new UserAgentConfig is built on each access, but its values are fixed constants.
            return UserAgentConfig(
                "CAPP",
                "vingSE",
                "Android",
                "5.2.9",
            )
        }
}
