/*
 * Models a nullable country list whose countries are filled only for a matching __typename, with
 * each country holding its typename plus the country fragment.
 */
package travel.nltg.shared.graphql.fragment

public data class CountryListFragment(
  public val countryList: CountryList?,
) : com.apollographql.apollo3.api.Fragment.Data {
  public data class CountryList(
    public val __typename: String,
    public val onCountryList: OnCountryList?,
  )

  public data class OnCountryList(
    public val countries: List<Country?>?,
  )

  public data class Country(
    public val __typename: String,
    public val countryFragment: CountryFragment,
  )
}
