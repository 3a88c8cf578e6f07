/*
 * Holds one card of ancillary content: the id is required, while title, analytics, elements and
 * emptyImage are all nullable and must be handled when absent.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.analytics.AnalyticsEntity
import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class AncillariesCardEntity(
        val id: String,
        val title: String?,
        val analytics: AnalyticsEntity?,
        val elements: List<AncillaryElementEntity>?,
        val emptyImage: LinkEntity?
)
