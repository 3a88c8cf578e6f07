package se.ixtalin.capp.presentation.common.mapper.booking.flight

import kotlin.jvm.JvmStatic
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPass
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig
import se.ixtalin.capp.presentation.model.booking.flight.PassengerBoardingPass
import se.ixtalin.capp.presentation.model.booking.flight.SingleBoardingPassInfo

class BoardingPassMapper {
    companion object {
        /**
         * Exposes the extension as a static method for Java callers, where the receiver config
         * becomes the first argument.
         */
        @JvmStatic
        fun BoardingPassesConfig.toSingleBoardingPassInfo(passenger: PassengerBoardingPass, boardingPass : BoardingPass): SingleBoardingPassInfo {
            // Only the passenger name and the boarding pass vary per call. Every other field is
            // copied from the shared config, so all passes built from one config share them.
            return SingleBoardingPassInfo(
                boardingPassConfigReservationCode = this.reservationCode,
                boardingPassConfigCheckinUrl = this.checkinUrl,
                boardingPassConfigCheckinClosed = this.checkinClosed,
                boardingPassesBoardingPass = boardingPass,
                boardingPassesCarrierImageHref = this.boardingPasses.carrierImageHref,
                boardingPassConfigAnalytics = this.analytics,
                passengerFirstName = passenger.firstName,
                passengerLastName = passenger.lastName,
                flightInfo = this.flightInfo,
                webViewCheckInBPConfig = this.webViewCheckInBPConfig,
                localizations = this.localizations
            )
        }
    }
}
