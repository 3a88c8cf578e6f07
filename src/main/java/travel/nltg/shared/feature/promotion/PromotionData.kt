/*
 * Converts the start-page GraphQL result into view data. toStartPageStateData walks the
 * personalized promotions, builds the shared analytics and website once per entry, then hands them
 * to whichever variant mapper matches: simple, advanced or message box. Each mapper drops null
 * headers and wraps color strings in Color. The localized empty-state texts travel alongside the
 * list in StartPageStateData.
 */
package travel.nltg.shared.feature.promotion

import travel.nltg.shared.feature.Color
import travel.nltg.shared.graphql.StartPageQuery
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizeAnalyticsFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment
import travel.nltg.shared.graphql.fragment.StartPageNoContentFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * Only the position query key is carried over into the analytics model.
 */
fun PromotionsPersonalizeAnalyticsFragment.toPromotionsAnalytics() = PromotionsAnalytics(
    positionQueryKey,
)

fun PromotionsPersonalizedSimpleFragment.toPromotionSimpleItem(
    analytics: PromotionsAnalytics?,
    website: WebsiteFragment
) = PromotionSimpleItem(
    headers = headers.filterNotNull().toList(),
    analytics = analytics,
    website = website,
    backgroundColor = Color(backgroundColor),
    buttonText = buttonText,
    buttonTextColor = Color(buttonTextColor),
    headerSmall = headerSmall,
    headerTextColor = Color(headerTextColor)
)


/**
 * Tape1 and tape2 stay null when the fragment has none, while the position comes from
 * TapePosition.fromString whether or not either tape exists.
 */
fun PromotionsPersonalizedAdvancedFragment.toPromotionAdvancedItem(
    analytics: PromotionsAnalytics?,
    website: WebsiteFragment
) = PromotionAdvancedItem(
    headers = headers.filterNotNull().toList(),
    analytics = analytics,
    website = website,
    image = image.imageFragment,
    tapePosition = TapePosition.fromString(tapePosition),
    tape1 = tape1?.let {
        Tape(
            it.promotionsPersonalizedAdvancedTapeFragment.text,
            Color(it.promotionsPersonalizedAdvancedTapeFragment.textColor),
            Color(it.promotionsPersonalizedAdvancedTapeFragment.backgroundColor)
        )
    },
    tape2 = tape2?.let {
        Tape(
            it.promotionsPersonalizedAdvancedTapeFragment.text,
            Color(it.promotionsPersonalizedAdvancedTapeFragment.textColor),
            Color(it.promotionsPersonalizedAdvancedTapeFragment.backgroundColor)
        )
    }
)

/**
 * Only this variant falls back on defaults: accent color, icon glyph and text color are optional
 * in the fragment and are replaced when null, but background color is not.
 */
fun PromotionsPersonalizedMessageBoxFragment.toPromotionMessageBoxItem(
    analytics: PromotionsAnalytics?,
    website: WebsiteFragment
) = MessageBoxItem(
    headers = headers.filterNotNull().toList(),
    analytics = analytics,
    website = website,
    backgroundColor = Color(backgroundColor),
    accentColor = Color(accentColor ?: "#cccccc"),
    iconGlyph = iconGlyph ?: "\ue011",
    textColor = Color(textColor ?: "#000000"),
    text = text
)

fun StartPageQuery.Data.toStartPageStateData(): StartPageStateData {
    val strings = localizations.startPageNoContentFragment.toStringData()

    // Null entries are skipped before mapping, and the resulting list keeps the server's order.
    val list: List<PromotionsItem> = promotions.personalized.filterNotNull().map {
        val analytics = it.promotionsPersonalizedFragment.analytics.promotionsPersonalizeAnalyticsFragment.toPromotionsAnalytics()
        val website = it.promotionsPersonalizedFragment.website.websiteFragment

        // The first non-null mapping wins, in the order simple, advanced, message box; an entry
        // that matches none yields null and is removed by the filterNotNull below.
        it.onPromotionsPersonalizedSimple?.promotionsPersonalizedSimpleFragment?.toPromotionSimpleItem(analytics, website)
            ?: it.onPromotionsPersonalizedAdvanced?.promotionsPersonalizedAdvancedFragment?.toPromotionAdvancedItem(analytics, website)
                ?: it.onPromotionsPersonalizedMessageBox?.promotionsPersonalizedMessageBoxFragment?.toPromotionMessageBoxItem(analytics, website)
    }.filterNotNull()

    return StartPageStateData(strings, list)
}

fun StartPageNoContentFragment.toStringData() =
    NoContentStrings(promotionsNoContentHeader, promotionsNoContentText)
