/*
 * Loads ancillaries for a booking link through the booking API and turns every outcome into a
 * Result. That Result is either the mapped model or an Error carrying the backend text, the
 * response code or the thrown exception. The local storage is only handed on to BaseRepository.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillariesEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.AncillariesRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class AncillariesRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<AncillariesEntity, AncillariesModel>,
    storage: LocalStorage<AncillariesModel>
) : BaseRepository<AncillariesModel, AncillariesRepository.RetrievalParams>(storage),
    AncillariesRepository {

    override suspend fun fetch(params: AncillariesRepository.RetrievalParams): Result<AncillariesModel> {
        return try {
            // execute() runs the call on the current thread and throws IOException on network
            // failure, which is caught below.
            val response = api.getAncillaries(params.link).execute()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Result.Success(mapper.map(body))
                } else {
                    Result.Error("Empty response body!")
                }
            } else {
                // The backend's error body is used first. Only when there is none does the code
                // text apply, so a body-less 404 gives "Obtained 404 code from backend.".
                val description = response.errorBody()?.string()
                    ?: "Obtained ${response.code()} code from backend."
                Result.Error(description, NetworkException(response))
            }
        } catch (exception: IOException) {
            Result.Error(exception.localizedMessage ?: exception.cause.toString(), exception)
        } catch (exception: RuntimeException) {
            Result.Error("Something went wrong have a look at mapping approach! $exception", exception)
        }
    }
}
