/*
 * Downloads a booking's static links from the URL given in the retrieval params and maps the
 * response entity to a StaticLinksModel. Local caching is left to BaseRepository, which receives
 * the storage. Every outcome, including network and mapping failures, is returned as a Result
 * rather than thrown.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingStaticLinksInfoEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.BookingStaticLinksRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class BookingStaticLinksRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<BookingStaticLinksInfoEntity, StaticLinksModel>,
    localStorage: LocalStorage<StaticLinksModel>,
) : BaseRepository<StaticLinksModel, BookingStaticLinksRepository.RetrievalParams>(localStorage), BookingStaticLinksRepository {

    /**
     * with(mapper) puts map in scope for the block. execute() runs the Retrofit call synchronously
     * on whichever thread the caller's coroutine is using.
     */
    override suspend fun fetch(params: BookingStaticLinksRepository.RetrievalParams): Result<StaticLinksModel> = with(mapper) {
        try {
            val call = api.getInfoLinks(params.link)
            val response = call.execute()
            // A 2xx response with no body becomes an Error with no exception attached, so map
            // never sees null.
            return@with if (response.isSuccessful) {
                response.body().let {
                    if (it != null) {
                        Result.Success(map(it))
                    } else {
                        Result.Error("Empty response body!")
                    }
                }
            } else {
                // Prefers the backend's error body text. Without one, a 404 gives "Obtained 404
                // code from backend.".
                val errorMessage = response.errorBody()?.string()
                    ?: "Obtained ${response.code()} code from backend."
                Result.Error(errorMessage, NetworkException(response))
            }
        } catch (throwable: IOException) {
            // When localizedMessage is null and there is no cause, Kotlin's toString on the null
            // cause yields the text "null".
            val message = throwable.localizedMessage ?: throwable.cause.toString()
            Result.Error(message, throwable)
        } catch (throwable: RuntimeException) {
            val message = "Something went wrong have a look at mapping approach! $throwable"
            Result.Error(message, throwable)
        }
    }
}
