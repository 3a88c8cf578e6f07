/*
 * Holds the title and link text for a hotel location card.
 */
package se.ixtalin.capp.presentation.model.booking.hotel.location

data class HotelLocationLocalizations(
    val title: String,
    val linkText: String
)
