/*
 * Holds the location details' localized title and link text as non-null strings.
 */
package se.ixtalin.capp.domain.model.booking.hotel.location

data class HotelLocationLocalizationsModel(
    val title: String,
    val linkText: String
)
