/*
 * Header of a price specification, pairing a required image link with a required title.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class PriceSpecificationTopSectionEntity(
    val image: LinkEntity,
    val title: String
)
