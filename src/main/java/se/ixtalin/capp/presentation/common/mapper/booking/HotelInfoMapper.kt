/*
 * Implements UiMapper for hotel info details, handing each model straight to toHotelInfo without
 * holding any state of its own.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfo

class HotelInfoMapper : UiMapper<HotelInfoDetailsModel, HotelInfo> {

    override fun map(model: HotelInfoDetailsModel): HotelInfo {
        return model.toHotelInfo()
    }
}
