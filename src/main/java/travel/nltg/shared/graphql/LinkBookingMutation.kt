/*
 * Describes a GraphQL mutation that links a booking by its number, built for the Apollo Kotlin
 * client. Identity, name and query text come from companion constants. Variables are written by
 * the variables adapter, and the response is parsed by the response adapter into the nested Data
 * classes.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.LinkBookingMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.LinkBookingMutation_VariablesAdapter
import travel.nltg.shared.graphql.selections.LinkBookingMutationSelections
import travel.nltg.shared.graphql.type.LinkBookingErrorCode

data class LinkBookingMutation(
  val bookingNumber: String,
) : Mutation<LinkBookingMutation.Data> {
  /**
   * Returns the constant hash that identifies this operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LinkBookingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LinkBookingMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the Mutation root type with the generated selections so the client knows the shape of
   * the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Mutation.type,
  ).selections(LinkBookingMutationSelections.__root).build()

  data class Data(
    val linkBooking: LinkBooking,
  ) : Mutation.Data

  /**
   * Which fragment field is filled depends on the returned __typename, matching the inline
   * fragments in the document.
   */
  data class LinkBooking(
    val __typename: String,
    val onLinkBookingError: OnLinkBookingError?,
    val onLinkBooking: OnLinkBooking?,
  )

  data class OnLinkBookingError(
    val __typename: String,
    val errorCode: LinkBookingErrorCode,
  )

  data class OnLinkBooking(
    val __typename: String,
    val bookingNumber: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1ffbe24dcee001f042fa6109decac8e7f8d2718640cc89e57ef057dc1d853e37"

    const val OPERATION_NAME: String = "LinkBooking"

    /**
     * Each ${'$'} yields a literal dollar sign, so the GraphQL variables are not read as Kotlin
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LinkBooking(${'$'}bookingNumber: String!) { linkBooking(bookingNumber: ${'$'}bookingNumber) { __typename ... on LinkBookingError { __typename errorCode } ... on LinkBooking { __typename bookingNumber } } }"
  }
}
