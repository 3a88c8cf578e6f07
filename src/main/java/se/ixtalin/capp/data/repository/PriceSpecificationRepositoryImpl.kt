/*
 * Retrieves the price specification behind a link and maps it into a PriceSpecificationModel.
 * BaseRepository, built with the given local storage, handles storage; this class provides only
 * the network fetch. HTTP failures, empty bodies and thrown exceptions are all turned into
 * Result.Error values.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.PriceSpecificationRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class PriceSpecificationRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<PriceSpecificationEntity, PriceSpecificationModel>,
    localStorage: LocalStorage<PriceSpecificationModel>
) : BaseRepository<PriceSpecificationModel, PriceSpecificationRepository.RetrievalParams>(localStorage),
    PriceSpecificationRepository {
    override suspend fun fetch(
        params: PriceSpecificationRepository.RetrievalParams
    ): Result<PriceSpecificationModel> {
        return try {
            // The call runs synchronously on the current thread; params.link alone selects the
            // resource.
            val response = api.getPriceSpecification(params.link).execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    // A successful status with a null body falls through to the elvis branch and
                    // yields the "Empty response body!" error.
                    return Result.Success(mapper.map(it))
                } ?: return Result.Error("Empty response body!")
            } else {
                // The error body text takes precedence; only when it is absent is the status code,
                // e.g. 500, put into the message.
                return Result.Error(
                    response.errorBody()?.string() ?: "Obtained ${response.code()} code from backend.",
                    NetworkException(response)
                )
            }
        } catch (e: IOException) {
            Result.Error(e.localizedMessage ?: "${e.cause}", e)
        } catch (error: RuntimeException) {
            // Catches runtime exceptions thrown anywhere in the try, including those from
            // mapper.map.
            return Result.Error("Something went wrong have a look at mapping approach! $error", error)
        }
    }
}
