/*
 * Holds a flight's check-in data as an immutable GraphQL fragment result. Every field is nullable,
 * so any of them may be missing.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import kotlinx.datetime.LocalDateTime

/**
 * Date fields use LocalDateTime, which carries no time zone or offset.
 */
data class FlightCheckInFragment(
  val checkInHref: String?,
  val closeCheckInDate: LocalDateTime?,
  val closeCheckInFormattedDate: String?,
  val hideDateTime: LocalDateTime?,
  val notificationEndDate: LocalDateTime?,
  val notificationStartDate: LocalDateTime?,
  val notificationText: String?,
  val notificationTitle: String?,
  val openCheckInDate: LocalDateTime?,
  val openCheckInFormattedDate: String?,
  val startCountdownDate: LocalDateTime?,
  val waitingViewFragment: String?,
  val waitingViewHost: String?,
  val waitingViewTimeout: Int?
) : Fragment.Data
