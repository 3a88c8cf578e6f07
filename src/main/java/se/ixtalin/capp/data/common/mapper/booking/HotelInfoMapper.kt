/*
 * Exposes the hotel info conversion through the Mapper interface by passing each entity straight
 * to toHotelInfoModel.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.HotelInfoEntity
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel
import se.ixtalin.capp.models.business.mapper.Mapper

class HotelInfoMapper: Mapper<HotelInfoEntity, HotelInfoModel> {

    override fun map(model: HotelInfoEntity): HotelInfoModel = model.toHotelInfoModel()
}
