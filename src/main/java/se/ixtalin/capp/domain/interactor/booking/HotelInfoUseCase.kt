/*
 * Builds a stream of hotel details for one accommodation in a reservation. The booking flow for
 * the reservation code drives the stream. Each booking result becomes a hotel info request to the
 * repository, using the booking's hotel info link. Each hotel info result is narrowed to the hotel
 * whose id matches the accommodation id. That hotel is then joined with the response's links and a
 * localized card title. Failures visible here come out as Result.Error values in the stream.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.interactor.util.sanitizePossibleRelativeUrl
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoDetailsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoHotelModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoLinksModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoLocalizationsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.domain.model.common.intoFlow
import se.ixtalin.capp.domain.repository.HotelInfoRepository
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

/**
 * All dependencies are read-only vals, so perform only builds a new flow from its params and keeps
 * no state between calls.
 */
class HotelInfoUseCase(
    private val bookingUseCase: BookingFlowUseCase,
    private val hotelInfoRepository: HotelInfoRepository,
    private val localizationsUseCase: LocalizationsUseCase,
    private val urlItemUtil: UrlItemUtil
): ArgUseCase<Flow<Result<HotelInfoDetailsModel>>, HotelInfoUseCase.RetrievalParams> {

    /**
     * reservationCode picks the booking; accommodationId is compared by exact equality against
     * each hotel's id in the hotel info response.
     */
    data class RetrievalParams(
        val reservationCode: String,
        val accommodationId: String
    )

    override fun perform(params: RetrievalParams): Flow<Result<HotelInfoDetailsModel>> {
        /**
         * flatMapLatest cancels the inner hotel info flow when the booking emits again;
         * distinctUntilChanged drops only consecutive equal results, and flowOn moves all
         * upstream work to IO.
         */
        return getBooking(params.reservationCode)
            .flatMapLatest(transform = this::getHotelInfo)
            .map { convertToHotelInfoDetails(it, params.accommodationId) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO) // To allow caller to invoke from UI thread.
    }

    private fun getBooking(reservationCode: String): Flow<Result<BookingModel>> {
        return bookingUseCase.perform(BookingFlowUseCase.RetrievalParams(reservationCode))
    }

    /**
     * intoFlow hands a successful booking to retrieveHotelInfoFlow; what a non-success booking
     * result turns into is decided inside intoFlow.
     */
    private fun getHotelInfo(booking: Result<BookingModel>): Flow<Result<HotelInfoModel>> {
        return booking.intoFlow(this::retrieveHotelInfoFlow)
    }

    /**
     * A booking without a hotel info link emits a single error and never calls the repository. The
     * link may be relative, so it goes through sanitizePossibleRelativeUrl with urlItemUtil before
     * use.
     */
    private fun retrieveHotelInfoFlow(booking: BookingModel): Flow<Result<HotelInfoModel>> {
        return booking.bookingLinksModel.hotelInfoLink
            ?.let { hotelInfoLink ->
                val hotelInfoLinkModel = sanitizePossibleRelativeUrl(urlItemUtil, hotelInfoLink)
                // The reservation code sent to the repository is the loaded booking's
                // reservationNumber, not the code passed to perform.
                val hotelInfoRetrievalParams = HotelInfoRepository.RetrievalParams.Retrieve(
                    reservationCode = booking.reservationNumber,
                    link = hotelInfoLinkModel
                )
                hotelInfoRepository.get(hotelInfoRetrievalParams)
            }
            ?: flowOf(Result.Error("Failed: HotelInfo URL is null"))
    }

    /**
     * Two nested into calls unwrap the hotel info result first, then the localizations, which are
     * requested again on every emission. Only the first hotel with a matching id is used, so later
     * duplicates are ignored. An empty hotels list or no match yields the error below.
     */
    private fun convertToHotelInfoDetails(
        hotelInfoResult: Result<HotelInfoModel>,
        accommodationId: String
    ): Result<HotelInfoDetailsModel> {
        return hotelInfoResult.into { hotelInfo ->
            localizationsUseCase.perform().into { localizationProvider ->
                hotelInfo.hotels.firstOrNull { it.id == accommodationId }
                    ?.let {
                        Result.Success(
                            it.toHotelDetailsModel(localizationProvider, hotelInfo.links)
                        )
                    }
                    ?: Result.Error("Failed: Hotel info had no hotel with accommodationId: $accommodationId")
            }
        }
    }

    private fun HotelInfoHotelModel.toHotelDetailsModel(
        provider: LocalizationProvider,
        links: HotelInfoLinksModel
    ): HotelInfoDetailsModel {
        // The card title is the only localized text, and the same string resource is passed as
        // both arguments of getLocalization.
        val localizations = HotelInfoLocalizationsModel(
            title = provider.getLocalization(
                R.string.tc_localized_trip_hotel_info_card_title,
                R.string.tc_localized_trip_hotel_info_card_title,
            ),
        )
        // The chosen hotel is kept as is, while links come from the whole hotel info response
        // rather than from the hotel itself.
        return HotelInfoDetailsModel(
            hotel = this,
            links = links,
            localizations = localizations
        )
    }
}
