/*
 * Holds a booking's link relations: a required self link and optional lists of links, each mapped
 * by Gson from a key with a tc: prefix.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName
import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class BookingLinksEntity(
    val self: LinkEntity,
    @SerializedName("tc:ancillaries")
    val ancillaries: List<LinkEntity>?,
    @SerializedName("tc:priceSpecification")
    val priceSpecification: List<LinkEntity>?,
    @SerializedName("tc:bookingDocument")
    val bookingDocument: List<LinkEntity>?,
    @SerializedName("tc:bookingTextInfo")
    val bookingTextInfo: List<LinkEntity>?,
    @SerializedName("tc:hotelInfo")
    val hotelInfo: List<LinkEntity>?,
    @SerializedName("tc:contactInfo")
    val contactInfo: List<LinkEntity>?,
    @SerializedName("tc:bookingInfoLinks")
    val bookingInfoLinks: List<LinkEntity>?
)
