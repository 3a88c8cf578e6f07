/*
 * Groups four nullable dates that mark the stages of a booked trip.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class CountDownTimeframe(
    val startTrip: Date?,
    val arrivalAtResort: Date?,
    val departureToHome: Date?,
    val endTrip: Date?,
)
