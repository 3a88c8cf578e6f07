/*
 * Retrofit service for booking data in which every request takes a complete URL instead of a fixed
 * path. The eight data methods return a Call that runs only once the caller executes or enqueues
 * it. The file download is a suspend function instead.
 */
package se.ixtalin.capp.data.api.booking

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillariesEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingStaticLinksInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingTextInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.HotelInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.SummaryEntity

interface BookingApi {
    @GET
    fun getBooking(
        @Url url: String
    ): Call<BookingEntity>

    @GET
    fun getBookingTextInfo(
        @Url url: String
    ): Call<BookingTextInfoEntity>

    @GET
    fun getHotelInfo(
        @Url url: String
    ): Call<HotelInfoEntity>

    @GET
    fun getContactInfo(
        @Url url: String
    ): Call<ContactInfoEntity>

    @GET
    fun getSummary(
        @Url url: String
    ): Call<SummaryEntity>

    @GET
    fun getAncillaries(
        @Url url: String
    ): Call<AncillariesEntity>

    @GET
    fun getPriceSpecification(
        @Url url: String
    ): Call<PriceSpecificationEntity>

    @GET
    fun getInfoLinks(
        @Url url: String
    ): Call<BookingStaticLinksInfoEntity>

    @GET
    @Streaming
    suspend fun downloadFile(
        @Url url: String
    ): Response<ResponseBody>
}
