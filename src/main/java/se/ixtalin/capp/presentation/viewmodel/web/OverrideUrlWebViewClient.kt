/*
 * Sends each link a WebView tries to open to a callback instead of loading it.
 */
package se.ixtalin.capp.presentation.viewmodel.web

import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.google.accompanist.web.AccompanistWebViewClient

class OverrideUrlWebViewClient(private val onLink: (url: String) -> Unit) : AccompanistWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With a null request the callback gets the text "null", because toString is called on a
        // null Uri.
        onLink(request?.url.toString())
        // Returning true stops the WebView from loading the URL itself.
        return true
    }
}
