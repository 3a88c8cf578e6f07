/*
 * Holds an expandable body's text and labels; only title may be null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ExpandableBodyFragment(
  val body: String,
  val title: String?,
  val expandButtonLabel: String,
  val shrinkButtonLabel: String
) : Fragment.Data
