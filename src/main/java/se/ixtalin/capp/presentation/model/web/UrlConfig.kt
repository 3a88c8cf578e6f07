package se.ixtalin.capp.presentation.model.web

/**
 * The page a web view starts on.
 */
data class UrlConfig(val url: String)
