/*
 * Both link strings are nullable, so either link may be absent.
 */
package se.ixtalin.capp.presentation.model.booking.payment

data class PaymentLinks(
    val paymentLink: String?,
    val paymentSpecificationLink: String?
)
