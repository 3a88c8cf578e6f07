/*
 * Booking top section whose title and image link may each be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class TopSection(
    val title: String?,
    val image: LinkEntity?
)
