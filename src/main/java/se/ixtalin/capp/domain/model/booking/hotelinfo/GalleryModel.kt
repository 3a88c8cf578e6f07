/*
 * Immutable holder for an optional card background URL and list of image URLs.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

data class GalleryModel(
        val cardBackgroundUrl: String?,
        val imageUrls: List<String>?
)
