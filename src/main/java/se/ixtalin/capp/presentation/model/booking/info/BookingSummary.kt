/*
 * Bundles booking detail items, their localized texts, feature flags and a price-specification
 * link that may be null.
 */
package se.ixtalin.capp.presentation.model.booking.info

import se.ixtalin.capp.presentation.model.details.DetailsItem

data class BookingSummary(
    val details: List<DetailsItem>,
    val localizations: BookingSummaryLocalizations,
    val priceSpecificationLink: String?,
    val features: BookingSummaryFeatures
)
