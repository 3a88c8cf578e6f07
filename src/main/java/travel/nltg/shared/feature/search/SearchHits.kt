/*
 * Serializable pair of an optional type and count, both null when absent from decoded input.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchHits(
    val type: String? = null,
    val count: Int? = null,
)
