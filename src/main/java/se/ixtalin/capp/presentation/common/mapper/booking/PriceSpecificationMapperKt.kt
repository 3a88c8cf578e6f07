/*
 * Extension functions that convert the price specification domain pieces into presentation models,
 * called from PriceSpecificationMapper. Booking info nests highlights, rows nest optional
 * analytics and sections, and sections nest passengers. Each level maps its children with the
 * matching function below. Null section and passenger lists become empty lists, so these fields
 * are not null in the UI models.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationBookingInfoHighlightsModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationBookingInfoModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationFeaturesModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationLocalizationsModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationPassengerModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationRowAnalyticsModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationRowModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationSectionModel
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationBookingInfo
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationBookingInfoHighlights
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationFeatures
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationLocalizations
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationPassenger
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationRow
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationRowAnalytics
import se.ixtalin.capp.presentation.model.pricespecification.PriceSpecificationSection

/**
 * Copies the base64 icon string and the texts as they are, and maps each highlight in order.
 */
fun PriceSpecificationBookingInfoModel.toPriceSpecificationBookingInfo() =
  PriceSpecificationBookingInfo(
    iconBase64 = iconBase64,
    text = text,
    highlightedText = highlightedText,
    highlights = highlights.map { it.toPriceSpecificationBookingInfoHighlights() }
  )

/**
 * Picks a text style from the type string. Only exactly "bold" gives the semibold style, and any
 * other value, including "Bold" or null, gets the regular style.
 */
fun PriceSpecificationBookingInfoHighlightsModel.toPriceSpecificationBookingInfoHighlights() =
  PriceSpecificationBookingInfoHighlights(
    key = key,
    text = text,
    style = if (type == "bold")
      R.style.BodyText_Blackl1_Semibold else R.style.BodyText_Blackl1_Regular
  )

/**
 * Analytics stays null when absent, while null sections become an empty list. For example, a row
 * with sections = null maps to sections = emptyList().
 */
fun PriceSpecificationRowModel.toPriceSpecificationRow() = PriceSpecificationRow(
  analytics = analytics?.toPriceSpecificationRowAnalytics(),
  title = title,
  value = value,
  sections = sections?.map { it.toPriceSpecificationSection() } ?: emptyList()
)

/**
 * Copies the code and extras code unchanged.
 */
fun PriceSpecificationRowAnalyticsModel.toPriceSpecificationRowAnalytics() =
  PriceSpecificationRowAnalytics(
    code = code,
    extrasCode = extrasCode
  )

/**
 * A null passengers list maps to an empty list. The edit link and its texts are copied unchanged.
 */
fun PriceSpecificationSectionModel.toPriceSpecificationSection() = PriceSpecificationSection(
  title = title,
  passenger = passengers?.map { it.toPriceSpecificationPassenger() } ?: emptyList(),
  editLink = editLink,
  editText = editText,
  editLinkText = editLinkText
)

/**
 * Copies the passenger details and value as they are.
 */
fun PriceSpecificationPassengerModel.toPriceSpecificationPassenger() = PriceSpecificationPassenger(
  details = details,
  value = value
)

/**
 * Carries over only the total amount text, renaming the domain field totalAmount to
 * totalAmountText.
 */
fun PriceSpecificationLocalizationsModel.toPriceSpecificationLocalizations() =
  PriceSpecificationLocalizations(
    totalAmountText = totalAmount
  )

/**
 * Copies both feature flags, useNative and showPdf, unchanged.
 */
fun PriceSpecificationFeaturesModel.toPriceSpecificationFeatures() = PriceSpecificationFeatures(
  useNative = useNative,
  showPdf = showPdf
)

