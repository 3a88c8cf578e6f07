/*
 * Carries a single flag, useNativePriceSpecification, that travels with payment data.
 */
package se.ixtalin.capp.domain.model.booking.payment

data class PaymentFeaturesModel(
    val useNativePriceSpecification: Boolean
)
