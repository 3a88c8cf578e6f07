/*
 * Holds payment totals as Double, with links, optional receipts and an optional next payment.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class PaymentEntity(
    val _links: PaymentLinksEntity,
    val totalAmount: Double,
    val totalAmountPayed: Double,
    val remainingPayment: Double,
    val payments: List< PaymentReceiptEntity >?,
    val nextPayment: PaymentReceiptEntity?
)
