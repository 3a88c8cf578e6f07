/*
 * Holds the single non-null self link of a price specification.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class PriceSpecificationLinksEntity(val self: LinkEntity)
