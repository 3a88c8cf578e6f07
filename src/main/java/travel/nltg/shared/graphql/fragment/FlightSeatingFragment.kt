/*
 * Holds an optional list of seats, each with an optional passenger name, number and seat.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FlightSeatingFragment(
  val seats: List<Seat?>?,
) : Fragment.Data {
  data class Seat(
    val passengerName: String?,
    val passengerNumber: Int?,
    val seat: String?,
  )
}
