/*
 * Turns a reservation code into a stream of payment details ready for display. The booking
 * identifier lookup feeds a repository retrieval, and the first payment of the retrieved list is
 * paired with the price-specification feature flags. That pair then gets localized texts through
 * convertWithLocalizations, and the private mappers build the detail, receipt and due-date models
 * from it. An emission equal to the one before it is dropped, and the upstream work runs on the IO
 * dispatcher.
 */
package se.ixtalin.capp.domain.interactor.booking

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.common.flows.combineResults
import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.payment.PaymentDetailModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentDetailsModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentFeaturesModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentLocalizations
import se.ixtalin.capp.domain.model.booking.payment.PaymentModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentReceiptDetailModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentReceiptModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationFeaturesModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.repository.PaymentCompositeRepository
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

import travel.nltg.common.util.formatDate
import travel.nltg.shared.graphql.GraphQLManager

/**
 * Takes a reservation code as its argument. Every collaborator is injected through the
 * constructor, and the class keeps no mutable state of its own between calls.
 */
class PaymentUseCase(
    private val paymentRepository: PaymentCompositeRepository,
    private val localizationsUseCase: LocalizationsUseCase,
    private val priceSpecFeaturesUseCase: PriceSpecificationFeaturesUseCase,
    private val graphQL: GraphQLManager,
) : ArgUseCase<Flow<Result<PaymentDetailsModel>>, String> {

    /**
     * Returns a flow, so the booking identifier lookup and the repository retrieval run only when
     * that flow is collected.
     */
    override fun perform(reservationCode: String): Flow<Result<PaymentDetailsModel>> {
        // Each identifier emitted starts its own retrieval. flatMapLatest cancels the retrieval for
        // an older identifier when a newer one arrives. A null identifier
        // yields an error instead of a retrieval.
        val payment = graphQL.bookingIdentifier(reservationCode).flatMapLatest {
            if (it == null) {
                flowOf(Result.Error("No booking found"))
            } else {
                paymentRepository.getFromComposite(
                    PaymentCompositeRepository.RetrievalParams.Retrieve(it.number, it.bookingUrl)
                )
            }
        }
        // The feature lookup runs eagerly, once per perform call, not once per collection. Its
        // single result is wrapped in a one-shot flow so it can be combined with the payment
        // stream.
        val priceSpecFeatures =
            flowOf(priceSpecFeaturesUseCase.perform())
        return combineResults(payment, priceSpecFeatures) { first, second ->
            val paymentModel = first.firstOrNull()
            if (paymentModel != null) {
                Result.Success(PaymentWithFeaturesModel(paymentModel, second))
            } else {
                Result.Error("Failed to get first payment in list")
            }
        }.map {
            convertWithLocalizations(it)
        }.distinctUntilChanged().flowOn(Dispatchers.IO)
    }

    /**
     * Internal, so it can be called from elsewhere in the module as well as from the map step. A
     * fresh localization provider is requested for each result. If that request fails, its error
     * is returned in place of the details.
     */
    internal fun convertWithLocalizations(payment: Result<PaymentWithFeaturesModel>): Result<PaymentDetailsModel> {
        return payment.into { paymentDto ->
            when (val provider = localizationsUseCase.perform()) {
                is Result.Success -> Result.Success(toPaymentDetails(paymentDto, provider.value))
                is Result.Error -> provider
            }
        }
    }

    /**
     * Each text lookup passes the same resource id as both arguments. The use-native flag is
     * copied from the feature model, while the PDF flag is not carried into the details.
     */
    private fun toPaymentDetails(
        paymentDto: PaymentWithFeaturesModel,
        localization: LocalizationProvider
    ) = PaymentDetailsModel(
        toPaymentDetailModel(paymentDto.paymentModel, localization),
        PaymentLocalizations(
            localization.getLocalization(
                R.string.tc_localized_trip_card_payment_title,
                R.string.tc_localized_trip_card_payment_title
            ),
            localization.getLocalization(
                R.string.tc_localized_trip_card_payment_currency_symbol,
                R.string.tc_localized_trip_card_payment_currency_symbol
            ),
            localization.getLocalization(
                R.string.tc_localized_trip_card_payment_everything_paid_text,
                R.string.tc_localized_trip_card_payment_everything_paid_text
            ),
            localization.getLocalization(
                R.string.tc_localized_trip_card_payment_successful_paid_text,
                R.string.tc_localized_trip_card_payment_successful_paid_text
            ),
            localization.getLocalization(
                R.string.tc_localized_trip_card_payment_button_pay,
                R.string.tc_localized_trip_card_payment_button_pay
            ),
            localization.getLocalization(
                R.string.tc_localized_trip_card_payment_button_payment_details,
                R.string.tc_localized_trip_card_payment_button_payment_details
            )
        ),
        PaymentFeaturesModel(paymentDto.priceSpecificationFeaturesModel.useNative)
    )

    /**
     * Links and amounts are copied unchanged. Every receipt and the optional next payment go
     * through the same receipt mapper, so both get due-date text built the same way. A missing
     * next payment stays null.
     */
    private fun toPaymentDetailModel(
        paymentModel: PaymentModel,
        localization: LocalizationProvider
    ): PaymentDetailModel {
        return PaymentDetailModel(
            paymentLink = paymentModel.paymentLink,
            priceSpecificationLink = paymentModel.priceSpecificationLink,
            totalAmount = paymentModel.totalAmount,
            totalAmountPayed = paymentModel.totalAmountPayed,
            remainingPayment = paymentModel.remainingPayment,
            payments = paymentModel.payments.map {
                toPaymentReceiptDetailModel(it, localization)
            },
            nextPayment = paymentModel.nextPayment?.let {
                toPaymentReceiptDetailModel(it, localization)
            }
        )
    }

    private fun toPaymentReceiptDetailModel(
        paymentModel: PaymentReceiptModel,
        localization: LocalizationProvider
    ): PaymentReceiptDetailModel {
        // Amount and formatted amount are passed through as given. Only the due date is rewritten,
        // into localized text.
        return PaymentReceiptDetailModel(
            amount = paymentModel.amount,
            formattedAmount = paymentModel.formattedAmount,
            dueDateString = formatDueDateText(paymentModel, localization),
            paid = paymentModel.paid
        )
    }

    // Fills the {{dueDate}} placeholder; an unformattable date becomes an empty string.
    private fun formatDueDateText(
        paymentModel: PaymentReceiptModel,
        localization: LocalizationProvider
    ): String {
        // The date format pattern is itself a localization. The formatted date is lowercased in
        // the device's default locale before it replaces every occurrence of the placeholder in
        // the template.
        val text = localization.getLocalization(
            R.string.tc_localized_trip_card_payment_due_date_template,
            R.string.tc_localized_trip_card_payment_due_date_template
        )
        return text.replace(
            "{{dueDate}}",
            paymentModel.dueDate.formatDate(
                localization.getLocalization(R.string.tc_dateformat_date_long)
            )
                ?.lowercase(Locale.getDefault()) ?: ""
        )
    }

    /**
     * Pairs one payment with the feature flags fetched in the same perform call. Being a data
     * class, it compares by its two values.
     */
    internal data class PaymentWithFeaturesModel(
        val paymentModel: PaymentModel,
        val priceSpecificationFeaturesModel: PriceSpecificationFeaturesModel
    )

}
