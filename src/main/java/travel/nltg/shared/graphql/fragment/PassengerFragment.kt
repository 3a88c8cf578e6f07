/*
 * Holds one passenger's first and last name and a main-passenger flag.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class PassengerFragment(
  val isMainPassenger: Boolean,
  val firstName: String,
  val lastName: String
) : Fragment.Data
