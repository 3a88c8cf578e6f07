/*
 * Immutable receipt entry with a Date due date; formattedAmount may be null.
 */
package se.ixtalin.capp.domain.model.booking.payment

import java.util.Date

data class PaymentReceiptModel(val amount: Double, val formattedAmount: String?, val dueDate: Date, val paid: Boolean)
