/*
 * Pairs a key and text with an integer style value.
 */
package se.ixtalin.capp.presentation.model.pricespecification

data class PriceSpecificationBookingInfoHighlights(
    val key: String,
    val text: String,
    val style: Int
)
