/*
 * Converts a hotel info response into its domain model. The links become plain URL strings, and
 * each hotel is converted together with its location, summary lines, gallery and link cards.
 * Website and add-on entities both end up as WebsiteModel, so the hotel's optional link sections
 * share one model type. All converters except the two private ones are public and can be used on
 * their own.
 */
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

/**
 * Hotels keep their response order and count, so an empty hotel list gives an empty model list.
 */
internal fun HotelInfoEntity.toHotelInfoModel() = HotelInfoModel(
    links = _links.toHotelInfoLinksModel(),
    hotels = hotels.map { hotelInfoHotelEntity -> hotelInfoHotelEntity.toHotelInfoHotelModel() }
)

/**
 * self is required, while a missing location background gives a null image URL.
 */
private fun HotelInfoLinksEntity.toHotelInfoLinksModel() = HotelInfoLinksModel(
    self = self.href,
    locationBackgroundImageUrl = locationBackground?.href
)

/**
 * summary is always mapped, so an empty list stays empty; every other optional part becomes null
 * when absent. The four link sections use whichever toWebsiteModel overload matches their declared
 * entity type.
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
    spa = spaBookingLink?.toWebsiteModel(),
    takeAway = takeAwayLink?.toWebsiteModel()
)

/**
 * The title becomes header and the description body, and url and image must be present. showTitle
 * and title are not passed, so they keep WebsiteModel's defaults.
 */
fun WebsiteEntity.toWebsiteModel() = WebsiteModel(
    header = title,
    body = description,
    websiteLink = url.href,
    imageLink = image.href,
    analytics = analytics?.toAnalytics()
)

/**
 * Unlike a website, an add-on also fills showTitle and title.
 */
fun AddOnEntity.toWebsiteModel() = WebsiteModel(
    header = header,
    body = body,
    websiteLink = url.href,
    imageLink = image.href,
    showTitle = showTitle,
    title = title,
    analytics = analytics?.toAnalytics()
)

/**
 * The icon stays a Base64 string and is not decoded here.
 */
fun HotelSummaryEntity.toHotelSummaryModel() = HotelSummaryModel(
    iconBase64 = iconBase64,
    text = text
)

/**
 * Coordinates are copied without conversion or range checks.
 */
fun LocationEntity.toLocationModel() = LocationModel(
    latitude = latitude,
    longitude = longitude
)

/**
 * When images is absent, imageUrls is null rather than an empty list, so callers can tell
 * the two cases apart.
 */
fun GalleryEntity.toGalleryModel() = GalleryModel(
    cardBackgroundUrl = cardBackground?.href,
    imageUrls = images?.map { it.href }
)
