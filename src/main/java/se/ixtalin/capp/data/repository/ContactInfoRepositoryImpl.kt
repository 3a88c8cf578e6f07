/*
 * Retrieves contact information for a booking from the link in the params and maps it to a
 * ContactInfoModel. The local storage goes to BaseRepository, which handles caching around fetch.
 * Success, an empty body, HTTP errors, I/O failures and runtime failures are all reported as
 * Result values rather than thrown.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.ContactInfoRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class ContactInfoRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<ContactInfoEntity, ContactInfoModel>,
    localStorage: LocalStorage<ContactInfoModel>,
) : BaseRepository<ContactInfoModel, ContactInfoRepository.RetrievalParams>(localStorage), ContactInfoRepository {

    /**
     * map comes into scope through with(mapper). The call is executed synchronously on the current
     * thread.
     */
    override suspend fun fetch(params: ContactInfoRepository.RetrievalParams) = with(mapper) {
        try {
            val call = api.getContactInfo(params.link)
            val response = call.execute()
            return@with when {
                // A null body on a successful response gives an Error, so map only ever runs on
                // a non-null entity.
                response.isSuccessful -> response.body()?.let { Result.Success(map(it)) } ?: Result.Error("Empty response body!")
                else -> {
                    // Uses the error body text if present. Otherwise, for example, a 403 gives
                    // "Obtained 403 code from backend.".
                    val errorMessage = response.errorBody()?.string() ?: "Obtained ${response.code()} code from backend."
                    Result.Error(errorMessage, NetworkException(response))
                }
            }
        }
        // Some issues with the infrastructure
        catch (throwable: IOException) {
            // If both localizedMessage and cause are null, the message becomes the text "null".
            val message = throwable.localizedMessage ?: throwable.cause.toString()
            Result.Error(message, throwable)
        }
        // Something went wrong have a look at mapping approach!
        catch (throwable: RuntimeException) {
            // This also catches any RuntimeException thrown by map while converting the entity.
            val message = "Something went wrong have a look at mapping approach! $throwable"
            Result.Error(message, throwable)
        }
    }
}
