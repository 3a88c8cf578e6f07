/*
 * Holds the response's self link, which defaults to null when absent from the JSON.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultLinks(
    val self: Link? = null,
)
