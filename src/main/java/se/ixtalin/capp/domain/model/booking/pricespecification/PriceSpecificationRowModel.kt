/*
 * Describes one price row: optional analytics, a title, an optional value and optional nested
 * sections, where null sections and an empty list stay distinct.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationRowModel(
    val analytics: PriceSpecificationRowAnalyticsModel?,
    val title: String,
    val value: String?,
    val sections : List<PriceSpecificationSectionModel>?
)
