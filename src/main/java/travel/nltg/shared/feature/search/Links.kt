/*
 * Deserializes a self link and the "tc:search" link list; missing keys stay null.
 */
package travel.nltg.shared.feature.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Links(
    val self: Link? = null,
    @SerialName("tc:search")
    val search: List<Link>? = null,
)
