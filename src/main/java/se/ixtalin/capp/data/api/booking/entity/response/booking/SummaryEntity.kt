/*
 * Booking summary parsed by Gson, where priceSpecificationItems reads the JSON key
 * priceSpecificationLines and, unlike items, may be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName

import se.ixtalin.capp.data.api.booking.entity.response.common.SelfLinkEntity

data class SummaryEntity(
    val _links: SelfLinkEntity,
    val items: List<ItemEntity>,

    @SerializedName("priceSpecificationLines")
    val priceSpecificationItems: List<ItemEntity>?
)
