/*
 * Turns the hotel info stream for a reservation into a stream of the hotel's table reservation
 * website, paired with a localized card title. perform picks the table reservation website out of
 * each hotel info result and hands it to convertToHotelWebsiteDetails, which adds the
 * localization. The upstream work runs on the IO dispatcher.
 */
package se.ixtalin.capp.domain.interactor.booking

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
 * Fetches the table reservation link from the hotel info contents.
 * @see HotelInfoUseCase
 */
class HotelTableReservationLinkUseCase(
    private val hotelInfoUseCase: HotelInfoUseCase,
    private val localizationsUseCase: LocalizationsUseCase
) : WebLinkUseCase, ArgUseCase<Flow<Result<HotelWebsiteDetailsModel>>, WebLinkUseCase.RetrievalParams> {

    /**
     * Each hotel info emission yields one result here, except that distinctUntilChanged drops a
     * result equal to the one before it, so collectors are not notified again when unchanged data
     * is re-emitted.
     */
    override fun perform(params: WebLinkUseCase.RetrievalParams): Flow<Result<HotelWebsiteDetailsModel>> =
        hotelInfoUseCase.perform(HotelInfoUseCase.RetrievalParams(params.reservationCode, params.accommodationId))
            .map { hotelInfoResource ->
                hotelInfoResource into { hotelInfo ->
                    hotelInfo.hotel.tableReservation?.let {
                        // A missing tableReservation becomes a Result.Error instead of being
                        // filtered out, so collectors still receive an emission for that hotel
                        // info.
                        Result.Success(it)
                    } ?: Result.Error("Hotel info missing table reservation contents.")
                }
            }
            .map { convertToHotelWebsiteDetails(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * localizationsUseCase.perform() is called again for every emission, so each converted result
     * uses the localizations current at that moment.
     */
    private fun convertToHotelWebsiteDetails(hotelWebsite: Result<WebsiteModel>): Result<HotelWebsiteDetailsModel> =
        hotelWebsite into { website ->
            localizationsUseCase.perform() into { localizations ->
                val hotelWebsiteLocalizations = HotelWebsiteLocalizationsModel(
                    localizations.getLocalization(
                        R.string.tc_localized_trip_hotel_tablereservation_card_title,
                        R.string.tc_localized_trip_hotel_tablereservation_card_title
                    )
                )
                Result.Success(HotelWebsiteDetailsModel(website, hotelWebsiteLocalizations))
            }
        }
}
