package travel.nltg.shared.feature.search

import kotlinx.serialization.Serializable

/**
 * A HAL link as the search API sends it (the same fields as the REST layer's Link).
 */
@Serializable
data class Link(
    val href: String? = null,
    val type: String? = null,
    val title: String? = null,
)
