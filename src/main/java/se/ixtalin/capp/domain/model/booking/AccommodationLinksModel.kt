/*
 * Holds an accommodation's own link and optional resort and hotel links.
 */
package se.ixtalin.capp.domain.model.booking

data class AccommodationLinksModel(
    val self: String,
    val resortLink: String?,
    val hotelLink: String?
)
