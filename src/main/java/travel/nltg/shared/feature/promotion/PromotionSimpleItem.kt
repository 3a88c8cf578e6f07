/*
 * Holds a basic promotion: button label, small header and colors for background, button text and
 * header, plus the shared fields.
 */
package travel.nltg.shared.feature.promotion

import travel.nltg.shared.feature.Color
import travel.nltg.shared.graphql.fragment.WebsiteFragment

data class PromotionSimpleItem(
    override val headers: List<String>,
    override val analytics: PromotionsAnalytics?,
    override val website: WebsiteFragment,
    val backgroundColor: Color,
    val buttonText: String,
    val buttonTextColor: Color,
    val headerSmall: String,
    val headerTextColor: Color
) : PromotionsItem
