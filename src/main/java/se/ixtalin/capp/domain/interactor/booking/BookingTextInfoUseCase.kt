package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.domain.model.booking.BookingTextInfoBlockModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.repository.BookingTextInfoRepository
import se.ixtalin.capp.interactor.usecase.ArgUseCase

/**
 * [ArgUseCase] gets a specific [BookingTextInfoBlockModel] matching a provided id.
 */
class BookingTextInfoUseCase(
    private val bookingUseCase: BookingFlowUseCase,
    private val repository: BookingTextInfoRepository
): ArgUseCase<Flow<Result<BookingTextInfoBlockModel>>, BookingTextInfoUseCase.RetrievalParams> {

    /**
     * Use this to request a specific info block from the [BookingTextInfoRepository].
     *
     * @param params
     * @see [RetrievalParams]
     *
     * @return a [Flow] of [Result] containing a [BookingTextInfoBlockModel]
     */
    override fun perform(params: RetrievalParams): Flow<Result<BookingTextInfoBlockModel>> {
        // Get Booking information with the provided booking code
        return bookingUseCase
            .perform(BookingFlowUseCase.RetrievalParams(params.reservationCode))
            .flatMapLatest { result ->
                result.intoFlow { booking ->
                    // Verify the booking link contains the information we need
                    booking.bookingLinksModel.bookingTextInfoLink?.let { bookingInfoLink ->
                        // Create the parameters for our next repository call
                        BookingTextInfoRepository.RetrievalParams.Retrieve(
                                reservationCode = params.reservationCode,
                                link = bookingInfoLink
                        ).let { repository.get(it) }
                    } ?: flowOf(Result.Error("No link to Booking Info Texts on Booking: ${params.reservationCode}"))
                }
            }
            .distinctUntilChanged()
            .map { result ->
                result.into { bookingInfoModel ->
                    val model = bookingInfoModel.infoBlocks.firstOrNull { it.id == params.infoBlockId }

                    // Only the first block whose id matches is used, so duplicate ids in the
                    // response are ignored and an empty block list falls through to the error. The
                    // distinctUntilChanged above drops any emission equal to the previous one, so
                    // an unchanged response is not searched again.
                    if (model != null) {
                        // Only the matched block is emitted, not the whole response.
                        Result.Success(model)
                    } else {
                        // A missing id is returned as a value rather than thrown, so the flow
                        // keeps running and a later emission from the booking flow can still yield
                        // a match.
                        Result.Error("Info Block for id: ${params.infoBlockId} not found in response.")
                    }
                }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Params used for [BookingTextInfoUseCase].
     * @param reservationCode Used to retrieve booking information.
     * @param infoBlockId Used to find the correct info block.
     */
    data class RetrievalParams(
        val reservationCode: String,
        val infoBlockId: String,
    )
}
