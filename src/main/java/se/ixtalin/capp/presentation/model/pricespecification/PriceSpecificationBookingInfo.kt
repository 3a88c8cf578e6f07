/*
 * Holds one booking summary entry, with an optional Base64 icon string, its text, and highlight
 * data that defaults to empty.
 */
package se.ixtalin.capp.presentation.model.pricespecification

import se.ixtalin.capp.presentation.common.extensions.emptyString

data class PriceSpecificationBookingInfo(
    val iconBase64: String?,
    val text: String,
    val highlightedText: String = emptyString(),
    val highlights: List<PriceSpecificationBookingInfoHighlights> = emptyList()
)
