/*
 * Builds a hotel gallery model for a reservation by reshaping each emission of the hotel info
 * stream. perform maps every hotel info Result through convertToGalleryInfoDetails, which uses
 * into to reach the localization provider and then the gallery extension. It drops a result equal
 * to the previous one and moves upstream work onto the IO dispatcher.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.hotel.gallery.HotelGalleryDetailsModel
import se.ixtalin.capp.domain.model.booking.hotel.gallery.HotelGalleryLocalizationsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoDetailsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoHotelModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

/**
 * Gets hotel data from HotelInfoUseCase and card texts from LocalizationsUseCase, and keeps no
 * mutable state of its own.
 */
class HotelGalleryUseCase(
    private val hotelInfoUseCase: HotelInfoUseCase,
    private val localizationsUseCase: LocalizationsUseCase
) : ArgUseCase<Flow<Result<HotelGalleryDetailsModel>>, HotelGalleryUseCase.RetrievalParams> {

    /**
     * Both values go unchanged into HotelInfoUseCase.RetrievalParams, and accommodationId also
     * appears in the error message.
     */
    data class RetrievalParams(val reservationCode: String, val accommodationId: String)

    /**
     * flowOn applies upstream, so the hotel info flow, the mapping and distinctUntilChanged run on
     * Dispatchers.IO, while the collector keeps its own context.
     */
    override fun perform(params: RetrievalParams): Flow<Result<HotelGalleryDetailsModel>> =
        hotelInfoUseCase.perform(HotelInfoUseCase.RetrievalParams(params.reservationCode, params.accommodationId))
            .map { convertToGalleryInfoDetails(it, params.accommodationId) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * Localizations are fetched on each emission, inside the into block of the hotel info result.
     * A missing or empty gallery becomes Result.Error with the id, so accommodation "A1" gives a
     * message ending "hotel: A1".
     */
    internal fun convertToGalleryInfoDetails(
        hotelInfoResult: Result<HotelInfoDetailsModel>,
        accommodationId: String
    ): Result<HotelGalleryDetailsModel> = hotelInfoResult.into { hotelInfo ->
        localizationsUseCase.perform().into { localizationProvider ->
            hotelInfo.hotel.toHotelGalleryDetailsModelOrNull(localizationProvider)?.let { Result.Success(it) }
                ?: Result.Error("Failed: Required gallery data not available for hotel: $accommodationId")
        }
    }

    // Null unless the gallery has a card background and at least one image.
    internal fun HotelInfoHotelModel.toHotelGalleryDetailsModelOrNull(
        localizationProvider: LocalizationProvider
    ): HotelGalleryDetailsModel? {
        // The null-aware chain stops at the first missing value, so a null gallery or a null
        // cardBackgroundUrl returns null before imageUrls is read.
        return gallery?.cardBackgroundUrl
            ?.let { cardBackground ->
                gallery.imageUrls?.let {
                    // An empty list becomes null and is rejected like a missing list, while a list
                    // with one image passes.
                    if (it.isEmpty()) null else it
                }?.let { images ->
                    HotelGalleryDetailsModel(
                        code,
                        cardBackground,
                        images,
                        HotelGalleryLocalizationsModel(
                            localizationProvider.getLocalization(
                                R.string.tc_localized_trip_hotel_gallery_card_title,
                                R.string.tc_localized_trip_hotel_gallery_card_title
                            ),
                            localizationProvider.getLocalization(
                                R.string.tc_localized_trip_hotel_gallery_card_link_text,
                                R.string.tc_localized_trip_hotel_gallery_card_link_text
                            )
                        )
                    )
                }
            }
    }

}
