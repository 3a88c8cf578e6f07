/*
 * Pairs a search tab's id with its title.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present when decoding.
 */
@Serializable
data class SearchTab(
    val id: String,
    val title: String,
)
