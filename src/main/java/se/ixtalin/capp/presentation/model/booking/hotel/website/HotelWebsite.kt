/*
 * Carries five non-null strings for a hotel website card: titles, description and two links.
 */
package se.ixtalin.capp.presentation.model.booking.hotel.website

data class HotelWebsite(
    val cardTitle: String,
    val title: String,
    val description: String,
    val websiteLink: String,
    val imageLink: String
)
