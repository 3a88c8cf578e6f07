/*
 * Holds one flight's check-in details as plain values: the link, open and close times with
 * preformatted text, a notification window and waiting-view settings; every field is nullable.
 */
package travel.nltg.shared.feature.booking

import kotlinx.datetime.LocalDateTime

/**
 * LocalDateTime carries no time zone, so comparing these dates with the current time needs a zone
 * supplied by the caller.
 */
data class FlightCheckInData(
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
)
