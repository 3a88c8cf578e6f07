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
 * Each link group is a list, and only the href of its first entry is kept. A missing or empty list
 * gives a null href. The self link is read without a null check.
 */
fun AccommodationLinksEntity.toAccommodationLinksModel() = AccommodationLinksModel(
    selfHref = self.href,
    bookedChainHref = bookedResort?.firstOrNull()?.href,
    bookedHotelHref = bookedHotel?.firstOrNull()?.href
)

/**
 * This uses the same first-entry rule as the accommodation links. Later entries in each list are
 * dropped, and absent or empty lists map to null.
 */
fun BookingLinksEntity.toBookingLinksModel() = BookingLinksModel(
    selfHref = self.href,
    ancillariesHref = ancillaries?.firstOrNull()?.href,
    priceSpecificationHref = priceSpecification?.firstOrNull()?.href,
    bookingDocumentHref = bookingDocument?.firstOrNull()?.href,
    bookingTextInfoHref = bookingTextInfo?.firstOrNull()?.href,
    hotelInfoHref = hotelInfo?.firstOrNull()?.href,
    contactsHref = contactInfo?.firstOrNull()?.href,
    bookingInfoHref = bookingInfoLinks?.firstOrNull()?.href
)
