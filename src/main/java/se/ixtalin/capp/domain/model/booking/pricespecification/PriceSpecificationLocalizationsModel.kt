/*
 * Holds localized text, limited to one string for the total amount.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationLocalizationsModel(
    val totalAmount: String
)
