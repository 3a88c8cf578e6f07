/*
 * Turns the hotel-info stream for a reservation into a stream of that hotel's spa website. Each
 * hotel-info result is mapped to the spa entry, or to an Error when the hotel has none. Repeated
 * equal results are dropped, and upstream work runs on the IO dispatcher.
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

class SpaBookingLinkUseCase(
    private val useCase: HotelInfoUseCase
) : ArgUseCase<Flow<Result<WebsiteModel>>, WebLinkUseCase.RetrievalParams> {

    override fun perform(params: WebLinkUseCase.RetrievalParams): Flow<Result<WebsiteModel>> {

        // Only the reservation code and accommodation id from the web-link params are passed on to
        // the hotel-info use case.
        return useCase.perform(
            HotelInfoUseCase.RetrievalParams(
                params.reservationCode,
                params.accommodationId
            )
        ).map { result ->
            result into { details ->
                details.hotel.spa?.let {
                    // A null spa is turned into an Error rather than a missing value, so
                    // collectors still receive a Result.
                    Result.Success(it)
                } ?: Result.Error("Hotel info missing spa reservation contents.")
            }
        }.distinctUntilChanged().flowOn(Dispatchers.IO)
    }
}
