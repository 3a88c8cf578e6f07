/*
 * Holds a link's href and title, either of which may be null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class NativeLinkFragment(
  val href: String?,
  val title: String?
) : Fragment.Data
