/*
 * Holds a map point as latitude and longitude, together with a link text and a name.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class CoordinatesFragment(
  val latitude: Double,
  val longitude: Double,
  val linkText: String,
  val name: String,
) : Fragment.Data
