/*
 * Immutable value of three non-null strings (key, text and type), compared by value as a data
 * class.
 */
package se.ixtalin.capp.domain.model.booking.summary

data class HighlightModel(
    val key: String,
    val text: String,
    val type: String,
)
