/*
 * Exposes one boarding pass's flight details and localized labels for display, reading each value
 * from the SingleBoardingPassInfo on every access rather than caching it. Location names fall back
 * to the airport code and then to an empty string, so bound views never get null for either field.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass

import android.text.TextUtils

import se.ixtalin.capp.presentation.model.booking.flight.SingleBoardingPassInfo
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel

class BoardingPassFlightInfoViewModel(private val config: SingleBoardingPassInfo) : BaseViewModel() {
    val flightStartDate get() = config.flightInfo.flightStartDate
    val flightStartTime get() = config.flightInfo.flightStartTime
    val flightDuration get() = config.flightInfo.flightDuration

    val startLocation get() = config.flightInfo.startLocation ?: config.flightInfo.startAirportCode ?: ""
    val startAirportCode get() = config.flightInfo.startAirportCode ?: ""

    val endLocation get() = config.flightInfo.endLocation ?: config.flightInfo.endAirportCode ?: ""
    val endAirportCode get() = config.flightInfo.endAirportCode ?: ""

    val flightNumber get() = config.flightInfo.flightNumber

    val dateText get() = config.localizations.dateText
    val departText get() = config.localizations.departText
    /**
     * TextUtils.isEmpty treats null as empty, so a missing duration label becomes "".
     */
    val durationText get() = if (TextUtils.isEmpty(config.localizations.durationText)) "" else config.localizations.durationText
    val seats get() = config.flightInfo.seats
}
