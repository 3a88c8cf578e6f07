/*
 * Turns a reservation code into a stream of booking summary details for display. Each booking
 * emission looks up the booking's identifier over GraphQL, fetches the summary from its URL
 * through the repository, and pairs it with the booking's price specification link. That stream is
 * combined with a single price specification features result. Each combined value is then filled
 * with localized titles and the reservation code. Repeated equal outputs are dropped, and the
 * upstream work runs on the IO dispatcher.
 */
package se.ixtalin.capp.domain.interactor.booking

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
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationFeaturesModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryDetailsLocalizationsModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryDetailsModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryFeaturesModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryWithPriceDetails
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.model.common.mergeWithResult
import se.ixtalin.capp.domain.repository.SummaryRepository
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

import travel.nltg.shared.graphql.GraphQLManager

class SummaryUseCase(
    private val graphQL: GraphQLManager,
    private val bookingUseCase: BookingFlowUseCase,
    val summaryRepository: SummaryRepository,
    private val localizationsUseCase: LocalizationsUseCase,
    private val priceSpecFeaturesUseCase: PriceSpecificationFeaturesUseCase,
) : ArgUseCase<Flow<Result<SummaryDetailsModel>>, String> {

    /**
     * Intermediate value holding the summary, the booking's price specification link and the
     * feature flags before localization turns it into a SummaryDetailsModel.
     */
    data class SummaryWithFeatures(
        val summary: SummaryModel,
        val priceSpecificationLink: String?,
        val priceSpecificationFeaturesModel: PriceSpecificationFeaturesModel
    )

    override fun perform(reservationCode: String): Flow<Result<SummaryDetailsModel>> {
        /**
         * The combine lambda reads summaryResult.summary directly, so it receives the unwrapped
         * values rather than Result wrappers.
         */
        val flow = combineResults(
            bookingUseCase.perform(BookingFlowUseCase.RetrievalParams(reservationCode))
                .flatMapLatest { getSummary(it) },
            flowOf(priceSpecFeaturesUseCase.perform())
        ) { summaryResult, priceSpecFeaturesResult ->
            Result.Success(SummaryWithFeatures(
                summary = summaryResult.summary,
                priceSpecificationLink = summaryResult.priceSpecificationLink,
                priceSpecificationFeaturesModel = priceSpecFeaturesResult,
            ))
        }

        /**
         * distinctUntilChanged drops consecutive outputs that compare equal, so an identical
         * booking or summary re-emission does not reach collectors twice; flowOn moves all
         * operators above it, including the localization lookup in the map, onto Dispatchers.IO.
         */
        return flow.map {
            convertToSummaryDetails(it, reservationCode = reservationCode)
        }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Each booking emission starts its own summary lookup. flatMapLatest cancels the earlier
     * lookup when a newer booking or identifier arrives, so it cannot emit after the newer one.
     */
    private fun getSummary(bookingResult: Result<BookingModel>): Flow<Result<SummaryWithPriceDetails>> {
        return bookingResult.intoFlow { booking ->
            val summaryUrl =
                graphQL.bookingIdentifier(booking.reservationNumber)
                    .flatMapLatest { identifier ->
                        if (identifier != null) {
                            // The repository is keyed by both the reservation number and the
                            // summary URL taken from the identifier.
                            summaryRepository.get(
                                SummaryRepository.RetrievalParams.Retrieve(
                                    reservationCode = booking.reservationNumber,
                                    link = identifier.summaryUrl,
                                )
                            )
                        } else {
                            // A null identifier gives a single error result instead of a
                            // repository lookup, and that inner flow then completes.
                            flowOf(Result.Error("Failed to retrieve booking summary URL for [${booking.reservationNumber}]."))
                        }
                    }

            // The lambda's first parameter is the unwrapped booking and shadows the outer Result,
            // so the price specification link comes from the booking's links while the summary
            // comes from the repository emission.
            summaryUrl.mergeWithResult(bookingResult) { bookingResult, emittedSummary ->
                Result.Success(
                    SummaryWithPriceDetails(
                        summary = emittedSummary,
                        priceSpecificationLink = bookingResult.bookingLinksModel.priceSpecificationLink
                    )
                )
            }
        }
    }

    /**
     * Localizations are fetched again for every emission rather than cached. A localization error
     * is returned as the result in place of the details model.
     */
    fun convertToSummaryDetails(
        result: Result<SummaryWithFeatures>,
        reservationCode: String
    ): Result<SummaryDetailsModel> {
        return result.into { summaryWithFeatures ->
            when (val localizationsResult = localizationsUseCase.perform()) {
                is Result.Success -> Result.Success(
                    summaryWithFeatures.toSummaryDetails(localizationsResult.value, reservationCode)
                )
                is Result.Error -> localizationsResult
            }
        }
    }

    /**
     * Every getLocalization call passes the same resource id as both arguments.
     */
    private fun SummaryWithFeatures.toSummaryDetails(
        localizationProvider: LocalizationProvider,
        reservationCode: String
    ): SummaryDetailsModel {
        // The booking description template has every {{booking-number}} placeholder replaced by
        // the reservation code, so a template reading "Booking {{booking-number}}" with code
        // "ABC123" becomes "Booking ABC123". nativePriceSpecification copies the features model's
        // useNative flag.
        return SummaryDetailsModel(
            items = summary.items,
            localizations = SummaryDetailsLocalizationsModel(
                cardTitle = localizationProvider.getLocalization(
                    R.string.tc_localized_trip_view_card_booking_title,
                    R.string.tc_localized_trip_view_card_booking_title
                ),
                bookingDescription = localizationProvider.getLocalization(
                    R.string.tc_localized_trip_view_card_booking_formatted_booking_number,
                    R.string.tc_localized_trip_view_card_booking_formatted_booking_number
                )
                    .replace("{{booking-number}}", reservationCode),
                collapsedTitle = localizationProvider.getLocalization(
                    R.string.tc_localized_trip_toggle_title_collapsed_default,
                    R.string.tc_localized_trip_toggle_title_collapsed_default
                ),
                expandedTitle = localizationProvider.getLocalization(
                    R.string.tc_localized_trip_toggle_title_expanded_default,
                    R.string.tc_localized_trip_toggle_title_expanded_default
                ),
                priceDetailsTitle = localizationProvider.getLocalization(
                    R.string.tc_localized_trip_card_payment_button_payment_details,
                    R.string.tc_localized_trip_card_payment_button_payment_details
                )
            ),
            priceSpecificationLink = priceSpecificationLink,
            summaryFeaturesModel = SummaryFeaturesModel(
                nativePriceSpecification = priceSpecificationFeaturesModel.useNative
            )
        )
    }

}
