/*
 * Describes a booking's seat selection: the assigned seats, whether booking is open or already
 * done, and the deadline, plus an optional booking link and ancillary.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class SeatingModel(
    val seats: List<SeatModel>,
    val isBookable: Boolean,
    val hasBooked: Boolean,
    val formattedBookBeforeDateTime: String,
    val bookBeforeDateTime: Date,
    val bookHref: String?,
    val ancillary: SeatingAncillaryModel?,
)
