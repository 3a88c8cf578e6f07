/*
 * Pairs a required self link with an optional location background image URL.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

data class HotelInfoLinksModel(
    val self: String,
    val locationBackgroundImageUrl: String?
)
