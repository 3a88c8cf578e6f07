/*
 * Extension functions that turn the GraphQL bookings query into flows of booking fragments and
 * derive from them single bookings, identifiers carrying booking and summary URLs, accommodations,
 * weather data and the split into current and past trips. bookingsList is the one source of data:
 * booking, bookingIdentifiers and bookingIdentifier all map over its flow. The list helpers first
 * find a booking by reservation number and then search its accommodations. Lookups return null
 * rather than throwing when nothing matches.
 */
package se.ixtalin.capp.domain.graphql.extensions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber
import travel.nltg.common.api.BookingTravelType
import travel.nltg.common.composable.mytrips.MyTripsData
import travel.nltg.shared.feature.booking.toData
import travel.nltg.shared.graphql.BookingsQuery
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.fragment.BookingFragment
import se.ixtalin.capp.presentation.viewmodel.myTrips.toMyTripData

/**
 * flowOn moves the query and its collection upstream onto Dispatchers.Default. A response with no
 * data or no bookings maps to an empty list, and null entries or entries without a fragment are
 * dropped. Errors are logged through Timber.
 */
fun GraphQLManager.bookingsList(
    forceRefresh: Boolean = false
): Flow<List<BookingFragment>> =
    query(
        BookingsQuery(), forceRefresh
    ).toFlow().flowOn(Dispatchers.Default).map { r ->
        r.data?.bookings?.mapNotNull { b -> b?.bookingFragment } ?: emptyList()
    }.catch { e ->
        Timber.d(e, "bookingsList: Catching")
        emptyFlow<List<BookingFragment>>()
    }

/**
 * Emits again on each list emission, giving null whenever no booking's reservation number matches
 * bookingNumber.
 */
fun GraphQLManager.booking(
    bookingNumber: String,
    forceRefresh: Boolean = false
): Flow<BookingFragment?> = bookingsList(forceRefresh).map { it.bookingFromBookingId(bookingNumber) }

fun GraphQLManager.bookingIdentifiers(
    refresh: Boolean = false
): Flow<List<BookingIdentifier>> {
    return bookingsList(refresh).map { list ->
        list.map {
            // The travel type is resolved once and shared by both URLs. The booking URL is keyed
            // by reservation number, while the summary URL is keyed by the fragment's id value.
            val travelType =
                BookingTravelType.fromId(it.travelType).toUrlParameter()
            it.toBookingIdentifier(
                apiConfig.getBookingUrl(
                    bookingId = it.reservationNumber.toString(),
                    bookingType = travelType
                ),
                apiConfig.getBookingSummaryUrl(
                    bookingId = it.id.value,
                    bookingType = travelType
                )
            )
        }
    }
}

fun GraphQLManager.bookingIdentifier(
    bookingNumber: String
): Flow<BookingIdentifier?> =
    booking(bookingNumber).map {
        val travelType =
            BookingTravelType.fromId(it?.travelType).toUrlParameter()
        // A missing booking yields a null identifier, so no URLs are built for it.
        it?.let {
            it.toBookingIdentifier(
                apiConfig.getBookingUrl(
                    bookingId = it.reservationNumber.toString(),
                    bookingType = travelType
                ),
                apiConfig.getBookingSummaryUrl(
                    bookingId = it.id.value,
                    bookingType = travelType
                )
            )
        }
    }

/**
 * Compares the reservation number as text, so when two fragments share a number the first one
 * wins.
 */
fun List<BookingFragment>.bookingFromBookingId(bookingId: String) =
    firstOrNull { it.reservationNumber.toString() == bookingId }

/**
 * Only the first transport is read, and any null along the chain gives null.
 */
fun BookingFragment.airportTransferToAirportData() =
    transports?.firstOrNull()?.transferInformation?.toAirport?.toData()

fun BookingFragment.airportTransferFromAirportData() =
    transports?.firstOrNull()?.transferInformation?.fromAirport?.toData()

fun BookingFragment.toBookingIdentifier(bookingUrl: String, summaryUrl: String) =
    BookingIdentifier.from(this, bookingUrl, summaryUrl)

fun BookingFragment.accommodation(
    accommodationId: String
) = accommodations?.firstOrNull {
    it?.accommodationFragment?.id?.value == accommodationId
}?.accommodationFragment

fun BookingFragment.accommodationFromResortCode(
    resortCode: String
) = accommodations?.firstOrNull {
    it?.accommodationFragment?.resortCode == resortCode
}?.accommodationFragment

fun List<BookingFragment>.accommodation(
    bookingId: String, accommodationId: String
) = bookingFromBookingId(bookingId)?.accommodation(accommodationId)

fun List<BookingFragment>.resort(
    bookingId: String, resortCode: String
) = bookingFromBookingId(bookingId)?.accommodationFromResortCode(resortCode)

fun List<BookingFragment>.weatherForecast(
    bookingId: String, resortCode: String
) = resort(bookingId, resortCode)?.weatherForecast?.accommodationWeatherFragment

/**
 * Bookings for which toMyTripData returns null are dropped. The lead passenger is the first one
 * flagged as main passenger. Trips are sorted by start date and split by whether their end date is
 * still in the future. For example, with trips starting on days 1, 5 and 9 where only the day-9
 * trip has not ended, currentTrips holds that trip and historyTrips holds the day-5 trip and then
 * the day-1 trip. distinctBy runs after sorting, so it keeps the earliest-starting copy of each
 * booking id.
 */
fun List<BookingFragment>.toMyTripsData(isDebug: Boolean): MyTripsData {
    return asSequence().mapNotNull { booking ->
        val travelType = BookingTravelType.fromId(booking.travelType)
        val leadPax = booking.passengers.firstOrNull { it?.passengerFragment?.isMainPassenger == true }
        booking.toMyTripData(travelType, leadPax?.passengerFragment)
    }.sortedWith { o1, o2 -> o1.startDate.compareTo(o2.startDate) }.toList().partition { it.endDate.isAfterNow
    }.let { (currentBookings, pastBookings) ->
        MyTripsData(
            currentTrips = currentBookings.distinctBy { it.bookingId },
            historyTrips = pastBookings.distinctBy { it.bookingId }.reversed(),
            debug = isDebug,
        )
    }
}
