/*
 * Turns hotel info domain data into UI models. toHotelInfo splits the work between the hotel
 * converter and the localizations converter. The hotel converter keeps id, name and rating, and
 * maps each summary entry to a DetailsItem in list order.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoDetailsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoHotelModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoLocalizationsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelSummaryModel
import se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfo
import se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfoHotel
import se.ixtalin.capp.presentation.model.booking.hotelinfo.HotelInfoLocalizations
import se.ixtalin.capp.presentation.model.details.DetailsItem

fun HotelInfoDetailsModel.toHotelInfo(): HotelInfo = HotelInfo(
    hotel = hotel.toHotelInfoHotel(),
    localizations = localizations.toHotelInfoLocalizations()
)

fun HotelInfoHotelModel.toHotelInfoHotel(): HotelInfoHotel = HotelInfoHotel(
    id = id,
    name = name,
    rating = rating,
    summary = summary.map { it.toDetailsItem() }
)

/**
 * The base64 icon string is passed on undecoded as the item's icon, and the summary text becomes
 * its description.
 */
fun HotelSummaryModel.toDetailsItem(): DetailsItem = DetailsItem(
    icon = iconBase64,
    description = text

)

fun HotelInfoLocalizationsModel.toHotelInfoLocalizations(): HotelInfoLocalizations = HotelInfoLocalizations(
    title = title
)
