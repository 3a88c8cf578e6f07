package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.analytics.toAnalytics
import se.ixtalin.capp.data.api.booking.entity.response.booking.AddOnEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.GalleryEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.HotelInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.HotelInfoHotelEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.HotelInfoLinksEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.HotelSummaryEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.LocationEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.WebsiteEntity
import se.ixtalin.capp.domain.model.booking.hotelinfo.GalleryModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoHotelModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoLinksModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelSummaryModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.LocationModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.WebsiteModel

internal fun HotelInfoEntity.toHotelInfoModel() = HotelInfoModel(
    links = _links.toHotelInfoLinksModel(),
    hotels = hotels.map { hotelInfoHotelEntity -> hotelInfoHotelEntity.toHotelInfoHotelModel() }
)

private fun HotelInfoLinksEntity.toHotelInfoLinksModel() = HotelInfoLinksModel(
    selfHref = self.href,
    locationBackgroundHref = locationBackground?.href
)

/**
 * Optional sections map to null, while summary is mapped without a null check. The four link-style
 * fields all become WebsiteModel.
 */
private fun HotelInfoHotelEntity.toHotelInfoHotelModel() = HotelInfoHotelModel(
    id = id,
    code = code,
    name = name,
    rating = rating,
    location = location?.toLocationModel(),
    summary = summary.map { it.toHotelSummaryModel() },
    gallery = gallery?.toGalleryModel(),
    website = website?.toWebsiteModel(),
    tableReservation = tableReservation?.toWebsiteModel(),
    spaBookingLink = spaBookingLink?.toWebsiteModel(),
    takeAwayLink = takeAwayLink?.toWebsiteModel()
)

/**
 * The description becomes header, and url and image must be present. isShowTitle and imageAlt are
 * not passed, so they keep WebsiteModel's defaults.
 */
fun WebsiteEntity.toWebsiteModel() = WebsiteModel(
    title = title,
    header = description,
    href = url.href,
    imageUrl = image.href,
    analytics = analytics?.toAnalytics()
)

/**
 * Fields shift roles here: header becomes title, body becomes header, and title becomes imageAlt.
 */
fun AddOnEntity.toWebsiteModel() = WebsiteModel(
    title = header,
    header = body,
    href = url.href,
    imageUrl = image.href,
    isShowTitle = showTitle,
    imageAlt = title,
    analytics = analytics?.toAnalytics()
)

/**
 * The base64 icon string is passed through as-is and is not decoded here.
 */
fun HotelSummaryEntity.toHotelSummaryModel() = HotelSummaryModel(
    icon = iconBase64,
    text = text
)

fun LocationEntity.toLocationModel() = LocationModel(
    latitude = latitude,
    longitude = longitude
)

/**
 * When images is absent, cardBackgroundUrls is null rather than an empty list, so callers can tell
 * the two cases apart.
 */
fun GalleryEntity.toGalleryModel() = GalleryModel(
    cardBackgroundUrl = cardBackground?.href,
    cardBackgroundUrls = images?.map { it.href }
)
