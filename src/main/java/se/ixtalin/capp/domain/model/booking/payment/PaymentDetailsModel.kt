/*
 * Bundles payment data with its localized texts and feature flags into one value.
 */
package se.ixtalin.capp.domain.model.booking.payment

data class PaymentDetailsModel(
    val payment: PaymentDetailModel,
    val localizations: PaymentLocalizations,
    val paymentFeaturesModel: PaymentFeaturesModel
)
