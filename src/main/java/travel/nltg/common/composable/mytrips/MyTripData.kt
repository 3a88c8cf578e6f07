/*
 * Groups one booking's texts, identifiers, type, image URL and the four trip dates that
 * MyTripCountDownHelper takes as input.
 */
package travel.nltg.common.composable.mytrips

import org.joda.time.DateTime
import travel.nltg.common.api.BookingTravelType

data class MyTripData(
    val strings: MyTripStrings,
    val bookingId: String,
    val bookingType: BookingTravelType,
    val reservationNumber: Number,
    val imageUrl: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val arrivalDate: DateTime,
    val homeFlightDate: DateTime,
)
