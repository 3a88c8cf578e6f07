/*
 * Implements UiMapper for flight details without any state of its own; map forwards each model to
 * toFlightInfoConfig.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.flight.FlightDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.flight.FlightInfoConfig

class FlightConfigMapper : UiMapper<FlightDetailsModel, FlightInfoConfig> {

    override fun map(model: FlightDetailsModel): FlightInfoConfig {
        return model.toFlightInfoConfig()
    }
}
