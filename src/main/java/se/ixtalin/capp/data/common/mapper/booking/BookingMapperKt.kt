/*
 * Converts accommodation and booking link entities from the booking API into domain models,
 * reducing each link list to a single URL string. The accommodation conversion uses the links
 * conversion below to fill its links field.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.AccommodationEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.AccommodationLinksEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.BookingLinksEntity
import se.ixtalin.capp.domain.model.booking.AccommodationLinksModel
import se.ixtalin.capp.domain.model.booking.AccommodationModel
import se.ixtalin.capp.domain.model.booking.BookingLinksModel

fun AccommodationEntity.toAccommodationModel() = AccommodationModel(
    id = id,
    hotel = hotel,
    checkInDate = checkInDate,
    checkOutDate = checkOutDate,
    links = _links.toAccommodationLinksModel()
)

/**
 * Each optional link list gives only its first entry's href. A missing or empty list therefore
 * gives null, and any further entries are dropped. self must be present.
 */
fun AccommodationLinksEntity.toAccommodationLinksModel() = AccommodationLinksModel(
    self = self.href,
    resortLink = bookedResort?.firstOrNull()?.href,
    hotelLink = bookedHotel?.firstOrNull()?.href
)

/**
 * The same first-entry rule applies to every optional link here; staticInfoLink is taken from
 * bookingInfoLinks.
 */
fun BookingLinksEntity.toBookingLinksModel() = BookingLinksModel(
    self = self.href,
    ancillariesUrl = ancillaries?.firstOrNull()?.href,
    priceSpecificationLink = priceSpecification?.firstOrNull()?.href,
    bookingDocumentLink = bookingDocument?.firstOrNull()?.href,
    bookingTextInfoLink = bookingTextInfo?.firstOrNull()?.href,
    hotelInfoLink = hotelInfo?.firstOrNull()?.href,
    contactInfoLink = contactInfo?.firstOrNull()?.href,
    staticInfoLink = bookingInfoLinks?.firstOrNull()?.href
)
