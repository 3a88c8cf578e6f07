package se.ixtalin.capp.domain.model.booking.flight

import se.ixtalin.capp.domain.model.booking.FlightInfoModel
import se.ixtalin.capp.domain.model.booking.FlightModel

/**
 * Only info is nullable; as a data class, equality also compares localizations.
 */
data class FlightDetailsModel (
    val isOutFlight: Boolean,
    val info: FlightInfoModel?,
    val reservationCode: String,
    val flights: List<FlightModel>,
    val localizations: FlightDetailsLocalizations
)
