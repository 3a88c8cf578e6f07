/*
 * Website entry in a booking response where title, description, url and image are declared
 * non-null, while analytics is optional.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.analytics.AnalyticsEntity
import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class WebsiteEntity(
    val title: String,
    val description: String,
    val url: LinkEntity,
    val image: LinkEntity,
    val analytics: AnalyticsEntity?
)
