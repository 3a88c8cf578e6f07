/*
 * Holds the three required analytics strings: action, category and label.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AnalyticsFragment(
  val action: String,
  val category: String,
  val label: String,
) : Fragment.Data
