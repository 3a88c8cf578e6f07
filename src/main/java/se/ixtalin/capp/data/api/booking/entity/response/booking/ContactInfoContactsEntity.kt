/*
 * Groups contact items under an optional header; the item list itself is never null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class ContactInfoContactsEntity(
    val header: String?,
    val items: List<ContactInfoContactItemEntity>
)
