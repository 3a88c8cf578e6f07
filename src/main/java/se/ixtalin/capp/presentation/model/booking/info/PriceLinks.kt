/*
 * Holds two link strings, each of which may be null independently.
 */
package se.ixtalin.capp.presentation.model.booking.info

data class PriceLinks(
    val priceDetailLink: String?,
    val priceSpecificationLink: String?
)
