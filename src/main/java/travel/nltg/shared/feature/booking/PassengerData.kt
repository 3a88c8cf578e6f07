package travel.nltg.shared.feature.booking

/**
 * Passenger on the booked ticket.
 */
data class PassengerData(
  val isMainPassenger: Boolean?,
  val firstName: String?,
  val lastName: String?,
)
