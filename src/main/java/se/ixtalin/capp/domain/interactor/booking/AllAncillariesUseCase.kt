/*
 * Turns a reservation code into a stream of ancillary configuration results combined with
 * localizations. The code is resolved to a booking identifier through GraphQL, the booking is
 * fetched from its URL, and the booking's ancillaries URL then drives the ancillaries fetch. Each
 * ancillaries result is converted into details and merged with the current localizations. A
 * missing identifier, a missing ancillaries URL or a failed localization lookup reaches the stream
 * as an error result instead of ending it.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.ancillary.AllAncillariesConfigModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel
import se.ixtalin.capp.domain.model.booking.ancillary.toAllAncillariesDetails
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.repository.AncillariesRepository
import se.ixtalin.capp.domain.repository.BookingCompositeRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase
import se.ixtalin.capp.presentation.model.booking.ancillaries.toAllAncillaries

import travel.nltg.shared.graphql.GraphQLManager

/**
 * Retrieves ancillaries with localizations.
 */
class AllAncillariesUseCase(
    private val bookingRepository: BookingCompositeRepository,
    private val ancillariesRepository: AncillariesRepository,
    private val localizationsUseCase: LocalizationsUseCase,
    private val graphQL: GraphQLManager
) : ArgUseCase<Flow<Result<AllAncillariesConfigModel>>, String> {

    /**
     * Each identifier emission starts its own booking lookup and cancels the earlier one. A
     * null identifier becomes an error result instead of ending the flow. Equal consecutive
     * results are dropped, and all upstream work runs on Dispatchers.IO.
     */
    override fun perform(reservationCode: String): Flow<Result<AllAncillariesConfigModel>> =
        this.graphQL.bookingIdentifier(reservationCode)
            .flatMapLatest { identifier ->
                if (identifier == null) flowOf(Result.Error("No booking found"))
                else getBooking(identifier.bookingUrl, reservationCode)
            }
            .flatMapLatest(transform = ::getAncillaries)
            .map(::extractAncillariesWithLocalizations)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * By its signature, `into` hands only the wrapped AncillariesModel to
     * extractAllAncillariesWithLocalizations, which builds the Result itself.
     */
    fun extractAncillariesWithLocalizations(ancillaries: Result<AncillariesModel>): Result<AllAncillariesConfigModel> =
        ancillaries into ::extractAllAncillariesWithLocalizations

    /**
     * The booking is looked up by both the reservation code and the booking URL taken from the
     * GraphQL identifier.
     */
    private fun getBooking(url: String, reservationCode: String) =
        bookingRepository.getFromComposite(
            BookingCompositeRepository.RetrievalParams.Retrieve(reservationCode, url)
        )

    /**
     * Because perform calls this through flatMapLatest, a newer booking result cancels the
     * ancillaries fetch started for an older one.
     */
    private fun getAncillaries(booking: Result<BookingModel>) =
        booking intoFlow ::retrieveAllAncillariesFlow

    fun retrieveAllAncillariesFlow(booking: BookingModel): Flow<Result<AncillariesModel>> {

        val ancillariesUrl = booking.bookingLinksModel.ancillariesUrl

        // A booking without an ancillaries link gets a single error emission instead of a
        // repository call.
        return if (ancillariesUrl != null) {
            ancillariesRepository.get(
                AncillariesRepository.RetrievalParams.Retrieve(
                    booking.reservationNumber,
                    ancillariesUrl
                )
            )
        } else {
            flowOf(Result.Error("Failed: Ancillaries URL is null"))
        }
    }

    fun extractAllAncillariesWithLocalizations(ancillaries: AncillariesModel): Result<AllAncillariesConfigModel> {
        val details = ancillaries.all.toAllAncillariesDetails()

        // Localizations are read synchronously once for each ancillaries emission, so a change in
        // localizations alone produces no new value. This call runs on Dispatchers.IO through the
        // flowOn in perform.
        return when (val localization = this.localizationsUseCase.perform()) {

            is Result.Success -> {
                Result.Success(
                    details.toAllAncillaries(localization.value)
                )
            }

            is Result.Error -> {
                // The localization error is returned unchanged, so the ancillary details already
                // built are discarded.
                localization
            }
        }
    }
}
