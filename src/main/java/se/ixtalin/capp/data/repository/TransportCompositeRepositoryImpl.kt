/*
 * Fetches a whole booking and exposes only its transports. fetch loads the booking and maps it
 * into a CompositeBookingModel. The lambda given to BaseCompositeRepository then reduces that
 * composite result to the transport list. PaymentCompositeRepositoryImpl uses the same getBooking
 * call and mapper type and differs only in the list its lambda picks.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.TransportCompositeRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class TransportCompositeRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<BookingEntity, CompositeBookingModel>,
    localStorage: LocalStorage<CompositeBookingModel>
) : BaseCompositeRepository<List<TransportModel>, CompositeBookingModel, TransportCompositeRepository.RetrievalParams>(localStorage, { compositeResult ->
    // Narrows the composite booking result to its transports, keeping metadata.
    when (compositeResult) {
        is Result.Success -> {
            // A new Success is built around the transport list, and the metadata is set on it
            // explicitly; without the also block the narrowed result would not carry it.
            Result.Success(
                compositeResult.value.transports
            ).also { it.metadata = compositeResult.metadata }
        }
        is Result.Error -> {
            // An error holds no booking to narrow, so it is passed on through copy().
            compositeResult.copy()
        }
    }
}), TransportCompositeRepository {
    override suspend fun fetch(
        params: TransportCompositeRepository.RetrievalParams
    ): Result<CompositeBookingModel> {
        return try {
            // Transports come from the full booking endpoint, and the entire body is mapped before
            // narrowing.
            val response = api.getBooking(params.link).execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    return Result.Success(mapper.map(it))
                } ?: return Result.Error("Empty response body!")
            } else {
                // For a failed status with no error body, e.g. 502, the message becomes "Obtained
                // 502 code from backend.".
                return Result.Error(
                    response.errorBody()?.string() ?: "Obtained ${response.code()} code from backend.",
                    NetworkException(response)
                )
            }
        } catch (e: IOException) {
            Result.Error(e.localizedMessage ?: "${e.cause}", e)
        } catch (error: RuntimeException) {
            return Result.Error("Something went wrong have a look at mapping approach! $error", error)
        }
    }
}
