/*
 * Maps a search response's _links and _embedded JSON keys to links and data, each null when
 * absent.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchQueryResult(
    @SerialName("_links")
    val links: SearchResultLinks? = null,
	@SerialName("_embedded")
    val data: SearchQueryResultEmbedded? = null
)
