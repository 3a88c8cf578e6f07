/*
 * Carries an analytics event's action, category and label, each of which may be null.
 */
package travel.nltg.shared.feature.booking

data class AnalyticsData(
    val action: String?,
    val category: String?,
    val label: String?
)
