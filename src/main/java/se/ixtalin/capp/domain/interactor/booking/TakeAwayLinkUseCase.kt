/*
 * Turns the hotel-info stream into a stream of the hotel's take-away content. The WebLinkUseCase
 * parameters are copied into HotelInfoUseCase parameters, and each emitted hotel-info result is
 * remapped through into. A missing takeAway field becomes an error result instead of a success.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.domain.model.booking.hotelinfo.WebsiteModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class TakeAwayLinkUseCase(
    private val useCase: HotelInfoUseCase
) : ArgUseCase<Flow<Result<WebsiteModel>>, WebLinkUseCase.RetrievalParams> {

    override fun perform(params: WebLinkUseCase.RetrievalParams): Flow<Result<WebsiteModel>> {
        val argument =
                HotelInfoUseCase.RetrievalParams(
                        reservationCode = params.reservationCode,
                        accommodationId = params.accommodationId
                )

        // Consecutive equal results are dropped, so repeated identical hotel info does not emit
        // again; flowOn moves the upstream request and this mapping onto the IO dispatcher.
        return useCase.perform(argument)
                .map {
                    it.into { hotelInfo ->
                        val takeAwayContents = hotelInfo.hotel.takeAway
                        // A null takeAway yields Result.Error rather than a success holding null.
                        if (takeAwayContents != null) {
                            Result.Success(takeAwayContents)
                        } else {
                            Result.Error("Hotel info missing take away contents.")
                        }
                    }
                }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
    }
}
