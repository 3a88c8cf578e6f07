/*
 * Extension functions that derive payment presentation values from domain payment details. Most
 * fields are copied as they are. The paid flag and the amounts come from the payments list and the
 * optional next payment, with fallbacks when there is no next payment.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.payment.PaymentDetailModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentFeaturesModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentLocalizations
import se.ixtalin.capp.domain.model.booking.payment.PaymentReceiptDetailModel
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.model.booking.payment.PaymentDetailsLocalizations
import se.ixtalin.capp.presentation.model.booking.payment.PaymentFeatures
import se.ixtalin.capp.presentation.model.booking.payment.PaymentLinks

/**
 * Counts as paid only when every receipt is paid and nextPayment is null. An empty payments list
 * with a null nextPayment therefore counts as paid.
 */
fun PaymentDetailModel.isPaid(): Boolean = payments.all(PaymentReceiptDetailModel::paid) &&
  nextPayment == null

fun PaymentLocalizations.toPaymentDetailsLocalizations() = PaymentDetailsLocalizations(
  title = title,
  paymentButtonLabel = payLabel,
  linkLabel = paymentDetailsLabel,
  successfulPaymentLabel = successfulPaymentText,
  everythingIsPaidLabel = paidText,
  currencySymbol = currencySymbol
)

fun PaymentDetailModel.toPaymentLinks() = PaymentLinks(
  paymentLink = paymentLink,
  paymentSpecificationLink = priceSpecificationLink

)

/**
 * A next payment already marked paid gives 0.0, the same as having none. For example, an unpaid
 * next payment of 250.0 gives 250.0.
 */
fun PaymentDetailModel.toPaymentAmount() = nextPayment
  ?.takeUnless(PaymentReceiptDetailModel::paid)
  ?.amount ?: 0.0

/**
 * Falls back to an empty string when there is no next payment. Unlike the amount, this does not
 * check the paid flag.
 */
fun PaymentDetailModel.toPaymentFormattedAmount() = nextPayment
  ?.formattedAmount ?: ""

/**
 * Falls back to emptyString() when nextPayment is null, again without checking the paid flag.
 */
fun PaymentDetailModel.toPaymentDueDate() = nextPayment
  ?.dueDateString ?: emptyString()

fun PaymentFeaturesModel.toPaymentFeatures() = PaymentFeatures(useNativePriceSpecification)
