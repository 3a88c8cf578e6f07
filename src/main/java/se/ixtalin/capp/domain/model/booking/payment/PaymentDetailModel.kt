/*
 * Holds payment amounts, optional payment and price-specification links, a non-null list of
 * receipts and an optional next payment.
 */
package se.ixtalin.capp.domain.model.booking.payment

data class PaymentDetailModel(
    val paymentLink: String?,
    val priceSpecificationLink: String?,
    val totalAmount: Double,
    val totalAmountPayed: Double,
    val remainingPayment: Double,
    val payments: List<PaymentReceiptDetailModel>,
    val nextPayment: PaymentReceiptDetailModel?

)
