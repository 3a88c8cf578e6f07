/*
 * Holds the response's own link and an optional location background link.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

/**
 * Gson reads the background link from the JSON key tc:location-background.
 */
data class HotelInfoLinksEntity(
        val self: LinkEntity,
        @SerializedName("tc:location-background") val locationBackground: LinkEntity?
)
