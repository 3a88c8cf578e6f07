/*
 * Describes one ancillary: the bookable and booked flags and the image are always present, while
 * analytics, title and web link may be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.analytics.AnalyticsEntity
import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class AncillaryEntity(
        val analytics: AnalyticsEntity?,
        val bookable: Boolean,
        val booked: Boolean,
        val image: LinkEntity,
        val title: String?,
        val web: LinkEntity?
)
