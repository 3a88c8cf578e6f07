/*
 * Combines a booking's shared boarding-pass configuration with one passenger and one of their
 * boarding passes into the data for a single boarding-pass view.
 */
package se.ixtalin.capp.presentation.common.mapper.booking.flight

import kotlin.jvm.JvmStatic
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPass
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig
import se.ixtalin.capp.presentation.model.booking.flight.PassengerBoardingPass
import se.ixtalin.capp.presentation.model.booking.flight.SingleBoardingPassInfo

class BoardingPassMapper {
    companion object {
        @JvmStatic
        fun BoardingPassesConfig.toSingleBoardingPassInfo(passenger: PassengerBoardingPass, boardingPass : BoardingPass): SingleBoardingPassInfo {
            return SingleBoardingPassInfo(
                reservationCode = this.reservationCode,
                checkinUrl = this.checkinUrl,
                checkinClosed = this.checkinClosed,
                boardingPass = boardingPass,
                carrierImageHref = this.boardingPasses.carrierImageHref,
                analytics = this.analytics,
                firstName = passenger.firstName,
                lastName = passenger.lastName,
                flightInfo = this.flightInfo,
                webCheckInBPConfig = this.webViewCheckInBPConfig,

                localizations = this.localizations
            )
        }
    }
}
