/*
 * Extension functions that turn domain hotel location details into presentation models.
 * toHotelLocation copies the name and image URL, and hands the nested coordinates and localized
 * texts to toLocation and toHotelInfoLocalizations. No state is kept, and each call builds new
 * objects from its receiver.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.hotel.location.HotelLocationDetailsModel
import se.ixtalin.capp.domain.model.booking.hotel.location.HotelLocationLocalizationsModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.LocationModel
import se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocation
import se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocationLocalizations
import se.ixtalin.capp.presentation.model.location.Location

/**
 * Converts domain hotel location details to the presentation model. The nested location and
 * localizations are converted by the helpers below.
 */
fun HotelLocationDetailsModel.toHotelLocation() = HotelLocation(
  locationName = locationName,
  location = location.toLocation(),
  backgroundImageUrl = backgroundImageUrl,

  localizations = localizations.toHotelInfoLocalizations()
)

/**
 * Latitude and longitude are passed by position, so their order must match the Location
 * constructor.
 */
fun LocationModel.toLocation() = Location(latitude, longitude)

/**
 * Carries over only the title and link text of the localizations.
 */
fun HotelLocationLocalizationsModel.toHotelInfoLocalizations() = HotelLocationLocalizations(
  title = title,
  linkText = linkText
)
