/*
 * Emits the booking for a reservation code. A composite repository lookup starts for each booking
 * identifier emitted through GraphQL, and flatMapLatest cancels the previous lookup when a newer
 * identifier arrives. A null identifier produces a single "No booking found" error instead of a
 * lookup.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

import se.ixtalin.capp.domain.graphql.extensions.bookingIdentifier
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.BookingCompositeRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

import travel.nltg.shared.graphql.GraphQLManager

class BookingFlowUseCase(
    private val bookingRepository: BookingCompositeRepository,
    private val graphQL: GraphQLManager
) : ArgUseCase<Flow<Result<BookingModel>>, BookingFlowUseCase.RetrievalParams> {

    override fun perform(params: RetrievalParams): Flow<Result<BookingModel>> {
        // flowOn sits inside flatMapLatest, so only the repository lookup runs on the IO
        // dispatcher. bookingIdentifier runs in the collector's context.
        return graphQL.bookingIdentifier(params.reservationCode).flatMapLatest { booking ->
            if(booking == null) return@flatMapLatest flowOf(Result.Error("No booking found"))
            // The Retrieve parameters are the identifier's number and bookingUrl, the same pair
            // AncillaryUseCase passes to its booking lookup.
            bookingRepository.getFromComposite(
                params = BookingCompositeRepository.RetrievalParams.Retrieve(booking.number, booking.bookingUrl)
            ).flowOn(Dispatchers.IO)
        }
    }

    /**
     * Holds only the reservation code, which is used to resolve the booking identifier.
     */
    data class RetrievalParams(val reservationCode: String)
}
