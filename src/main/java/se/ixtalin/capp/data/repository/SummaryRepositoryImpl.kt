/*
 * Fetches a booking summary from the backend and maps it into a SummaryModel. Storage comes from
 * BaseRepository, built with the given local storage, while fetch turns each response or exception
 * into a Result.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.SummaryEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.SummaryRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class SummaryRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<SummaryEntity, SummaryModel>,
    localStorage: LocalStorage<SummaryModel>
) : BaseRepository<SummaryModel, SummaryRepository.RetrievalParams>(localStorage),
    SummaryRepository {
    override suspend fun fetch(
        params: SummaryRepository.RetrievalParams
    ): Result<SummaryModel> {
        return try {
            // execute() blocks until the backend answers, so fetch must not run on a thread that
            // cannot block.
            val response = api.getSummary(params.link).execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    // The return inside let leaves fetch directly, so the elvis branch runs only
                    // when the body is null.
                    return Result.Success(mapper.map(it))
                } ?: return Result.Error("Empty response body!")
            } else {
                // A non-success status is kept as a NetworkException built from the response, with
                // the error body or status code, e.g. 401, as the message.
                return Result.Error(
                    response.errorBody()?.string() ?: "Obtained ${response.code()} code from backend.",
                    NetworkException(response)
                )
            }
        } catch (e: IOException) {
            // A null localized message is replaced by the cause as text, which is "null" when no
            // cause is set.
            Result.Error(e.localizedMessage ?: "${e.cause}", e)
        } catch (error: RuntimeException) {
            return Result.Error("Something went wrong have a look at mapping approach! $error", error)
        }
    }
}
