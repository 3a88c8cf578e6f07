/*
 * Selects the two required strings for the booking-document ticket card, renamed through aliases.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object bookingDocumentLinkLocalizationsFragmentSelections {
  /**
   * An aliased value arrives under its alias, so results carry "pdfTitle" and "pdfText" rather
   * than the schema field names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tripPageBookingDocumentTicketCardTitle",
      type = GraphQLString.type.notNull()
    ).alias("pdfTitle")
    .build(),
    CompiledField.Builder(
      name = "tripPageBookingDocumentTicketCardText",
      type = GraphQLString.type.notNull()
    ).alias("pdfText")
    .build(),
  )
}
