/*
 * Holds one booking from the API response: its dates, reservation number, transports and
 * destination links, plus embedded entities and link objects under the response's
 * underscore-prefixed keys.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date
import se.ixtalin.capp.domain.model.booking.InviteCoPaxToBooking
import se.ixtalin.capp.domain.model.booking.MyDestinationLinks

data class BookingEntity(
    val _embedded: EmbeddedEntity?,
    val _links: BookingLinksEntity,
    val arrivalDate: Date?,
    val departureDate: Date?,
    val endDate: Date,
    val extendedEndDate: Date,
    val inviteCoPaxToBooking: InviteCoPaxToBooking?,
    val myDestinationLinks: List<MyDestinationLinks>?,
    val reservationNumber: String,
    val startDate: Date,
    val transports: List<TransportEntity>?
)
