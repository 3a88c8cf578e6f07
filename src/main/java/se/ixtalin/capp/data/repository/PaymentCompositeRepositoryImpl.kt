/*
 * Fetches a whole booking and exposes only its payments. fetch downloads the booking and maps it
 * into a CompositeBookingModel. The lambda handed to BaseCompositeRepository then turns that
 * composite result into a result holding just the payment list. TransportCompositeRepositoryImpl
 * calls the same getBooking endpoint with the same mapper type and differs only in which list its
 * lambda picks.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel
import se.ixtalin.capp.domain.model.booking.payment.PaymentModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.PaymentCompositeRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class PaymentCompositeRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<BookingEntity, CompositeBookingModel>,
    localStorage: LocalStorage<CompositeBookingModel>
) : BaseCompositeRepository<List<PaymentModel>, CompositeBookingModel, PaymentCompositeRepository.RetrievalParams>(localStorage, { compositeResult ->
    // Narrows the composite booking result to its payments, keeping metadata.
    when (compositeResult) {
        is Result.Success -> {
            // The success result is a new object, so metadata has to be copied across explicitly
            // or the narrowed result would not carry it.
            Result.Success(
                compositeResult.value.payments
            ).also { it.metadata = compositeResult.metadata }
        }
        is Result.Error -> {
            // An error holds no booking to narrow, so it is passed on through copy().
            compositeResult.copy()
        }
    }
}), PaymentCompositeRepository {
    override suspend fun fetch(
        params: PaymentCompositeRepository.RetrievalParams
    ): Result<CompositeBookingModel> {
        return try {
            // Payments come from the full booking endpoint, and the whole body is mapped, not only
            // its payment part.
            val response = api.getBooking(params.link).execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    return Result.Success(mapper.map(it))
                } ?: return Result.Error("Empty response body!")
            } else {
                // For a failed status with an empty error body, e.g. 404, the message reads
                // "Obtained 404 code from backend.".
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
