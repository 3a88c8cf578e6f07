/*
 * Immutable triple of key, text and type, all required non-null strings.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationBookingInfoHighlightsModel(
    val key: String,
    val text: String,
    val type: String
)
