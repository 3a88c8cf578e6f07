/*
 * Describes one flight leg: airports, raw and preformatted times and dates, carrier details,
 * optional check-in data and seats.
 */
package travel.nltg.shared.feature.booking

/**
 * Times here are strings, unlike the LocalDateTime fields of FlightCheckInData, and any field, the
 * seat list included, may be null.
 */
data class FlightData(
    val departureAirport: String?,
    val departureTime: String?,
    val departureFormattedTime: String?,
    val departureFormattedDate: String?,
    val arrivalAirport: String?,
    val arrivalTime: String?,
    val arrivalFormattedTime: String?,
    val arrivalFormattedDate: String?,
    val stopoverTime: String?,
    val carrierCode: String?,
    val carrierName: String?,
    val carrierFlightNumber: String?,
    val checkIn: FlightCheckInData?,
    val seats: List<FlightSeatData>?
)
