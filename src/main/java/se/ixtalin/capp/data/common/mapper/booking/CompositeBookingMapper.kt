/*
 * Builds one composite booking model by running three injected mappers over the same booking
 * entity and bundling their results: one for the booking itself, one for its payments and one for
 * its transports.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentModel
import se.ixtalin.capp.models.business.mapper.Mapper

class CompositeBookingMapper(
    private val bookingMapper: Mapper<BookingEntity, BookingModel>,
    private val paymentMapper: Mapper<BookingEntity, List<PaymentModel>>,
    private val transportMapper: Mapper<BookingEntity, List<TransportModel>>
) : Mapper<BookingEntity, CompositeBookingModel> {

    /**
     * The three mappers run one after another on the unchanged entity. If any of them throws, the
     * exception propagates and no composite is returned.
     */
    override fun map(entity: BookingEntity): CompositeBookingModel {
        val bookingModel = bookingMapper.map(entity)
        val paymentModel = paymentMapper.map(entity)
        val transportModel = transportMapper.map(entity)

        return CompositeBookingModel(
            booking = bookingModel,
            payments = paymentModel,
            transports = transportModel
        )
    }
}
