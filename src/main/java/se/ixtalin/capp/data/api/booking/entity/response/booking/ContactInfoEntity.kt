/*
 * Pairs a contact info links object with a non-null list of accommodation entries.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class ContactInfoEntity(
    val _links: ContactInfoLinksEntity,
    val accommodations: List<ContactInfoItemEntity>
)
