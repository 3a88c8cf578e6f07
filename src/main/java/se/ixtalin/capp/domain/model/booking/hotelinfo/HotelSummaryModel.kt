/*
 * One summary entry that pairs required text with an optional icon string.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

data class HotelSummaryModel(
        val iconBase64: String?,
        val text: String
)
