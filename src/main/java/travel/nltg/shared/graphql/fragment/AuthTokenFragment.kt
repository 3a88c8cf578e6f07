/*
 * Holds a required jwtToken string plus an optional refreshToken, token and isAdmin flag.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AuthTokenFragment(
  val jwtToken: String,
  val refreshToken: String?,
  val token: String?,
  val isAdmin: Boolean?,
) : Fragment.Data
