/*
 * Bundles one booking's price display data: top section, summary info, price rows, a total held as
 * text, feature flags, localized labels and an optional document config.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

import travel.nltg.shared.feature.booking.BookingDocumentConfig

data class PriceSpecificationDetailModel(
    val self: String,
    val topSection: PriceSpecificationTopSectionModel,
    val bookingSummaryInfo: List<PriceSpecificationBookingInfoModel>,
    val items: List<PriceSpecificationRowModel>,
    val totalAmount: String,
    val priceSpecFeaturesModel: PriceSpecificationFeaturesModel,
    val localizations: PriceSpecificationLocalizationsModel,
    val bookingDocumentConfig: BookingDocumentConfig?
)
