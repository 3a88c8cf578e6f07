/*
 * Holds one flight's departure, arrival, carrier and stopover strings, plus optional check-in and
 * seating wrappers that each pair a type name with a nested fragment, as Apollo fragment data.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Each field may be null, so callers must check it before use.
 */
data class FlightFragment(
  val departureAirport: String?,
  val departureAirportCode: String?,
  val departureTime: String?,
  val departureFormattedTime: String?,
  val departureFormattedDate: String?,
  val arrivalAirport: String?,
  val arrivalAirportCode: String?,
  val arrivalTime: String?,
  val arrivalFormattedTime: String?,
  val arrivalFormattedDate: String?,
  val stopoverTime: String?,
  val carrierCode: String?,
  val carrierName: String?,
  val carrierFlightNumber: String?,
  val checkIn: CheckIn?,
  val seating: Seating?
) : Fragment.Data {
  /**
   * Flight check-in details
   */
  data class CheckIn(
    val __typename: String,
    val flightCheckInFragment: FlightCheckInFragment
  )

  /**
   * Flight seating details
   */
  data class Seating(
    val __typename: String,
    val flightSeatingFragment: FlightSeatingFragment
  )
}
