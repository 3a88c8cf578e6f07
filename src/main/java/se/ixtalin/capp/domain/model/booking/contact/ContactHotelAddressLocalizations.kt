/*
 * Holds only an optional card title for the hotel address.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactHotelAddressLocalizations(
    val cardTitle: String?
)
