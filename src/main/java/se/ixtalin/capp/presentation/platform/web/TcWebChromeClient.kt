/*
 * Bridges a WebView's browser-chrome callbacks to the app. Load progress is written into
 * WebChromeViewModel. JavaScript alert, confirm and prompt calls are shown as native AlertDialogs,
 * and their buttons settle the JsResult. Geolocation requests go through PermissionsHelper, and
 * the button and rationale texts come from the view model. Permission results must be passed back
 * into onRequestPermissionsResult so the helper can see the outcome.
 */
package se.ixtalin.capp.presentation.platform.web

import android.view.LayoutInflater
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.TcDialogWebviewPromptBinding
import se.ixtalin.capp.dialogs.TcAlertDialogFactory
import se.ixtalin.capp.helpers.PermissionsHelper
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity
import se.ixtalin.capp.presentation.viewmodel.web.WebChromeViewModel

import timber.log.Timber

class TcWebChromeClient(
    private val activity: BaseActivity,
    private val alertDialogFactory: TcAlertDialogFactory,
    private val viewModel: WebChromeViewModel
) : WebChromeClient(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Created on first use, so the view model's rationale and button texts are read at that point
     * rather than at construction.
     */
    private val permissionsHelper by lazy {
        PermissionsHelper(
            viewModel.permissionRationaleTitle,
            viewModel.permissionRationaleMessage,
            viewModel.locationButtonCancel,
            viewModel.locationButtonOk
        )
    }

    init {
        // Starts progress at 0 so observers see a fresh value until the first onProgressChanged
        // arrives.
        viewModel.progress.value = 0
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }

    override fun onJsAlert(
        view: WebView, url: String, message: String?, result: JsResult
    ): Boolean {

        // Returning true tells WebView this dialog handles the alert, and the page's script waits
        // until result.confirm or result.cancel is called. Every way out of the dialog must
        // therefore reach one of them.
        AlertDialog.Builder(view.context).setTitle(emptyString()).setMessage(message)
            .setPositiveButton(viewModel.alertOk) { _, _ ->
                result.confirm()
            }.setCancelable(true).setOnCancelListener {
                // Back press or an outside tap dismisses by cancel; without this listener the
                // JsResult would never be settled.
                result.cancel()
            }.show()

        return true
    }

    override fun onJsPrompt(
        view: WebView, url: String, message: String?, defaultValue: String?, result: JsPromptResult
    ): Boolean {

        // The WebView is passed only to supply layout params; attachToRoot false keeps the view
        // out of the WebView so the dialog can host it.
        val dialogView =
            LayoutInflater.from(view.context).inflate(R.layout.tc_dialog_webview_prompt, view, false)

        val dialogViewBinding = TcDialogWebviewPromptBinding.bind(dialogView)

        // A null or empty default leaves the input as inflated.
        defaultValue?.takeIf { it.isNotEmpty() }?.run {
            dialogViewBinding.input.setText(defaultValue)
        }

        // OK confirms with the typed text, so a default "abc" edited to "abcd" returns "abcd".
        // Cancel and dismissal both cancel, which the page's prompt() sees as null.
        AlertDialog.Builder(view.context).setTitle(emptyString())
            .setView(dialogView)
            .setMessage(message)
            .setPositiveButton(viewModel.alertOk) { _, _ ->
                result.confirm(dialogViewBinding.input.text.toString())
            }
            .setNegativeButton(viewModel.alertCancel) { _, _ ->
                result.cancel()
            }
            .setCancelable(true)
            .setOnCancelListener {
                result.cancel()
            }
            .show()

        return true
    }

    override fun onJsConfirm(
        view: WebView, url: String, message: String, result: JsResult
    ): Boolean {

        // Same pattern as the alert, but both the Cancel button and dismissal call cancel, which
        // makes the page's confirm() return false.
        AlertDialog.Builder(view.context).setTitle(emptyString())
            .setMessage(message)
            .setPositiveButton(viewModel.alertOk) { _, _ ->
                result.confirm()
            }
            .setNegativeButton(viewModel.alertCancel) { _, _ ->
                result.cancel()
            }
            .setCancelable(true)
            .setOnCancelListener {
                result.cancel()
            }
            .show()

        return true
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?, callback: GeolocationPermissions.Callback
    ) {
        Timber.d("Geolocation request received.")

        // Both answers pass retain false, so WebView does not remember the decision and asks again
        // for the origin next time. PermissionsHelper decides which lambda runs.
        permissionsHelper.checkLocationPermission(activity, alertDialogFactory, {
            Timber.d("Geolocation request granted.")
            callback.invoke(origin, true, false)
        }, {
            Timber.d("Geolocation request denied.")
            callback.invoke(origin, false, false)
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // This is the only path from the system's permission result back into the helper.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
