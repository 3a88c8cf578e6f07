/*
 * Fetches booking text information from the link in the retrieval params and maps it to a
 * BookingTextInfoModel. Storage is handed to BaseRepository for local caching. The HTTP status,
 * the body, I/O failures and runtime failures each become a Result.Success or Result.Error, so
 * callers never see these exceptions.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingTextInfoEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.BookingTextInfoRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

/**
 * Unlike the sibling repositories, these constructor values are public properties. storage is both
 * exposed here and passed to BaseRepository.
 */
class BookingTextInfoRepositoryImpl(
    val api: BookingApi,
    val mapper: Mapper<BookingTextInfoEntity, BookingTextInfoModel>,
    val storage: LocalStorage<BookingTextInfoModel>,
) : BaseRepository<BookingTextInfoModel, BookingTextInfoRepository.RetrievalParams>(storage), BookingTextInfoRepository {

    /**
     * The return type is inferred from the with block, which yields a Result of
     * BookingTextInfoModel on every path.
     */
    override suspend fun fetch(params: BookingTextInfoRepository.RetrievalParams) =
        with(mapper) {
            // The try wraps both the network call and map, so a mapping exception is turned into
            // an Error instead of escaping fetch.
            try {
                val call = api.getBookingTextInfo(params.link)
                val response = call.execute()
                // Only 2xx statuses count as successful here. Every other status goes to the error
                // branch below.
                return@with if (response.isSuccessful) {
                    response.body().let {
                        if (it != null) {
                            Result.Success(map(it))
                        } else {
                            Result.Error("Empty response body!")
                        }
                    }
                } else {
                    // With no error body, a 500 status produces "Obtained 500 code from backend.".
                    // NetworkException carries the full response for callers that need more than
                    // the message.
                    val errorMessage = response.errorBody()?.string()
                        ?: "Obtained ${response.code()} code from backend."
                    Result.Error(errorMessage, NetworkException(response))
                }
            } catch (throwable: IOException) {
                // Some issues with the infrastructure
                val message = throwable.localizedMessage ?: throwable.cause.toString()
                // The IOException itself is kept as the cause, so callers can inspect it beyond
                // the message text.
                Result.Error(message, throwable)
            } catch (throwable: RuntimeException) {
                // Something went wrong have a look at mapping approach!
                val message = "Something went wrong have a look at mapping approach! $throwable"
                // The exception's toString is appended, so the message includes its class name and
                // text.
                Result.Error(message, throwable)
            }
        }
}
