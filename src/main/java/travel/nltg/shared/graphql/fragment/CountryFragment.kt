/*
 * Holds a country's name, country code and phone code as fragment data.
 */
package travel.nltg.shared.graphql.fragment

public data class CountryFragment(
  public val name: String,
  public val countryCode: String,
  public val phoneCode: String,
) : com.apollographql.apollo3.api.Fragment.Data
