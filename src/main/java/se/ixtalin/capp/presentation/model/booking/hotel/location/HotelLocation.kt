/*
 * Groups a location's name, Location value, background image URL and localized texts; equality
 * compares all four fields.
 */
package se.ixtalin.capp.presentation.model.booking.hotel.location

import se.ixtalin.capp.presentation.model.location.Location

data class HotelLocation(
    val locationName: String,
    val location: Location,
    val backgroundImageUrl: String,
    val localizations: HotelLocationLocalizations
)
