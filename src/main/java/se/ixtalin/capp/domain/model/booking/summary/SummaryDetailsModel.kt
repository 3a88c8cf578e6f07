/*
 * Combines ItemModel rows, the SummaryDetailsLocalizationsModel texts, a nullable link string and
 * a SummaryFeaturesModel; only the link may be null.
 */
package se.ixtalin.capp.domain.model.booking.summary

data class SummaryDetailsModel(
    val items: List<ItemModel>,
    val localizations: SummaryDetailsLocalizationsModel,
    val priceSpecificationLink: String?,
    val summaryFeaturesModel: SummaryFeaturesModel,
)
