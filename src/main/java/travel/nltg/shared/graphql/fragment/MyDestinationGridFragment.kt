/*
 * Holds a destination grid's title, whether to show it, its analytics and its items, each nested
 * part pairing a __typename with a shared fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MyDestinationGridFragment(
  val showTitle: Boolean,
  val title: String,
  val analytics: Analytics,
  val items: List<Item>,
) : Fragment.Data {
  data class Analytics(
    val __typename: String,
    val analyticsFragment: AnalyticsFragment,
  )

  data class Item(
    val __typename: String,
    val myDestinationGridItemFragment: MyDestinationGridItemFragment,
  )
}
