/*
 * Declares the CountryListResult union, whose possible members are CountryList and
 * CountryListError.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.UnionType

class CountryListResult {
  companion object {
    val type: UnionType =
        UnionType("CountryListResult", CountryList.type, CountryListError.type)
  }
}
