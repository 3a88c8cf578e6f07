/*
 * Describes the fields the LinkBooking mutation reads. linkBooking is called with the
 * bookingNumber variable and returns a LinkBookingResult: either a LinkBookingError carrying
 * errorCode or a LinkBooking carrying the linked bookingNumber, with __typename picking the
 * branch.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.LinkBookingErrorCode
import travel.nltg.shared.graphql.type.LinkBookingResult

/**
 * Compiled selection sets of the LinkBooking mutation.
 */
public object LinkBookingMutationSelections {
  /**
   * Error branch: errorCode is declared non-null.
   */
  private val __onLinkBookingError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "errorCode",
      type = LinkBookingErrorCode.type.notNull()
    )
    .build()
  )

  /**
   * Success branch: bookingNumber is a non-null string.
   */
  private val __onLinkBooking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "bookingNumber",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * __typename is selected at this level and again inside each branch.
   */
  private val __linkBooking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LinkBookingError",
      possibleTypes = listOf("LinkBookingError")
    )
    .selections(__onLinkBookingError)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LinkBooking",
      possibleTypes = listOf("LinkBooking")
    )
    .selections(__onLinkBooking)
    .build()
  )

  /**
   * The bookingNumber argument is bound to the variable of the same name, so the value sent is the
   * one supplied when the mutation is executed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkBooking",
      type = LinkBookingResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "bookingNumber",
        value = CompiledVariable("bookingNumber")
      ).build()
    ))
    .selections(__linkBooking)
    .build()
  )
}
