/*
 * Pairs a hotel's data with the localized texts that go with it.
 */
package se.ixtalin.capp.presentation.model.booking.hotelinfo

data class HotelInfo(
    val hotel: HotelInfoHotel,
    val localizations: HotelInfoLocalizations
)
