/*
 * Wraps a single self link held as a LinkEntity value.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class BookingTextInfoLinksEntity(
    val self: LinkEntity
)
