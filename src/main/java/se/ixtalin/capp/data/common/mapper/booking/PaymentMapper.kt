package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.domain.model.booking.payment.PaymentModel
import se.ixtalin.capp.models.business.mapper.Mapper

class PaymentMapper : Mapper<BookingEntity, List<PaymentModel>> {

    /**
     * A missing _embedded block or payment list yields an empty list rather than null. Every
     * payment is given the booking's own links.
     */
    override fun map(entity: BookingEntity): List<PaymentModel> = entity._embedded?.payment?.map { paymentEntity ->
        paymentEntity.toPaymentModel(
            bookingLinks = entity._links
        )
    } ?: emptyList()
}
