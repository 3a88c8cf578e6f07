/*
 * Models settings data as nested immutable values: a links group holding a contact string and
 * three entries, each pairing a __typename with a shared WebsiteFragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SettingsFragment(
  val links: Links,
) : Fragment.Data {
  data class Links(
    val contact: String,
    val privacyPolicy: PrivacyPolicy,
    val customerService: CustomerService,
    val bookTrip: BookTrip,
  )

  data class PrivacyPolicy(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )

  data class CustomerService(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )

  data class BookTrip(
    val __typename: String,
    val websiteFragment: WebsiteFragment,
  )
}
