/*
 * Turns a reservation code into a localized ancillary card configuration. The GraphQL booking
 * identifier stream feeds a composite booking lookup. A successful booking feeds an ancillaries
 * lookup. The ancillaries result is then narrowed to one card by id and combined with
 * localizations. A missing identifier, URL, group list, card, mapping or localization becomes a
 * Result.Error value with a message, so the flow emits an error result for that case.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.graphql.extensions.BookingIdentifier
import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesCardConfigModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesCardDetailModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryFetchConfig
import se.ixtalin.capp.domain.model.booking.ancillary.toAncillariesCardConfig
import se.ixtalin.capp.domain.model.booking.ancillary.toAncillariesCardDetail
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.repository.AncillariesRepository
import se.ixtalin.capp.domain.repository.BookingCompositeRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

import travel.nltg.shared.graphql.GraphQLManager

class AncillaryUseCase(
    private val bookingRepository: BookingCompositeRepository,
    private val ancillariesRepository: AncillariesRepository,
    private val localizationsUseCase: LocalizationsUseCase,
    private val graphQL: GraphQLManager
) : ArgUseCase<Flow<Result<AncillariesCardConfigModel>>, AncillaryFetchConfig> {

    /**
     * Each identifier emission starts its own booking and ancillary lookup. flatMapLatest cancels
     * the earlier lookup when a newer emission arrives, so results cannot interleave.
     * distinctUntilChanged drops a result equal to the one just emitted, and flowOn moves every
     * upstream step onto the IO dispatcher.
     */
    override fun perform(config: AncillaryFetchConfig): Flow<Result<AncillariesCardConfigModel>> =
        graphQL.bookingIdentifier(config.reservationCode)
            .flatMapLatest { getBooking(it) }
            .flatMapLatest { getAncillaries(it) }
            .map { extractAllAncillaries(it, config.cardDataId) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * A null identifier yields a one-item flow holding an error. Otherwise the composite
     * repository is queried with the identifier's number and booking URL, and its flow is returned
     * as is.
     */
    private fun getBooking(booking: BookingIdentifier?): Flow<Result<BookingModel>> {
        if(booking == null) return flowOf(Result.Error("No booking found"))
        return bookingRepository.getFromComposite(
                params = BookingCompositeRepository.RetrievalParams.Retrieve(booking.number, booking.bookingUrl)
            )
    }

    /**
     * Through intoFlow, the booking value from a successful result is handed to
     * retrieveAllAncillariesFlow, which decides which ancillaries flow is returned.
     */
    private fun getAncillaries(booking: Result<BookingModel>): Flow<Result<AncillariesModel>> =
        booking.intoFlow {
            retrieveAllAncillariesFlow(it)
        }

    /**
     * The ancillaries request needs both the booking's reservation number and its ancillariesUrl.
     * When the URL is null, no repository call is made and a single error result is emitted
     * instead.
     */
    private fun retrieveAllAncillariesFlow(booking: BookingModel): Flow<Result<AncillariesModel>> =
        booking.bookingLinksModel.ancillariesUrl?.let {
            ancillariesRepository.get(
                params = AncillariesRepository.RetrievalParams.Retrieve(booking.reservationNumber, it)
            )
        } ?: flowOf(Result.Error("Failed: Ancillaries URL is null"))

    /**
     * A successful ancillaries result moves on to card extraction only when all.groups is
     * non-empty. An empty groups list is reported as an error even if cards holds entries, because
     * cards is not checked here.
     */
    private fun extractAllAncillaries(
        ancillaries: Result<AncillariesModel>,
        ancillaryId: String
    ): Result<AncillariesCardConfigModel> {
        return ancillaries.into { ancillariesModel ->
            if(ancillariesModel.all.groups.isNotEmpty()) {
                extractAncillaryCardWithLocalizations(ancillariesModel, ancillaryId)
            } else Result.Error("Failed: No All Ancillaries.")
        }
    }

    private fun extractAncillaryCardWithLocalizations(
        ancillariesModel: AncillariesModel,
        ancillaryId: String
    ): Result<AncillariesCardConfigModel> {
        // firstOrNull takes the first card whose id equals ancillaryId, so if ids repeat, later
        // cards are ignored. No match returns an error that names the requested id.
        val ancillaryModel = ancillariesModel.cards.firstOrNull {
            it.id == ancillaryId } ?: return Result.Error("Failed to find ancillary by id=$ancillaryId")
        // A null from toAncillariesCardDetail means the card could not be turned into a detail
        // model, and that case also ends as an error.
        val ancillaryDetailModel: AncillariesCardDetailModel = ancillaryModel.toAncillariesCardDetail() ?: return Result.Error("Failed to map to card types.")

        // Localizations are requested again for every ancillaries emission, and flowOn in perform
        // places this call on the IO dispatcher. An error from it is passed through unchanged.
        return when (val result = localizationsUseCase.perform()) {
            is Result.Success -> Result.Success(
                value = ancillaryDetailModel.toAncillariesCardConfig(result.value)
            )
            is Result.Error -> result
        }
    }

}
