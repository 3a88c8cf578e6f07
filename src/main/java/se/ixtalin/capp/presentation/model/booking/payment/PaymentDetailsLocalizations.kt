/*
 * Immutable display strings for the payment view, including a currency symbol; every field is
 * non-null.
 */
package se.ixtalin.capp.presentation.model.booking.payment

data class PaymentDetailsLocalizations(
    val title: String,
    val paymentButtonLabel: String,
    val linkLabel: String,
    val successfulPaymentLabel: String,
    val everythingIsPaidLabel: String,
    val currencySymbol: String
)
