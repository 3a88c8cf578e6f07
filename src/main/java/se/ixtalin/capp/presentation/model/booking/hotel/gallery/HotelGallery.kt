/*
 * Holds a hotel gallery's card background URL, image list and localized texts; only hotelCode may
 * be null.
 */
package se.ixtalin.capp.presentation.model.booking.hotel.gallery

data class HotelGallery(
    val hotelCode: String?,
    val cardBackgroundUrl: String,
    val galleryImages: List<String>,
    val localizations: HotelGalleryLocalizations
)
