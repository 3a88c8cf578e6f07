/*
 * Immutable receipt entry whose due date stays an unparsed string.
 */
package se.ixtalin.capp.domain.model.booking.payment

data class PaymentReceiptDetailModel(
    val amount: Double,
    val formattedAmount: String?,
    val dueDateString: String,
    val paid: Boolean
)
