/*
 * Immutable payment summary; amounts are stored as given, nothing here derives remainingPayment
 * from totals.
 */
package se.ixtalin.capp.domain.model.booking.payment

data class PaymentModel(
    val paymentLink: String?,
    val priceSpecificationLink: String?,
    val totalAmount: Double,
    val totalAmountPayed: Double,
    val remainingPayment: Double,
    val payments: List<PaymentReceiptModel>,
    val nextPayment: PaymentReceiptModel?
)
