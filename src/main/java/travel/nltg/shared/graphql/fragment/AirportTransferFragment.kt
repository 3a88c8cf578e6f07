/*
 * Holds one airport transfer as read from a GraphQL response. It has seven text fields, two of
 * them nullable, plus optional coordinates and expandable body objects that each pair a __typename
 * with a shared fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AirportTransferFragment(
  val transferType: String,
  val transferNumber: String?,
  val transferMethodLabel: String,
  val pickupTime: String?,
  val pickupLabel: String,
  val title: String,
  val body: String,
  val coordinates: Coordinates?,
  val expandable: Expandable?,
) : Fragment.Data {
  data class Coordinates(
    val __typename: String,
    val coordinatesFragment: CoordinatesFragment,
  )

  data class Expandable(
    val __typename: String,
    val expandableBodyFragment: ExpandableBodyFragment,
  )
}
