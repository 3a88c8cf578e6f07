/*
 * Holds one passenger's seat assignment; every field is nullable, so any of them may be absent.
 */
package travel.nltg.shared.feature.booking

data class FlightSeatData(
  val passengerName: String?,
  val passengerNumber: Int?,
  val seat: String?,
)
