/*
 * Carries one highlight as a key, display text and type string.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class HighlightEntity(
        val key: String,
        val text: String,
        val type: String
)
