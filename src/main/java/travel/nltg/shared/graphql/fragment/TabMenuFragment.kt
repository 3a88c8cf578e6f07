/*
 * Holds the title and identifier strings of one tab menu entry as fragment data.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class TabMenuFragment(
  val title: String,
  val identifier: String,
) : Fragment.Data
