/*
 * Holds two required, non-null strings as a GraphQL fragment's data.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class StartPageNoContentFragment(
  val promotionsNoContentHeader: String,
  val promotionsNoContentText: String
) : Fragment.Data
