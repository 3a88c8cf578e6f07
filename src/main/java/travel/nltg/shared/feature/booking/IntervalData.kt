/*
 * Pairs string start and end dates with a booking state and an optional top-section cell; all
 * fields may be null.
 */
package travel.nltg.shared.feature.booking

data class IntervalData(
  val bookingState: String?,
  val endDate: String?,
  val topSection: IntervalTopSectionListCell?,
  val startDate: String?,
)
