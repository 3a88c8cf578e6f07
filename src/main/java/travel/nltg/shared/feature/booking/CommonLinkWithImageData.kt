/*
 * Shared shape for excursion, hotel-service and card links; every field is nullable.
 */
package travel.nltg.shared.feature.booking

public data class CommonLinkWithImageData(
    val analytics: AnalyticsData?,
    val body: String?,
    val imageURL: String?,
    val title: String?,
    val url: String?
)
