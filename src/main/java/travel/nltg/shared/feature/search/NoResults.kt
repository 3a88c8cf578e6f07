/*
 * Serializable empty-search payload: analytics, message, web link and fallback tab with text;
 * every field defaults to null.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

@Serializable
data class NoResults(
    val analytics: SearchAnalytics? = null,
    val text: String? = null,
    val webLink: Link? = null,
    val fallbackTab: FallbackTab? = null,
    val fallbackText: String? = null,
)
