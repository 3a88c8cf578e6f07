/*
 * Holds parsed fragment data: an optional list of airports whose entries may be null, plus
 * optional website and image entries.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LmsFragment(
    val airports: List<Airport?>?,
    val website: Website?,
    val image: Image?,
) : Fragment.Data {
    data class Airport (
        val name: String?,
        val code: String?,
    )

    /**
     * Here __typename is non-null, unlike both airport fields.
     */
    data class Website (
        val __typename: String,
        val websiteFragment: WebsiteFragment,
    )

    data class Image (
        val __typename: String,
        val imageFragment: ImageFragment,
    )
}
