/*
 * Immutable presentation model for a price specification, bundling booking summary entries, rows,
 * a total amount already held as a string, feature flags, localized text and header settings.
 */
package se.ixtalin.capp.presentation.model.pricespecification

import se.ixtalin.capp.presentation.model.component.CollapsingHeaderConfig
import travel.nltg.shared.feature.booking.BookingDocumentConfig

data class PriceSpecification(
    val self: String,
    val bookingSummaryInfo: List<PriceSpecificationBookingInfo>,
    val row: List<PriceSpecificationRow>,
    val totalAmount: String,
    val priceSpecificationFeatures: PriceSpecificationFeatures,
    val localizations: PriceSpecificationLocalizations,
    val headerConfig: CollapsingHeaderConfig,
    val bookingDocumentConfig: BookingDocumentConfig?
)
