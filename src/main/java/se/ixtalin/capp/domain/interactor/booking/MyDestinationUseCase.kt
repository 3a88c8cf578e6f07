/*
 * Turns the booking stream for one reservation code into a stream of its destination links. Each
 * booking result is mapped to the links, or to an error when the booking has none, and a result
 * equal to the one before it is not emitted again.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.MyDestinationLinks
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class MyDestinationUseCase(
    private val bookingUseCase: BookingFlowUseCase
) : ArgUseCase<Flow<Result<List<MyDestinationLinks>>>, String> {
    override fun perform(reservationCode: String): Flow<Result<List<MyDestinationLinks>>> {
        // flowOn moves the upstream booking retrieval, the mapping and the equality check onto
        // Dispatchers.IO, while collectors keep their own context.
        return bookingUseCase.perform(BookingFlowUseCase.RetrievalParams(reservationCode))
            .map { bookingResult -> convertToMyDestinationModel(bookingResult) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    private fun convertToMyDestinationModel(bookingResult: Result<BookingModel>): Result<List<MyDestinationLinks>> {
        return bookingResult.into {
            // Only a null link list becomes an error; an empty list is still passed on as a
            // success.
            it.myDestinationLinks?.let { links -> Result.Success(links) }
                ?: Result.Error("Cannot find any my destination in the booking model")
        }
    }
}
