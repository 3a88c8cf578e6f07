/*
 * Groups one booking with lists of payment and transport models, compared by value.
 */
package se.ixtalin.capp.domain.model.booking

import se.ixtalin.capp.domain.model.booking.payment.PaymentModel

data class CompositeBookingModel(
    val booking: BookingModel,
    val payments: List<PaymentModel>,
    val transports: List<TransportModel>
)
