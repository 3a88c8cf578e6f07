/*
 * Carries optional embedded accommodation and payment lists.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import com.google.gson.annotations.SerializedName

data class EmbeddedEntity(
    @SerializedName("accomodations") val accommodations: List<AccommodationEntity>?,
    val payment: List<PaymentEntity>?
)
