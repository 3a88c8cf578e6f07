/*
 * Names the six localization strings used for the lms start and airport selection texts as one
 * flat Apollo compiled selection list.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.GraphQLString

public object lmsLocalizationsFragmentSelections {
  /**
   * All six fields are declared non-null strings. mainPageLocalizationsFragmentSelections embeds
   * this list under a Localization type condition, so any change here also changes that selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lmsStartAirportsInputHeading",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "lmsStartAirportsInputDefaultText",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "bookTripDeparturesPageSelectedAirportsSingular",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "bookTripDeparturesPageSelectedAirportsPlural",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "lmsStartSearchButton",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "bookTripDeparturesPageChooseAirportsTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )
}
