/*
 * Groups each passenger's boarding pass with an all-passengers-checked-in flag, plus an optional
 * carrier image href and hide time.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date

data class BoardingPassesEntity(
        val passengers: List<PassengerBoardingPassEntity>,
        val allPassengersCheckedIn: Boolean,
        val carrierImageHref: String?,
        val hideDateTime: Date?
)
