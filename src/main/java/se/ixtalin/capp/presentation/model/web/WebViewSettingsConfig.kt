package se.ixtalin.capp.presentation.model.web

/**
 * Configuration for WebView
 */
data class WebViewSettingsConfig(
    val javascriptEnabled: Boolean = true,

    val geolocationEnabled: Boolean = true,

    val supportZoom: Boolean = true,

    val builtInZoomControls: Boolean = true,

    val displayZoomControls: Boolean = false,

    val domStorage: Boolean = true,

    val databaseEnabled: Boolean = true,

    val geolocationDatabasePath: String,

    val userAgent: UserAgentConfig
)
