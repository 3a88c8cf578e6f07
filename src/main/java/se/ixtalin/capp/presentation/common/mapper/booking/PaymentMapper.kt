/*
 * Builds PaymentDetails for the UI from domain payment details by delegating each field to the
 * extension functions in PaymentMapperKt, which read the payment, the localizations and the
 * feature flags.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.payment.PaymentDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.payment.PaymentDetails

class PaymentMapper : UiMapper<PaymentDetailsModel, PaymentDetails> {
  /**
   * run makes the model the receiver so the extensions can be called directly on its properties.
   * The arguments are positional and follow the PaymentDetails constructor order.
   */
  override fun map(model: PaymentDetailsModel) = model.run {
    PaymentDetails(
      payment.isPaid(),
      localizations.toPaymentDetailsLocalizations(),
      payment.toPaymentLinks(),
      paymentFeaturesModel.toPaymentFeatures(),
      payment.toPaymentAmount(),
      payment.toPaymentFormattedAmount(),
      payment.toPaymentDueDate()
    )
  }
}
