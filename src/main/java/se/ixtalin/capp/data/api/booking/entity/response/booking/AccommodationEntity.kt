/*
 * Accommodation part of a booking, holding the hotel, the stay dates and its links.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.util.Date
import se.ixtalin.capp.domain.model.booking.HotelModel

data class AccommodationEntity(
    val id: String,
    @SerializedName(value = "hotel", alternate = ["mHotel"])
    val hotel: HotelModel?,
    val checkInDate: Date?,
    val checkOutDate: Date?,
    val _links: AccommodationLinksEntity
)
