/*
 * Serializable holder for the search tabs, plus the links read from the "_links" key.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchTabsData(
    val tabs: List<SearchTab>,
    @SerialName("_links") val links: Links,
)
