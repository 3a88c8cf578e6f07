/*
 * Copies hotel gallery domain data into the UI gallery. The background image URL becomes
 * cardBackgroundUrl, the image URL list becomes galleryImages, and the nested localizations, only
 * a title and a link text, are converted separately.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.hotel.gallery.HotelGalleryDetailsModel
import se.ixtalin.capp.domain.model.booking.hotel.gallery.HotelGalleryLocalizationsModel
import se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGallery
import se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGalleryLocalizations

fun HotelGalleryDetailsModel.toHotelGallery() = HotelGallery(
    hotelCode = hotelCode,
    cardBackgroundUrl = backgroundImageUrl,
    galleryImages = galleryImageUrls,

    localizations = localizations.toHotelGalleryLocalizations()
)

fun HotelGalleryLocalizationsModel.toHotelGalleryLocalizations() = HotelGalleryLocalizations(
    title = title,
    linkText = linkText
)
