/*
 * Sealed set of WebView commands: load a plain URL, or redirect with extra headers.
 */
package se.ixtalin.capp.presentation.common.helper.observer

sealed class WebViewAction {
    data class LoadUrl(val url: String) : WebViewAction()
    data class Redirect(
        val redirectWithTarget: String,
        val redirectHeaders: Map<String, String>
    ) : WebViewAction()
}
