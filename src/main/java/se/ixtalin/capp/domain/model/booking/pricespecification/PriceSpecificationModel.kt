/*
 * Price specification with top section, rows and a text total, but no flags, labels or summary
 * info.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationModel(
    val self: String,
    val topSection: PriceSpecificationTopSectionModel,
    val items: List<PriceSpecificationRowModel>,
    val totalAmount: String
)
