/*
 * Price breakdown with links, a top section, rows, and a String total.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class PriceSpecificationEntity(
    val _links: PriceSpecificationLinksEntity,
    val topSection: PriceSpecificationTopSectionEntity,
    val rows: List< PriceSpecificationRowEntity >,
    val totalAmount: String
)
