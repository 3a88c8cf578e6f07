/*
 * Declares booking lookups: a Flow of Results for a reservation code and link, and a direct Result
 * fetched by link alone.
 */
package se.ixtalin.capp.domain.repository

import kotlinx.coroutines.flow.Flow
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result

interface BookingRepository {
    fun getBooking(params: RetrievalParams): Flow<Result<BookingModel>>

    fun getBooking(link: String): Result<BookingModel>

    data class RetrievalParams(
        val reservationCode: String,
        val link: String
    )
}
