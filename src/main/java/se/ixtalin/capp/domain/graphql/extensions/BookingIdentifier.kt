/*
 * Builds a flat booking record from a GraphQL booking fragment plus two URLs supplied by the
 * caller, taking the traveller name from the first passenger.
 */
package se.ixtalin.capp.domain.graphql.extensions

import java.util.Date

import travel.nltg.common.util.parseDate
import travel.nltg.shared.graphql.fragment.BookingFragment

data class BookingIdentifier(
    val id: String,
    val number: String,
    val firstName: String,
    val lastName: String,
    val endDate: Date?,
    val bookingUrl: String,
    val summaryUrl: String,
) {

    companion object {

        fun from(
            booking: BookingFragment,
            bookingUrl: String,
            summaryUrl: String,
        ): BookingIdentifier {
            // first() needs at least one passenger in the list. A null first entry, a missing
            // fragment or a missing name each give an empty string, and endDate holds whatever
            // parseDate returns.
            return BookingIdentifier(
                id = booking.id.value,
                number = booking.reservationNumber.toString(),
                firstName = booking.passengers.first()?.passengerFragment?.firstName.orEmpty(),
                lastName = booking.passengers.first()?.passengerFragment?.lastName.orEmpty(),
                endDate = parseDate(booking.endDate),
                bookingUrl = bookingUrl,
                summaryUrl = summaryUrl,
            )
        }

    }
}
