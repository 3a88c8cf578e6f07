/*
 * Carries the _links block of AncillariesEntity; its self link is nullable.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class AncillariesLinkEntity(
        val self: LinkEntity?
)
