/*
 * Holds a hotel's id, name, summary detail items and a rating that may be null.
 */
package se.ixtalin.capp.presentation.model.booking.hotelinfo

import se.ixtalin.capp.presentation.model.details.DetailsItem

data class HotelInfoHotel(
    val id: String,
    val name: String,
    val rating: Float?,
    val summary: List<DetailsItem>
)
