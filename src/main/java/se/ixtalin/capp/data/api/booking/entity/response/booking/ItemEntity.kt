/*
 * Describes a display item: text and type, with optional icon and highlights.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class ItemEntity(
    val iconBase64: String?,
    val text: String,
    val type: String,
    val highlightedText: String?,
    val highlights: List< HighlightEntity >?
)
