/*
 * Pairs a links object with a list of info blocks from a booking response.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class BookingTextInfoEntity(
    val _links: BookingTextInfoLinksEntity,
    val infoBlocks: List<InfoEntity>
)
