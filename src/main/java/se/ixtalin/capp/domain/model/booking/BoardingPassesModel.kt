package se.ixtalin.capp.domain.model.booking

import java.util.Date

/**
 * Boarding passes for the passengers of a booking.
 *
 * @property passengers List of boarding passes for the passengers.
 * @property allPassengersCheckedIn Whether all passengers are checked in.
 * @property carrierImageHref URL to an image of the airline carrier.
 * @property hideDateTime Date from which the boarding passes should no longer be shown.
 */
data class BoardingPassesModel(
    val passengers: List<PassengerBoardingPassModel>,
    val allPassengersCheckedIn: Boolean,
    val carrierImageHref: String?,
    val hideDateTime: Date?
)
