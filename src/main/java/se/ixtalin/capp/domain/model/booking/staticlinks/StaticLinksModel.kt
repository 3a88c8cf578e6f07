/*
 * Pairs a non-null self string with a non-null list of static links.
 */
package se.ixtalin.capp.domain.model.booking.staticlinks

data class StaticLinksModel(
    val self: String,
    val infoLinks: List<StaticLinkModel>
)
