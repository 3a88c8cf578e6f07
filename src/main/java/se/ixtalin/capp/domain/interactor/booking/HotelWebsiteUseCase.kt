/*
 * Turns the hotel info stream for a reservation and accommodation into a stream of hotel website
 * details, each paired with a localized card title. perform fetches hotel info and reduces each
 * emission to its website, or to an error when there is none. It then hands that result to
 * convertToHotelWebsiteDetails, which adds the localizations from LocalizationsUseCase.
 * Consecutive equal results are dropped, and the upstream work runs on the IO dispatcher.
 */
package se.ixtalin.capp.domain.interactor.booking

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.hotel.website.HotelWebsiteDetailsModel
import se.ixtalin.capp.domain.model.booking.hotel.website.HotelWebsiteLocalizationsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.WebsiteModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.usecase.ArgUseCase

/**
 * A use case for the hotel website details of a booking
 */
class HotelWebsiteUseCase(
    private val hotelInfoUseCase: HotelInfoUseCase,
    private val localizationsUseCase: LocalizationsUseCase
) : WebLinkUseCase,
    ArgUseCase<Flow<Result<HotelWebsiteDetailsModel>>, WebLinkUseCase.RetrievalParams> {

    /**
     * A missing website becomes a Result.Error with a fixed message rather than a null, so
     * downstream code always receives a Result. flowOn(Dispatchers.IO) moves the operators above
     * it onto IO, including the hotel info and localization calls, but not the collector.
     */
    override fun perform(params: WebLinkUseCase.RetrievalParams): Flow<Result<HotelWebsiteDetailsModel>> =
        hotelInfoUseCase.perform(HotelInfoUseCase.RetrievalParams(params.reservationCode, params.accommodationId))
            .map { result ->
                result.into { info ->
                    info.hotel.website?.let { Result.Success(it) }
                        ?: Result.Error("Hotel info missing website contents.")
                }
            }
            .map { convertToHotelWebsiteDetails(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * localizationsUseCase.perform() is called synchronously on every emission. The card title is
     * looked up through the provider using the hotel website card title string resource.
     */
    @VisibleForTesting
    fun convertToHotelWebsiteDetails(hotelWebsite: Result<WebsiteModel>): Result<HotelWebsiteDetailsModel> =
        hotelWebsite.into { website ->
            localizationsUseCase.perform().into { localizationProvider ->
                val localizationsModel = HotelWebsiteLocalizationsModel(
                    cardTitle = localizationProvider.getLocalization(
                        R.string.tc_localized_trip_hotel_website_card_title,
                        R.string.tc_localized_trip_hotel_website_card_title
                    )
                )
                // The website model passes through unchanged; only the localizations are added
                // alongside it.
                Result.Success(HotelWebsiteDetailsModel(websiteModel = website, localizations = localizationsModel))
            }
        }
}
