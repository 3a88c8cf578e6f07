/*
 * Implements UiMapper for hotel location details, delegating each conversion to the
 * toHotelLocation extension; no state is kept between calls.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.hotel.location.HotelLocationDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocation

class HotelLocationMapper : UiMapper<HotelLocationDetailsModel, HotelLocation> {

    override fun map(model: HotelLocationDetailsModel): HotelLocation {
        return model.toHotelLocation()
    }
}
