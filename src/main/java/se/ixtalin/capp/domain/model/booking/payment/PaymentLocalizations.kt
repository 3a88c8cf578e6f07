/*
 * Groups the text strings used when showing payments; all six fields are non-null String values.
 */
package se.ixtalin.capp.domain.model.booking.payment

data class PaymentLocalizations(
    val title: String,
    val currencySymbol: String,
    val paidText: String,
    val successfulPaymentText: String,
    val payLabel: String,
    val paymentDetailsLabel: String
)
