/*
 * Pairs a WebsiteModel with its localized texts; both are required, non-null values.
 */
package se.ixtalin.capp.domain.model.booking.hotel.website

import se.ixtalin.capp.domain.model.booking.hotelinfo.WebsiteModel

data class HotelWebsiteDetailsModel(
    val websiteModel: WebsiteModel,
    val localizations: HotelWebsiteLocalizationsModel
)
