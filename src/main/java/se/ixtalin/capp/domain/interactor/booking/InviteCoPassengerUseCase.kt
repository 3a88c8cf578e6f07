/*
 * Exposes the co-passenger invite data of a booking as a flow. perform requests the booking stream
 * for a reservation code and maps each emitted booking result through convertToInviteCoPaxModel.
 * It then drops consecutive equal results and runs the upstream work on the IO dispatcher.
 */
package se.ixtalin.capp.domain.interactor.booking

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.InviteCoPaxToBooking
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class InviteCoPassengerUseCase(
    private val bookingUseCase: BookingFlowUseCase
) : ArgUseCase<Flow<Result<InviteCoPaxToBooking>>, String> {

    override fun perform(reservationCode: String): Flow<Result<InviteCoPaxToBooking>> =
        bookingUseCase.perform(BookingFlowUseCase.RetrievalParams(reservationCode))
            .map { bookingResult -> convertToInviteCoPaxModel(bookingResult) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    @VisibleForTesting
    fun convertToInviteCoPaxModel(
        bookingResult: Result<BookingModel>
    ): Result<InviteCoPaxToBooking> = bookingResult.into { bookingModel ->
        bookingModel.inviteCoPaxToBooking?.let {
            // A booking without inviteCoPaxToBooking yields a Result.Error rather than null, so
            // callers can treat its absence like any other failed lookup.
            Result.Success(it)
        } ?: Result.Error("Cannot find any inviteCoPaxToBooking in the booking model")
    }
}
