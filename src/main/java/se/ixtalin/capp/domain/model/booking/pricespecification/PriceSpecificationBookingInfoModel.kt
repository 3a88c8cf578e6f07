/*
 * Immutable info block: nullable icon string, two required texts and a list of highlight entries.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationBookingInfoModel(
    val iconBase64: String?,
    val text: String,
    val highlightedText: String,
    val highlights: List<PriceSpecificationBookingInfoHighlightsModel>
)
