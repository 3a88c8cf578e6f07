/*
 * Wraps a hotel info response: its link set and the list of hotels.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class HotelInfoEntity(
        val _links: HotelInfoLinksEntity,
        val hotels: List<HotelInfoHotelEntity>
)
