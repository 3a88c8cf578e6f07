/*
 * Immutable hotel record where the id, name and summary list are required, while the code, rating,
 * location, gallery and four WebsiteModel entries may be null.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

data class HotelInfoHotelModel(
        val id: String,
        val code: String?,
        val name: String,
        val rating: Float?,
        val location: LocationModel?,
        val summary: List<HotelSummaryModel>,
        val gallery: GalleryModel?,
        val website: WebsiteModel?,
        val tableReservation: WebsiteModel?,
        val spa: WebsiteModel?,
        val takeAway: WebsiteModel?
)
