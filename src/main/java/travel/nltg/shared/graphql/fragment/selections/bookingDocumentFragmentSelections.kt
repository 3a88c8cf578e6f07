/*
 * Selects a booking document's required ID and its required price specification, from which only
 * the optional documentHref string is read.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.PriceSpecification

public object bookingDocumentFragmentSelections {
  /**
   * documentHref is nullable inside a non-null priceSpecification, so a document can have no link,
   * for example {"id": "7", "priceSpecification": {"documentHref": null}}.
   */
  private val __priceSpecification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentHref",
      type = GraphQLString.type
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priceSpecification",
      type = PriceSpecification.type.notNull()
    ).selections(bookingDocumentFragmentSelections.__priceSpecification)
    .build(),
  )
}
