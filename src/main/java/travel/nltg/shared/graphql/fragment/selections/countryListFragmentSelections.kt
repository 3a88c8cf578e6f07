/*
 * Selects a countryList field whose declared type is CountryListResult, then reads its contents
 * only when the returned object's type is CountryList. The chain runs from __root to __countryList
 * to __onCountryList to __countries and on to countryFragmentSelections. Each list is declared
 * above its user so it exists when initialization reaches it.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.CountryItem
import travel.nltg.shared.graphql.type.CountryListResult
import travel.nltg.shared.graphql.type.GraphQLString

public object countryListFragmentSelections {
  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CountryItem",
      possibleTypes = listOf("CountryItem")
    )
    .selections(countryFragmentSelections.__root)
    .build()
  )

  /**
   * Both the countries list and its elements are nullable.
   */
  private val __onCountryList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countries",
      type = CountryItem.type.list()
    )
    .selections(__countries)
    .build()
  )

  /**
   * The fragment's type condition, CountryList, differs from the field type CountryListResult. For
   * any other concrete type, only __typename is read and countries is not selected.
   */
  private val __countryList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CountryList",
      possibleTypes = listOf("CountryList")
    )
    .selections(__onCountryList)
    .build()
  )

  /**
   * countryList itself is nullable, so a null result yields no nested data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countryList",
      type = CountryListResult.type
    )
    .selections(__countryList)
    .build()
  )
}
