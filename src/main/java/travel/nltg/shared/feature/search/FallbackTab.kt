package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

/**
 * The tab a search without results points to instead.
 */
@Serializable
data class FallbackTab(
    val id: String? = null,
    val text: String? = null,
)
