/*
 * Holds one contact entry: a primary flag, its type and its value.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ContactInformationFragment(
  val primary: Boolean,
  val type: String,
  val value: String,
) : Fragment.Data
