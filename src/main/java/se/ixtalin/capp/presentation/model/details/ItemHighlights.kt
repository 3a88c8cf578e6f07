/*
 * Holds one highlight entry: a key, its text and an integer style.
 */
package se.ixtalin.capp.presentation.model.details

data class ItemHighlights(
    val key: String,
    val text: String,
    val style: Int,
)
