/*
 * Groups one hotel with its links and localizations into one immutable value.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

data class HotelInfoDetailsModel(
        val hotel: HotelInfoHotelModel,
        val links: HotelInfoLinksModel,
        val localizations: HotelInfoLocalizationsModel
)
