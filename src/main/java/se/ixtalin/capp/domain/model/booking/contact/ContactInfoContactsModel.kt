/*
 * Optional header plus an ordered list of contact item entries.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactInfoContactsModel(
    val header: String?,
    val items: List<ContactInfoContactItemModel>
)
