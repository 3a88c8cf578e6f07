/*
 * Holds six non-null strings that LmsLocalizationsFragmentImpl_ResponseAdapter fills from the
 * matching GraphQL fragment; none of them may be null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LmsLocalizationsFragment(
  val lmsStartAirportsInputHeading: String,
  val lmsStartAirportsInputDefaultText: String,
  val bookTripDeparturesPageSelectedAirportsSingular: String,
  val bookTripDeparturesPageSelectedAirportsPlural: String,
  val lmsStartSearchButton: String,
  val bookTripDeparturesPageChooseAirportsTitle: String,
) : Fragment.Data
