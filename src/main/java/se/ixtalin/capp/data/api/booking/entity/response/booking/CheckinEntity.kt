/*
 * Groups nullable open, close and hide dates, each check-in date beside a non-null formatted
 * string, plus a check-in href and an optional waiting view.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date

data class CheckinEntity(
    val hideDateTime: Date?,
    val openCheckInDate: Date?,
    val openCheckInDateFormatted: String,
    val closeCheckInDate: Date?,
    val closeCheckInDateFormatted: String,
    val checkInHref: String,
    val waitingView: BoardingPassWaitingViewEntity?
)
