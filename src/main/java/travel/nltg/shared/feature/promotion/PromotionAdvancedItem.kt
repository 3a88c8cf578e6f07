/*
 * Holds a start-page promotion with an optional image, up to two optional tapes and a tape
 * position, alongside the shared promotion fields.
 */
package travel.nltg.shared.feature.promotion

import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

data class PromotionAdvancedItem(
    override val headers: List<String>,
    override val analytics: PromotionsAnalytics?,
    override val website: WebsiteFragment,
    val image: ImageFragment?,
    val tape1: Tape?,
    val tape2: Tape?,
    val tapePosition: TapePosition
) : PromotionsItem
