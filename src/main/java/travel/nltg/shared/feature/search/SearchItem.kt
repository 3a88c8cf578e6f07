/*
 * Serializable search entry whose every field defaults to null, so absent keys still decode.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchItem(
    val type: String? = null,
    val tab: String? = null,
    val analytics: SearchAnalytics? = null,
    val count: Int? = null,
    val title: String? = null
)
