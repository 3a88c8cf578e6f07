/*
 * Bundles check-in open and close dates, each nullable, with their formatted strings, a link and
 * an optional waiting view.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class CheckInModel(
    val hideDateTime: Date?,
    val openCheckInDate: Date?,
    val openCheckInDateFormatted: String,
    val closeCheckInDate: Date?,
    val closeCheckInDateFormatted: String,
    val checkInHref: String,
    val waitingView: BoardingPassWaitingModel?
)
