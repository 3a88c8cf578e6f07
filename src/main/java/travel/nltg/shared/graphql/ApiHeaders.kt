package travel.nltg.shared.graphql

/**
 * Configuration class for HTTP Headers
 */
data class ApiHeaders(
    val apiTokenHeaderName: String,
    val apiTokenHeaderValue: String,
    val userAgentHeaderValue: String,
    val siteIdHeaderValue: String?,
)
