/*
 * Content for an add-on offer card, with a flag for showing the title, a link target, an image and
 * an optional analytics event.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.analytics.AnalyticsEntity
import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class AddOnEntity(
    val showTitle: Boolean,
    val title: String,
    val header: String,
    val body: String,
    val url: LinkEntity,
    val image: LinkEntity,
    val analytics: AnalyticsEntity?
)
