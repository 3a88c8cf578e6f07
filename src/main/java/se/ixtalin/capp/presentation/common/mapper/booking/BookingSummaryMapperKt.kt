/*
 * Extension functions that turn a booking summary model into its UI form. Each item becomes a
 * DetailsItem with its highlights, localized texts are copied field by field, and the price
 * specification link and the feature flag are passed through.
 */
@file:JvmName("BookingSummaryMapperKt")

package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.model.booking.summary.HighlightModel
import se.ixtalin.capp.domain.model.booking.summary.ItemModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryDetailsLocalizationsModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryDetailsModel
import se.ixtalin.capp.domain.model.booking.summary.SummaryFeaturesModel
import se.ixtalin.capp.presentation.model.booking.info.BookingSummary
import se.ixtalin.capp.presentation.model.booking.info.BookingSummaryFeatures
import se.ixtalin.capp.presentation.model.booking.info.BookingSummaryLocalizations
import se.ixtalin.capp.presentation.model.details.DetailsItem
import se.ixtalin.capp.presentation.model.details.ItemHighlights

/**
 * Items keep their order; an empty list gives a summary with no items.
 */
fun SummaryDetailsModel.toBookingSummary() = BookingSummary(
        items.map { it.toDetailsItem() },
        localizations.toBookingSummaryLocalizations(),
        priceSpecificationLink,
        summaryFeaturesModel.toBookingSummaryFeatures(),
)

// The third DetailsItem parameter is left at its default value
fun ItemModel.toDetailsItem() = DetailsItem(
        iconBase64,
        text,
        highlightedText = highlightedText,
        highlights = highlights.map { it.toHighlightItem() }
)

/**
 * Only a type exactly equal to "bold" (case-sensitive) picks the semibold style; any other value
 * gets the regular style.
 */
fun HighlightModel.toHighlightItem() = ItemHighlights(
        key,
        text,
        if (type == "bold") R.style.BodyText_Blackl1_Semibold else R.style.BodyText_Blackl1_Regular
)

fun SummaryDetailsLocalizationsModel.toBookingSummaryLocalizations() = BookingSummaryLocalizations(
        cardTitle,
        bookingDescription,
        expandedTitle,
        collapsedTitle,
        priceDetailsTitle

)

fun SummaryFeaturesModel.toBookingSummaryFeatures() = BookingSummaryFeatures(
        nativePriceSpecification,
)
