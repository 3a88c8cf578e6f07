/*
 * Pairs a details string with a value string as one record.
 */
package se.ixtalin.capp.presentation.model.pricespecification

data class PriceSpecificationPassenger(
    val details: String,
    val value: String
)
