/*
 * Groups a nullable icon string, two non-null texts and a list of HighlightModel values; only the
 * icon may be null.
 */
package se.ixtalin.capp.domain.model.booking.summary

data class ItemModel(
    val iconBase64: String?,
    val text: String,
    val highlightedText: String,
    val highlights: List<HighlightModel>,
)
