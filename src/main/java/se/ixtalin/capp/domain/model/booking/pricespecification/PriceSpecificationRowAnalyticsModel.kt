/*
 * Holds two optional analytics codes for a price row; either may be null.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationRowAnalyticsModel(
    val code: String?,
    val extrasCode: String?
)
