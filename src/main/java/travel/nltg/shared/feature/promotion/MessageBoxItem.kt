/*
 * Holds one promotion shown as a message box, with the shared PromotionsItem fields plus three
 * colors, an icon glyph and body text.
 */
package travel.nltg.shared.feature.promotion

import travel.nltg.shared.feature.Color
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * Analytics may be null, but website is always required.
 */
data class MessageBoxItem(
    override val headers: List<String>,
    override val analytics: PromotionsAnalytics?,
    override val website: WebsiteFragment,
    val accentColor: Color,
    val backgroundColor: Color,
    val textColor: Color,
    val iconGlyph: String,
    val text: String
) : PromotionsItem
