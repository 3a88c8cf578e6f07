/*
 * Turns a stream of hotel info results for one reservation and accommodation into hotel location
 * card models, emitting a new value only when the converted result changes. perform subscribes to
 * HotelInfoUseCase and passes each result to convertToLocationInfoDetails. That method pairs the
 * hotel info with the localization provider from LocalizationsUseCase. It then builds the model
 * through toHotelLocationDetailsModelOrNull, and yields an error result when that builder returns
 * null.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.hotel.location.HotelLocationDetailsModel
import se.ixtalin.capp.domain.model.booking.hotel.location.HotelLocationLocalizationsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoDetailsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoHotelModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoLinksModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class HotelLocationUseCase(
    private val hotelInfoUseCase: HotelInfoUseCase,
    private val localizationsUseCase: LocalizationsUseCase
) : ArgUseCase<Flow<Result<HotelLocationDetailsModel>>, HotelLocationUseCase.RetrievalParams> {

    /**
     * distinctUntilChanged drops a converted result equal to the previous one.
     * flowOn(Dispatchers.IO) moves the upstream hotel info flow and the mapping onto the IO
     * dispatcher.
     */
    override fun perform(params: RetrievalParams): Flow<Result<HotelLocationDetailsModel>> =
        hotelInfoUseCase.perform(HotelInfoUseCase.RetrievalParams(params.reservationCode, params.accommodationId)).map {
            convertToLocationInfoDetails(it)
        }.distinctUntilChanged().flowOn(Dispatchers.IO)

    /**
     * The inner lambda receives the hotel info and the localization provider through into. Its
     * outcome depends only on whether the model could be built.
     */
    internal fun convertToLocationInfoDetails(hotelInfoResult: Result<HotelInfoDetailsModel>):
        Result<HotelLocationDetailsModel> = hotelInfoResult into { hotelInfo ->
        localizationsUseCase.perform() into { localization ->
            val model = hotelInfo.hotel.toHotelLocationDetailsModelOrNull(localization, hotelInfo.links)
            // A null model means the hotel had no location or the links had no background image
            // URL.
            if (model != null) {
                Result.Success(model)
            } else {
                Result.Error("Failed: Missing required Location Info in Hotel.")
            }
        }
    }

    /**
     * Returns null in two cases: location is null, filtered by takeIf, or
     * locationBackgroundImageUrl is null, where return@run null abandons the partly built model.
     */
    internal fun HotelInfoHotelModel.toHotelLocationDetailsModelOrNull(
        provider: LocalizationProvider,
        links: HotelInfoLinksModel
    ): HotelLocationDetailsModel? =
        this.takeIf {
            it.location != null
        }?.run {
            HotelLocationDetailsModel(
                locationName = name,
                location = location!!,
                backgroundImageUrl = links.locationBackgroundImageUrl ?: return@run null,
                localizations = HotelLocationLocalizationsModel(
                    title = provider.getLocalization(
                        R.string.tc_localized_trip_hotel_map_card_title,
                        R.string.tc_localized_trip_hotel_map_card_title
                    ),
                    linkText = provider.getLocalization(
                        R.string.tc_localized_trip_hotel_map_card_link_text,
                        R.string.tc_localized_trip_hotel_map_card_link_text
                    )
                )
            )
        }

    /**
     * Both values are passed unchanged into HotelInfoUseCase.RetrievalParams.
     */
    data class RetrievalParams(val reservationCode: String, val accommodationId: String)
}
