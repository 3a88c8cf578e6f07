/*
 * Holds the gallery's two localized strings, a title and a link text.
 */
package se.ixtalin.capp.domain.model.booking.hotel.gallery

data class HotelGalleryLocalizationsModel(
    val title: String,
    val linkText: String
)
