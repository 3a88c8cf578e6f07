/*
 * Fetches a booking over the network, maps the returned entity to a composite booking model and
 * passes local storage and a booking-extracting mapping to BaseCompositeRepository. The blocking
 * Retrofit call runs inside safeCall, and a not-found network error is then remapped to a
 * removed-value cache exception.
 */
package se.ixtalin.capp.data.repository

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.data.common.extensions.isNotFoundError
import se.ixtalin.capp.data.storage.cache.CacheException
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.map
import se.ixtalin.capp.domain.repository.BookingCompositeRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

/**
 * The base class is given a mapper from a composite model result to the result of its booking.
 */
class BookingCompositeRepositoryImpl(
        private val api: BookingApi,
        private val mapper: Mapper<BookingEntity, CompositeBookingModel>,
        localStorage: LocalStorage<CompositeBookingModel>
) : BaseCompositeRepository<BookingModel, CompositeBookingModel, BookingCompositeRepository.RetrievalParams>(localStorage, { mapped -> mapped.map { it.booking } }),
        BookingCompositeRepository {

    override suspend fun fetch(params: BookingCompositeRepository.RetrievalParams): Result<CompositeBookingModel> {
        return safeCall {
            // execute() blocks the calling thread until the response arrives.
            val response: retrofit2.Response<BookingEntity> = api.getBooking(params.link).execute()

            if (response.isSuccessful) {
                // A successful response can still have a null body, which becomes Result.Error
                // with "Empty response body!".
                response.body()?.let { body: BookingEntity ->
                    val mappedValue: CompositeBookingModel = mapper.map(body)
                    Result.Success(mappedValue)
                } ?: Result.Error("Empty response body!")
            } else {
                // The backend's error text is preferred; without an error body a 404 gives
                // "Obtained 404 code from backend.".
                val message = response.errorBody()?.string() ?: "Obtained ${response.code()} code from backend."
                // The response is kept in NetworkException so the not-found check after safeCall
                // can inspect it.
                Result.Error(message, NetworkException(response))
            }
        // A "not found" response means the booking no longer exists, so it is reported as a removed value
        }.mapErrorTo(CacheException.ValueRemovedException::class.java) { exception: NetworkException -> exception.isNotFoundError }
    }
}
