/*
 * Builds a stream of price specification details for one reservation code. Each booking result
 * from BookingFlowUseCase starts two separate fetches: a summary found through the GraphQL booking
 * identifier, and a price specification read from the booking's own link. These are combined with
 * the feature model, paired with the latest booking document config, and then localized into a
 * PriceSpecificationDetailModel. A missing summary or price specification link is emitted as a
 * Result.Error instead of stopping the stream. The whole chain runs on Dispatchers.IO, and each
 * stage drops consecutive equal results.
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
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.interactor.util.sanitizePossibleRelativeUrl
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationBookingInfoHighlightsModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationBookingInfoModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationDetailModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationFeaturesModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationLocalizationsModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel
import se.ixtalin.capp.domain.model.booking.summary.HighlightModel
import se.ixtalin.capp.domain.model.booking.summary.ItemModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.repository.PriceSpecificationRepository
import se.ixtalin.capp.domain.repository.SummaryRepository
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase
import travel.nltg.shared.feature.booking.BookingDocumentConfig
import travel.nltg.shared.feature.booking.BookingDocumentManager
import travel.nltg.shared.graphql.GraphQLManager

/**
 * Maps a reservation code to a flow of detail results. The collaborators are only read, and this
 * class keeps no state between calls.
 */
class PriceSpecificationUseCase(
    private val graphQL: GraphQLManager,
    private val bookingDocumentManager: BookingDocumentManager,
    private val bookingUseCase: BookingFlowUseCase,
    private val summaryRepository: SummaryRepository,
    private val priceSpecificationRepository: PriceSpecificationRepository,
    private val priceSpecFeaturesUseCase: PriceSpecificationFeaturesUseCase,
    private val localizationsUseCase: LocalizationsUseCase,
    private val urlItemUtil: UrlItemUtil
) : ArgUseCase<Flow<Result<PriceSpecificationDetailModel>>, String> {

    /**
     * Collecting the returned flow subscribes to fetchingFlow once for summaryFlow and once for
     * priceSpecificationFlow, and each of these reacts to every booking result.
     */
    override fun perform(reservationCode: String): Flow<Result<PriceSpecificationDetailModel>> {
        val fetchingFlow = bookingUseCase.perform(
            BookingFlowUseCase.RetrievalParams(reservationCode = reservationCode)
        )

        // Summary and price specification each collect fetchingFlow separately. flatMapLatest
        // cancels the earlier inner flow when a new booking result arrives, and distinctUntilChanged
        // drops repeated equal results.
        val summaryFlow = fetchingFlow
            .flatMapLatest { getSummary(reservationCode, it) }
            .distinctUntilChanged()

        // A booking with no price specification link makes this flow emit an error for that
        // booking result.
        val priceSpecificationFlow = fetchingFlow
            .flatMapLatest { getPriceSpecification(reservationCode, it) }
            .distinctUntilChanged()

        // Any change to the document config reaches the output through the flatMapLatest step
        // below, without fetching the booking again.
        val docFlow = bookingDocumentManager.getBookingDocumentConfig(reservationCode)
            .distinctUntilChanged()

        // Wraps each config in Result.Success so that the later step can read it as doc.value.
        val documentFlow = docFlow.map { Result.Success(it) }

        // priceSpecFeaturesUseCase.perform() runs once, when perform is called, and flowOf emits
        // that single value. Feature changes made after that point are not picked up by this flow.
        return combineResults(priceSpecificationFlow, summaryFlow, flowOf(priceSpecFeaturesUseCase.perform())) { priceSpecification, summary, priceSpecFeatures ->
            Result.Success(
                PriceSpecificationWithSummary(
                    priceSpecificationModel = priceSpecification,
                    summaryModel = summary,
                    priceSpecFeaturesModel = priceSpecFeatures
                )
            )
        }.flatMapLatest {
            // Attach the latest booking document config to the combined result
            it.intoFlow { priceSpecWithSumQuery ->
                documentFlow.map { doc ->
                    Result.Success(
                        PriceSpecificationWithSummary(
                            priceSpecWithSumQuery.priceSpecificationModel,
                            priceSpecWithSumQuery.summaryModel,
                            priceSpecWithSumQuery.priceSpecFeaturesModel,
                            doc.value
                        )
                    )
                }
            }
        }.map {
            // Localizations are requested again for every combined emission, so an error from them
            // replaces that emission with the error.
            convertWithLocalizations(it)
        }.distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The booking value is not used; a booking result only opens the way to the identifier lookup.
     * Each new identifier restarts the summary fetch, and a null identifier produces an error
     * naming the reservation code.
     */
    private fun getSummary(reservationCode: String, booking: Result<BookingModel>): Flow<Result<SummaryModel>> {
        return booking.intoFlow { _ ->
            graphQL.bookingIdentifier(reservationCode).flatMapLatest {
                it?.let {
                    summaryRepository.get(
                        SummaryRepository.RetrievalParams.Retrieve(reservationCode, it.summaryUrl)
                    )
                } ?: flowOf(Result.Error("Failed to retrieve SummaryUrl for $reservationCode"))
            }
        }
    }

    /**
     * A relative link is passed through sanitizePossibleRelativeUrl with urlItemUtil before the
     * repository fetch.
     */
    private fun getPriceSpecification(reservationCode: String, booking: Result<BookingModel>): Flow<Result<PriceSpecificationModel>> {
        return booking.intoFlow { bookingModel ->
            bookingModel.bookingLinksModel.priceSpecificationLink?.let { url ->
                priceSpecificationRepository.get(
                    PriceSpecificationRepository.RetrievalParams.Retrieve(reservationCode, sanitizePossibleRelativeUrl(urlItemUtil, url))
                )
            } ?: flowOf(Result.Error("Failed to get PriceSpecification URL for [$reservationCode]"))
        }
    }

    /**
     * into applies the block only to a successful input, and the block can itself return a
     * Result.Error.
     */
    private fun convertWithLocalizations(priceSpecWithSummary: Result<PriceSpecificationWithSummary>): Result<PriceSpecificationDetailModel> {
        return priceSpecWithSummary.into { summaryWithPriceSpec ->
            when (val localizations = localizationsUseCase.perform()) {
                is Result.Success -> Result.Success(
                    summaryWithPriceSpec.toPriceSpecificationDetailsModel(localizations.value)
                )
                is Result.Error -> localizations
            }
        }
    }

    /**
     * Reads from the already merged holder, so it assumes both models and the feature model are
     * present.
     */
    private fun PriceSpecificationWithSummary.toPriceSpecificationDetailsModel(
        localization: LocalizationProvider
    ): PriceSpecificationDetailModel {
        val self = priceSpecificationModel.self
        val topSection = priceSpecificationModel.topSection
        // A summary whose priceSpecificationItems is null gives an empty list, not an error.
        val priceSpecs = summaryModel.priceSpecificationItems?.map { it.toPriceSpecificationBookingInfoModel() } ?: emptyList()
        // map { it } builds a new list holding the same item objects.
        val rows = priceSpecificationModel.items.map { it }
        val totalAmount = priceSpecificationModel.totalAmount
        val priceSpecFeatures = priceSpecFeaturesModel
        val priceSpecLocal = PriceSpecificationLocalizationsModel(
            totalAmount = localization.getLocalization(
                R.string.tc_localized_trip_price_specification_total_amount,
                R.string.tc_localized_trip_price_specification_total_amount
            )
        )
        // This is null unless the holder was rebuilt in the flatMapLatest step of perform.
        val biDoc = bookingDocumentModel
        return PriceSpecificationDetailModel(
            self, topSection, priceSpecs, rows, totalAmount, priceSpecFeatures, priceSpecLocal, biDoc
        )
    }

    /**
     * Copies the fields one to one and converts each highlight, so an empty highlights list stays
     * empty.
     */
    private fun ItemModel.toPriceSpecificationBookingInfoModel(): PriceSpecificationBookingInfoModel {
        return PriceSpecificationBookingInfoModel(
            iconBase64 = iconBase64,
            text = text,
            highlightedText = highlightedText,
            highlights = highlights.map { highlightModel -> highlightModel.toPriceSpecificationBookingInfoHighlightsModel() }
        )
    }

    /**
     * A field-for-field copy from the summary highlight into the price specification highlight
     * type.
     */
    private fun HighlightModel.toPriceSpecificationBookingInfoHighlightsModel(): PriceSpecificationBookingInfoHighlightsModel {
        return PriceSpecificationBookingInfoHighlightsModel(
            key = key,
            text = text,
            type = type
        )
    }

    /**
     * bookingDocumentModel defaults to null because the combine step builds this before any
     * document config is known. The flatMapLatest step then rebuilds it with the config.
     */
    private data class PriceSpecificationWithSummary(
        val priceSpecificationModel: PriceSpecificationModel,
        val summaryModel: SummaryModel,
        val priceSpecFeaturesModel: PriceSpecificationFeaturesModel,
        val bookingDocumentModel: BookingDocumentConfig? = null
    )
}
