/*
 * Wraps the self link of a contact-info response as a LinkEntity.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class ContactInfoLinksEntity(
    val self: LinkEntity
)
