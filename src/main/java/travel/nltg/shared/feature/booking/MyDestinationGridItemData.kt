/*
 * Describes one grid item as an image, link text and target URL, each of which may be null.
 */
package travel.nltg.shared.feature.booking

data class MyDestinationGridItemData(
  val analytics: AnalyticsData?,
  val imageURL: String?,
  val linkText: String?,
  val url: String?,
)
