/*
 * Loads hotel information for a booking from the backend and maps it into a HotelInfoModel.
 * Storage handling comes from BaseRepository, built with the given local storage, and this class
 * only supplies fetch. Every outcome, including failures, is returned as a Result instead of being
 * thrown.
 */
package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.data.api.booking.BookingApi
import se.ixtalin.capp.data.api.booking.entity.response.booking.HotelInfoEntity
import se.ixtalin.capp.data.storage.localstorage.LocalStorage
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.HotelInfoRepository
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

class HotelInfoRepositoryImpl(
    private val api: BookingApi,
    private val mapper: Mapper<HotelInfoEntity, HotelInfoModel>,
    localStorage: LocalStorage<HotelInfoModel>
) : BaseRepository<HotelInfoModel, HotelInfoRepository.RetrievalParams>(localStorage),
    HotelInfoRepository {
    override suspend fun fetch(
        params: HotelInfoRepository.RetrievalParams
    ): Result<HotelInfoModel> {
        return try {
            // execute() blocks the calling thread until the response arrives; the link from params
            // is passed on unchanged.
            val response = api.getHotelInfo(params.link).execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    return Result.Success(mapper.map(it))
                } ?: return Result.Error("Empty response body!")
            } else {
                // For a failed status with no error body, e.g. 503, the message becomes "Obtained
                // 503 code from backend.".
                return Result.Error(
                    response.errorBody()?.string() ?: "Obtained ${response.code()} code from backend.",
                    NetworkException(response)
                )
            }
        } catch (e: IOException) {
            // When the exception has no localized message its cause is printed instead, which
            // gives the text "null" if there is no cause.
            Result.Error(e.localizedMessage ?: "${e.cause}", e)
        } catch (error: RuntimeException) {
            return Result.Error("Something went wrong have a look at mapping approach! $error", error)
        }
    }
}
