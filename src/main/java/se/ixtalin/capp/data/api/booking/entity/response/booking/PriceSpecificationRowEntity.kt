/*
 * One price row with a required title, where the value, the analytics tags and the nested sections
 * may each be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class PriceSpecificationRowEntity(
    val analytics: PriceSpecificationRowAnalyticsEntity?,
    val title: String,
    val value: String?,
    val sections: List<PriceSpecificationSectionEntity>?
)
