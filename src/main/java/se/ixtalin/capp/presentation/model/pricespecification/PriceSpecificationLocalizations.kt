/*
 * Wraps one localized string, totalAmountText, as an immutable value.
 */
package se.ixtalin.capp.presentation.model.pricespecification

data class PriceSpecificationLocalizations(
    val totalAmountText: String
)
