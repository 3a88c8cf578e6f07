/*
 * Immutable booking record: arrival date, departure date and invite data may be null, while start,
 * end and extended end dates must always be set.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class BookingModel(
    val accommodations: List<AccommodationModel>,
    val arrivalDate: Date?,
    val bookingLinksModel: BookingLinksModel,
    val departureDate: Date?,
    val endDate: Date,
    val extendedEndDate: Date,
    val inviteCoPaxToBooking: InviteCoPaxToBooking?,
    val myDestinationLinks: List<MyDestinationLinks>?,
    val reservationNumber: String,
    val startDate: Date
)
