/*
 * Groups destination contact items with an optional card title and header.
 */
package se.ixtalin.capp.presentation.model.booking.contact

data class ContactDestinationDetails(
        val items: List<ContactDestinationItem>,
        val cardTitle: String?,
        val header: String?
)
