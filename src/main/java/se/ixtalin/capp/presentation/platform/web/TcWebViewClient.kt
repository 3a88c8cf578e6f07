/*
 * Intercepts WebView navigations and turns special URIs into app actions instead of page loads.
 * Both shouldOverrideUrlLoading overloads reduce to one Uri check. A boarding-pass match starts
 * delivery through WebViewClientViewModel. Otherwise matchCustomAction sorts the Uri into
 * SchemaAction values, which are posted one by one as Events on schemaEvents. A non-empty match
 * consumes the navigation, while an empty one falls back to WebViewClient's default. Finished
 * pages push their title into the view model and run the boarding-pass check again; the error and
 * start callbacks only log.
 */
package se.ixtalin.capp.presentation.platform.web

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.common.extensions.getActionParamBookingUrl
import se.ixtalin.capp.presentation.common.extensions.getActionParamExtraButtonKey
import se.ixtalin.capp.presentation.common.extensions.getActionParamExtraImmediatePayment
import se.ixtalin.capp.presentation.common.extensions.getActionParamExtraMessageKey
import se.ixtalin.capp.presentation.common.extensions.isAddedExtraAction
import se.ixtalin.capp.presentation.common.extensions.isBankIDAction
import se.ixtalin.capp.presentation.common.extensions.isCloseAction
import se.ixtalin.capp.presentation.common.extensions.isHttpAction
import se.ixtalin.capp.presentation.common.extensions.isIntentAction
import se.ixtalin.capp.presentation.common.extensions.isMailToAction
import se.ixtalin.capp.presentation.common.extensions.isMobilePayAction
import se.ixtalin.capp.presentation.common.extensions.isPDFAction
import se.ixtalin.capp.presentation.common.extensions.isRefreshAuthAction
import se.ixtalin.capp.presentation.common.extensions.isReloadBookingAction
import se.ixtalin.capp.presentation.common.extensions.isSMSAction
import se.ixtalin.capp.presentation.common.extensions.isSwishAction
import se.ixtalin.capp.presentation.common.extensions.isTelephoneAction
import se.ixtalin.capp.presentation.common.helper.observer.Event
import se.ixtalin.capp.presentation.common.helper.observer.SchemaAction
import se.ixtalin.capp.presentation.viewmodel.web.WebViewClientViewModel

import travel.nltg.common.delegate.TimberLoggerProperty

class TcWebViewClient(private val viewModel: WebViewClientViewModel) : WebViewClient() {

    private val log by TimberLoggerProperty()

    init {
        // Clears the title before any page finishes, so no stale title shows while the first page
        // loads.
        viewModel.screenTitle.value = emptyString()
    }

    /**
     * The older API path receives a String; it is parsed to a Uri so both overloads share one
     * decision.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        // WebViewClient's default returns false, which lets the WebView load the URL itself.
        return shouldOverrideUrlLoading(uri) || super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading(request.url) || super.shouldOverrideUrlLoading(view, request)
    }

    private fun shouldOverrideUrlLoading(uri: Uri): Boolean {

        // A boarding-pass match takes precedence over every custom action and stops the load.
        if (viewModel.isMatchingBoardingPassConfig(uri)) {
            log.d("Matched Config for Boarding Pass Delivery: %s", uri)
            viewModel.startBoardingPassDelivery()
            return true
        }

        val matchedCustomActions = matchCustomAction(uri)
        // Each action is posted as its own Event in match order. More than one can arrive, from
        // the second block of matchCustomAction.
        matchedCustomActions.forEach {
            viewModel.schemaEvents.value = Event(it)
            log.d("Matching Custom Action found: %s", it)
        }

        // True consumes the navigation, so a mailto link, for example, never reaches the WebView.
        return matchedCustomActions.isNotEmpty()
    }

    override fun onPageFinished(view: WebView, url: String) {
        log.d("onPageFinished: url: %s", url)
        super.onPageFinished(view, url)
        // view.title may be null, for example on a page without a title.
        viewModel.screenTitle.value = view.title

        val uri = Uri.parse(url)

        // Repeated here to catch URLs that loaded without passing through
        // shouldOverrideUrlLoading, such as those started by loadUrl. Unlike the override path,
        // this cannot stop the load.
        if (viewModel.isMatchingBoardingPassConfig(uri)) {
            log.d("Matched Config for Boarding Pass Delivery: %s", uri)
            viewModel.startBoardingPassDelivery()
        }
    }

    override fun onReceivedError(
        view: WebView, request: WebResourceRequest,
        error: WebResourceError
    ) {
        log.d("onReceivedError: request: %s, error: %s", request, error)
        super.onReceivedError(view, request, error)
    }

    /**
     * Calling super keeps WebViewClient's default SSL handling, which cancels the load; logging is
     * the only addition.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
        log.e("Received SSL Error: %s", error)
        super.onReceivedSslError(view, handler, error)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        log.d("onPageStarted: url: %s", url)
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Returns a list rather than a single value. The when block yields at most one action, and if
     * it yields one, the rest is skipped. Otherwise the reload-booking, added-extra and close
     * checks can each add one.
     */
    fun matchCustomAction(uri: Uri): List<SchemaAction> {
        val matchedActions = mutableListOf<SchemaAction>()

        when {
            // when stops at the first true branch, so branch order decides the result if a Uri
            // passes several tests.
            uri.isMailToAction() -> {
                matchedActions.add(SchemaAction.MailToAction(uri))
            }
            uri.isTelephoneAction() -> {
                matchedActions.add(SchemaAction.TelephoneAction(uri))
            }
            uri.isSMSAction() -> {
                matchedActions.add(SchemaAction.SMSAction(uri))
            }
            uri.isPDFAction() -> {
                matchedActions.add(SchemaAction.OpenPdf(uri))
            }
            uri.isIntentAction() -> {
                matchedActions.add(SchemaAction.IntentAction(uri))
            }
            uri.isBankIDAction() -> {
                matchedActions.add(SchemaAction.BankIDAction(uri))
            }
            uri.isRefreshAuthAction() -> {
                matchedActions.add(SchemaAction.RefreshAuth(uri))
            }
            uri.isSwishAction() -> {
                matchedActions.add(SchemaAction.SwishAction(uri))
            }
            uri.isMobilePayAction() -> {
                matchedActions.add(SchemaAction.MobilePayAction(uri))
            }
        }

        // If a handler above matched already, the remaining checks are skipped.
        if (matchedActions.isEmpty()) {
            // Added only when the booking-URL parameter is present; without it this check adds
            // nothing.
            if (uri.isReloadBookingAction()) {
                uri.getActionParamBookingUrl()?.let { bookingUrl ->
                    matchedActions.add(SchemaAction.ReloadBooking(uri, bookingUrl))
                }
            }

            if (uri.isAddedExtraAction()) {
                // Requires the message key. The button key and immediate-payment values are passed
                // on as the getters return them.
                uri.getActionParamExtraMessageKey()?.let {
                    matchedActions.add(
                        SchemaAction.AddedExtra(
                            uri,
                            it,
                            uri.getActionParamExtraButtonKey(),
                            uri.getActionParamExtraImmediatePayment()
                        )
                    )
                }
            }

            if (uri.isCloseAction()) {
                matchedActions.add(SchemaAction.CloseAction(uri))
            }

            // Fallback for URIs nothing else recognised when isHttpAction is false. A
            // reload-booking Uri with no booking URL, not http and not a close action, ends up as
            // [UnknownAction]. An https page matching nothing returns an empty list and loads
            // normally.
            if (matchedActions.isEmpty() && !uri.isHttpAction()) {
                matchedActions.add(SchemaAction.UnknownAction(uri))
            }
        }

        return matchedActions
    }
}
