/*
 * Holds one GraphQL fragment result with body, title and destinationType always present and the
 * bus, pickup, coordinates and expandable parts optional; each nested part pairs its __typename
 * with a shared fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FlightTransferFragment(
  val body: String,
  val busNumber: String?,
  val busNumberLabel: String?,
  val coordinates: Coordinates?,
  val destinationType: Int,
  val expandable: Expandable?,
  val pickupLabel: String?,
  val pickupTime: String?,
  val title: String
) : Fragment.Data {
  data class Coordinates(
    val __typename: String,
    val coordinatesFragment: CoordinatesFragment
  )

  data class Expandable(
    val __typename: String,
    val expandableBodyFragment: ExpandableBodyFragment
  )
}
