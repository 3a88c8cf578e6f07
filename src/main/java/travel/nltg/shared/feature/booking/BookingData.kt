/*
 * Holds one booking as an immutable value; every non-list field may be null, while passengers and
 * intervals default to empty lists so callers may omit them.
 */
package travel.nltg.shared.feature.booking

data class BookingData(
    val id: String?,
    val bookingNumber: String?,
    val startDate: String?,
    val endDate: String?,
    val accommodations: List<AccommodationData>,
    val extendedEndDate: String?,
    val arrivalDate: String?,
    val departureDate: String?,
    val title: String?,
    val passengers: List<PassengerData> = emptyList(),
    val display: BookingDisplayData?,
    val intervals: List<IntervalData> = emptyList(),
    val transports: List<TransportsData>,
    val travelType: Int?
)
