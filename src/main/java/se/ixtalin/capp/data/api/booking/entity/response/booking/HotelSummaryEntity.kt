/*
 * One hotel summary line: an optional Base64 icon string, the text and a type.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class HotelSummaryEntity(
        val iconBase64: String?,
        val text: String,
        val type: String
)
