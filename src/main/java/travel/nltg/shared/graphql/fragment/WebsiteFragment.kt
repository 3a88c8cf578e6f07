/*
 * Holds a website link's href and its display title, both non-null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class WebsiteFragment(
  public val href: String,
  public val title: String,
) : Fragment.Data
