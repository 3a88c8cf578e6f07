/*
 * Holds an image's href.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ImageFragment(
  val href: String,
) : Fragment.Data
