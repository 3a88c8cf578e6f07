/*
 * Builds the hotel-address contact card for the UI, taking the body, its HTML flag and the header
 * from the hotel part of the model and the card title from its localizations.
 */
package se.ixtalin.capp.presentation.common.mapper.booking.contact

import se.ixtalin.capp.domain.model.booking.contact.ContactHotelAddressDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactHotelAddressDetails

class ContactHotelAddressMapper : UiMapper<ContactHotelAddressDetailsModel, ContactHotelAddressDetails> {
    override fun map(model: ContactHotelAddressDetailsModel): ContactHotelAddressDetails {
        return ContactHotelAddressDetails(
            model.hotel.bodyContainsHtml,
            model.hotel.body,
            model.hotel.header,
            model.localizations.cardTitle
        )
    }
}
