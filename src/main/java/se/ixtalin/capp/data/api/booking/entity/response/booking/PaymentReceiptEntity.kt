/*
 * One payment: amount, optional formatted text, due Date and paid flag.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import java.util.Date

data class PaymentReceiptEntity(
    val amount: Double,
    val formattedAmount: String?,
    val dueDate: Date,
    val payed: Boolean
)
