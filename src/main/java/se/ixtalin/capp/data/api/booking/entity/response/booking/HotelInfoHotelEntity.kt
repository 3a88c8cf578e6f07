/*
 * Describes one hotel in the response: identifiers, rating, summaries, location, gallery, website
 * and optional add-on links.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the last two add-on fields from the JSON keys takeAway and spa.
 */
data class HotelInfoHotelEntity(
        val id: String,
        val code: String?,
        val name: String,
        val rating: Float?,
        val summary: List<HotelSummaryEntity>,
        val location: LocationEntity?,
        val gallery: GalleryEntity?,
        val website: WebsiteEntity?,
        val tableReservation: AddOnEntity?,
        @SerializedName("takeAway") val takeAwayLink: AddOnEntity?,
        @SerializedName("spa") val spaBookingLink: AddOnEntity?
)
