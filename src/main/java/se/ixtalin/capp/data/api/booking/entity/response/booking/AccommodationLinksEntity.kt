/*
 * Accommodation links, made of its own link plus optional booked resort and hotel link lists.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName
import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class AccommodationLinksEntity(
    val self: LinkEntity,
    @SerializedName("tc:bookedresort")
    val bookedResort: List<LinkEntity>?,
    @SerializedName("tc:hotel")
    val bookedHotel: List<LinkEntity>?
)
