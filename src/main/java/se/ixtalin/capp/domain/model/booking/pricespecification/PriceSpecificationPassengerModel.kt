/*
 * Pairs a passenger detail text with its value, both non-null strings.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationPassengerModel(
    val details: String,
    val value: String
)
