/*
 * Analytics tags for one price row: the code may be null, while extrasCode is declared non-null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class PriceSpecificationRowAnalyticsEntity(
    val code: String?,
    val extrasCode: String
)
