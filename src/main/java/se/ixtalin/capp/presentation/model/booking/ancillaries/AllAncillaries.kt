/*
 * Holds the ancillaries screen: its title, an optional header image and grouped tiles.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

data class AllAncillaries(
    val screenTitle: String,
    val headerImageHref: String?,
    val ancillaries: List<AncillariesGroup>
)
