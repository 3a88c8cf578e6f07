/*
 * Holds one localized string, the card title, for the website details.
 */
package se.ixtalin.capp.domain.model.booking.hotel.website

data class HotelWebsiteLocalizationsModel(
    val cardTitle: String
)
