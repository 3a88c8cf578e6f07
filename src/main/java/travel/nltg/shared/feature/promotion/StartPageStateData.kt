/*
 * Bundles the empty-state strings with the ordered, mapped promotions.
 */
package travel.nltg.shared.feature.promotion

data class StartPageStateData(
    val strings: NoContentStrings,
    val list: List<PromotionsItem>
)
