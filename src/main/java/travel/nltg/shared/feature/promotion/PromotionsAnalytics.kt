package travel.nltg.shared.feature.promotion

/**
 * The analytics key of a promotion's position (the fragment's positionQueryKey).
 */
data class PromotionsAnalytics(val key: String)
