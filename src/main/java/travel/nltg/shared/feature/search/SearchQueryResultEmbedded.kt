/*
 * Holds the optional list of result tabs embedded in a search response.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchQueryResultEmbedded(
	val tabs: List<SearchResultTab>? = null
)
