/*
 * Holds one search result tab as serializable data: its links, query, hit counts, empty-result
 * info and items.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode; links reads the _links key.
 */
@Serializable
data class SearchResultTab(
    @SerialName("_links") val links: SearchResultLinks? = null,
    val searchQuery: String? = null,
    val title: String? = null,
    val id: String? = null,
    val totalHits: List<SearchHits>? = null,
    val noResults: NoResults? = null,
    val items: List<SearchItem>? = null
)
