/*
 * Carries a hotel gallery's data; only hotelCode may be null, every other field is required.
 */
package se.ixtalin.capp.domain.model.booking.hotel.gallery

data class HotelGalleryDetailsModel(
    val hotelCode: String?,
    val backgroundImageUrl: String,
    val galleryImageUrls: List<String>,
    val localizations: HotelGalleryLocalizationsModel
)
