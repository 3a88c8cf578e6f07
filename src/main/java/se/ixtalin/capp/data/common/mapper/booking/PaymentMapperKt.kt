/*
 * Maps a payment response and its receipts to domain models; the price specification link is read
 * from the separately passed booking links, not from the payment.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingLinksEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PaymentEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PaymentReceiptEntity
import se.ixtalin.capp.domain.model.booking.payment.PaymentModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentReceiptModel

/**
 * Each link is the href of the first entry in its list, null when that list is null or empty;
 * missing payments become an empty list.
 */
internal fun PaymentEntity.toPaymentModel(bookingLinks: BookingLinksEntity) = PaymentModel(
    paymentLink = _links.paymentLink?.firstOrNull()?.href,
    priceSpecificationLink = bookingLinks.priceSpecification?.firstOrNull()?.href,
    totalAmount = totalAmount,
    totalAmountPayed = totalAmountPayed,
    remainingPayment = remainingPayment,
    payments = payments?.map { it.toPaymentReceiptModel() } ?: emptyList(),
    nextPayment = nextPayment?.toPaymentReceiptModel()
)

internal fun PaymentReceiptEntity.toPaymentReceiptModel() = PaymentReceiptModel(
    amount = amount,
    formattedAmount = formattedAmount,
    dueDate = dueDate,
    paid = payed
)
