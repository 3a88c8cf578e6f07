/*
 * Holds one passenger price line as two text fields: a description and its value.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class PriceSpecificationPassengerEntity(
    val details: String,
    val value: String
)
