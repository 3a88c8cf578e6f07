/*
 * Holds one hypermedia link: its target address and whether it is templated.
 */
package se.ixtalin.capp.data.api.booking.entity.response.common

data class LinkEntity(
    val href: String,
    val templated: Boolean,
)
