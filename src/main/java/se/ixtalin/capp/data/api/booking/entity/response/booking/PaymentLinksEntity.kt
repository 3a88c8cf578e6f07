/*
 * Gson maps each colon-prefixed JSON key onto a property holding a nullable list of links.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class PaymentLinksEntity(
    @SerializedName("tc:payment") val paymentLink: List< LinkEntity >?,
    @SerializedName("tc:priceDetailsWeb") val priceDetailsWebLink: List< LinkEntity >?
)
