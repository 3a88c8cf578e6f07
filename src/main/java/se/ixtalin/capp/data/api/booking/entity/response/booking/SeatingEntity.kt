/*
 * Seat booking state: the booked seats, whether seats can be booked and have been, a deadline held
 * both as a Date and as display text, plus an optional link and analytics.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date

data class SeatingEntity(
    val seats: List<SeatEntity>,
    val isBookable: Boolean,
    val hasBooked: Boolean,
    val formattedBookBeforeDateTime: String,
    val bookBeforeDateTime: Date,
    val bookHref: String?,
    val analytics: SeatingAncillaryEntity?
)
