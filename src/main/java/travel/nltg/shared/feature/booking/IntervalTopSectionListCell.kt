/*
 * Holds a title, a separate collapsed title and an image URL; every field may be null.
 */
package travel.nltg.shared.feature.booking

data class IntervalTopSectionListCell(
  val title: String?,
  val collapsedTitle: String?,
  val imageURL: String?,
)
