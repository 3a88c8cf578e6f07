package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.models.business.mapper.Mapper

class TransportMapper : Mapper<BookingEntity, List<TransportModel>> {
    /**
     * A booking without transports yields an empty list. Otherwise each transport is mapped in
     * order.
     */
    override fun map(model: BookingEntity) =
        model.transports?.map { transport -> transport.toTransportModel() } ?: emptyList()
}
