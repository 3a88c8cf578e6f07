/*
 * Pairs one hotel contact text block with its localization strings.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactHotelAddressDetailsModel(
    val hotel: AccommodationContactInfoModel,
    val localizations: ContactHotelAddressLocalizations
)
