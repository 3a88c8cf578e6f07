/*
 * Pairs the gallery's title with its link text; data class equality compares both strings.
 */
package se.ixtalin.capp.presentation.model.booking.hotel.gallery

data class HotelGalleryLocalizations(
    val title: String,
    val linkText: String,
)
