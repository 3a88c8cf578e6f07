/*
 * Declares the hotel website lookup as a use case that takes a reservation code and accommodation
 * id and returns a flow of results.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.domain.model.booking.hotel.website.HotelWebsiteDetailsModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.interactor.usecase.ArgUseCase

interface WebLinkUseCase : ArgUseCase<Flow<Result<HotelWebsiteDetailsModel>>, WebLinkUseCase.RetrievalParams> {
    data class RetrievalParams(val reservationCode: String, val accommodationId: String)
}
