/*
 * Immutable payment state: a paid flag, labels, links, feature flags, and the price as both a
 * number and preformatted text.
 */
package se.ixtalin.capp.presentation.model.booking.payment

data class PaymentDetails(
    val isPaid: Boolean,
    val localizations: PaymentDetailsLocalizations,
    val paymentLinks: PaymentLinks,
    val features: PaymentFeatures,
    val price: Double,
    val formattedAmount: String,
    val paymentDeadline: String
)
