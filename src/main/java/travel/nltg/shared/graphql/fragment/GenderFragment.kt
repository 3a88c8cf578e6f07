/*
 * Holds the required title and value strings that GenderFragmentImpl_ResponseAdapter reads and
 * writes.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class GenderFragment(
  public val title: String,
  public val value: String,
) : Fragment.Data
