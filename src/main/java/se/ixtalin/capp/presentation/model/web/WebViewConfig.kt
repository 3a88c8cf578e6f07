/*
 * Groups the settings, URL, analytics and API configs into one value; all four are required and
 * non-null.
 */
package se.ixtalin.capp.presentation.model.web

data class WebViewConfig(
        val settingsConfig: WebViewSettingsConfig,
        val urlConfig: UrlConfig,
        val analytics: AnalyticsConfig,
        val apiConfig: ApiConfig)
