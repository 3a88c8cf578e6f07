/*
 * Binding helpers for a WebView. One applies settings from a WebViewSettingsConfig, appends an app
 * tag to the user agent and attaches the clients. The other reads a one-shot Event to load a URL
 * or follow a redirect.
 */
package se.ixtalin.capp.adapters.databinding;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import se.ixtalin.capp.presentation.common.helper.observer.Event;
import se.ixtalin.capp.presentation.common.helper.observer.WebViewAction;
import se.ixtalin.capp.presentation.model.web.WebViewSettingsConfig;

public class WebViewBindingAdapter {

    public static void setWebViewSettings(final WebView view, final WebViewSettingsConfig webViewSettingsConfig,
                                          final WebViewClient webViewClient, final WebChromeClient webChromeClient) {
        final WebSettings settings = view.getSettings();
        // With a null config the settings are skipped, but the clients below are still attached.
        if (settings != null && webViewSettingsConfig != null) {
            settings.setJavaScriptEnabled(webViewSettingsConfig.getJavascriptEnabled());
            settings.setSupportZoom(webViewSettingsConfig.getSupportZoom());
            settings.setBuiltInZoomControls(webViewSettingsConfig.getBuiltInZoomControls());
            settings.setDisplayZoomControls(webViewSettingsConfig.getDisplayZoomControls());
            settings.setDomStorageEnabled(webViewSettingsConfig.getDomStorage());
            settings.setDatabaseEnabled(webViewSettingsConfig.getDatabaseEnabled());
            settings.setGeolocationEnabled(webViewSettingsConfig.getGeolocationEnabled());

            final String userAgent = settings.getUserAgentString();
            // Example: a base agent X becomes "X [module;flavour;os/version]", filled from the
            // config's user agent fields.
            final String appUserAgent = String.format("%s [%s;%s;%s/%s]", userAgent, webViewSettingsConfig.getUserAgent().getModuleName(),
                    webViewSettingsConfig.getUserAgent().getFlavour(), webViewSettingsConfig.getUserAgent().getOperatingSystem(),
                    webViewSettingsConfig.getUserAgent().getVersionName());
            settings.setUserAgentString(appUserAgent);
        }
        // A null client leaves whatever client the view already has.
        if (webViewClient != null) {
            view.setWebViewClient(webViewClient);
        }
        if (webChromeClient != null) {
            view.setWebChromeClient(webChromeClient);
        }
    }

    public static void sendWebViewEvent(final WebView view, final Event<WebViewAction> event) {
        if (event == null) {
            return;
        }
        final WebViewAction action = event.getContentIfNotHandled();
        // Any other action, including null, matches neither branch, and nothing is loaded.
        if (action instanceof WebViewAction.LoadUrl) {
            view.loadUrl(((WebViewAction.LoadUrl) action).getUrl());
        } else if (action instanceof WebViewAction.Redirect) {
            final WebViewAction.Redirect redirect = (WebViewAction.Redirect) action;
            // A redirect loads its target URL together with the extra request headers it carries.
            view.loadUrl(redirect.getRedirectWithTarget(), redirect.getRedirectHeaders());
        }
    }
}
