/*
 * Holds shared links together with a list of hotels, which may be empty.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

data class HotelInfoModel(
        val links: HotelInfoLinksModel,
        val hotels: List<HotelInfoHotelModel>
)
