/*
 * Maps a booking response to its domain model, copying most fields as they are.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.models.business.mapper.Mapper

class BookingMapper : Mapper<BookingEntity, BookingModel> {
    override fun map(entity: BookingEntity): BookingModel {
        // arrivalDate falls back to startDate when the response has none, accommodations become an
        // empty list when either _embedded or its accommodations list is null, and links are
        // converted by toBookingLinksModel.
        return BookingModel(
            accommodations = entity._embedded?.accommodations?.map { it.toAccommodationModel() } ?: emptyList(),
            arrivalDate = entity.arrivalDate ?: entity.startDate,
            bookingLinksModel = entity._links.toBookingLinksModel(),
            departureDate = entity.departureDate,
            endDate = entity.endDate,
            extendedEndDate = entity.extendedEndDate,
            inviteCoPaxToBooking = entity.inviteCoPaxToBooking,
            myDestinationLinks = entity.myDestinationLinks,
            reservationNumber = entity.reservationNumber,
            startDate = entity.startDate
        )
    }
}
