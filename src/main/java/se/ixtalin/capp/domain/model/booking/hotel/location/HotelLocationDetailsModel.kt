/*
 * Carries a hotel location's name, its LocationModel, a background image URL and localized texts;
 * no field here is nullable.
 */
package se.ixtalin.capp.domain.model.booking.hotel.location

import se.ixtalin.capp.domain.model.booking.hotelinfo.LocationModel

data class HotelLocationDetailsModel(
    val locationName: String,
    val location: LocationModel,
    val backgroundImageUrl: String,
    val localizations: HotelLocationLocalizationsModel
)
