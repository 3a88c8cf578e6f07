/*
 * Holds one address as four required strings and one optional careof string.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AddressFragment(
  val country: String,
  val locality: String,
  val postalCode: String,
  val streetAddress: String,
  val careof: String?,
) : Fragment.Data
