/*
 * Serializable holder of three optional strings, each defaulting to null so missing fields still
 * decode.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchAnalytics(
    val action: String? = null,
    val category: String? = null,
    val label: String? = null,
)
