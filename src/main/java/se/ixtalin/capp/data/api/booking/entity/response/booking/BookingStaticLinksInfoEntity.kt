/*
 * Pairs a static links object with a list of info link entries from a response.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class BookingStaticLinksInfoEntity(
    val _links: BookingStaticLinksEntity,
    val infoLinks: List<BookingStaticInfoLinkEntity>
)
