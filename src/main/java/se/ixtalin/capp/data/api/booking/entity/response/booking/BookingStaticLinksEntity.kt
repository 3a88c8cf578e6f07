/*
 * Holds only the self link of a static links response.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class BookingStaticLinksEntity(
    val self: LinkEntity
)
