/*
 * Groups grid items under an optional title; items defaults to an empty list, so it is never null.
 */
package travel.nltg.shared.feature.booking

data class MyDestinationGridData(
  val showTitle: Boolean?,
  val title: String?,
  val analytics: AnalyticsData?,
  val items: List<MyDestinationGridItemData> = emptyList(),
)
