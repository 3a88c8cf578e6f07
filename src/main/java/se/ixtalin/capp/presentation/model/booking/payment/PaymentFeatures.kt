/*
 * Payment feature set with a single flag; equality compares only that boolean.
 */
package se.ixtalin.capp.presentation.model.booking.payment

data class PaymentFeatures(
    val nativePriceSpecification: Boolean
)
