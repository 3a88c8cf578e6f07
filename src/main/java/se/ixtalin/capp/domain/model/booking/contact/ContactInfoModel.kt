/*
 * Immutable value pairing a self string with a list of contact info items.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactInfoModel(
        val self: String,
        val items: List<ContactInfoItemModel>
)
