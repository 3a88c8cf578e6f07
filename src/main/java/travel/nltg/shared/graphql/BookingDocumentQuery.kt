/*
 * Defines a GraphQL query without variables that fetches localized card texts plus, for each
 * booking, its id and price specification document link. Apollo sends document(), id() and name()
 * with the request and calls serializeVariables(), which writes nothing. It then reads the JSON
 * response with adapter(), guided by the selection tree from rootField(), into Data, whose
 * Localizations and Booking wrappers each hold __typename and the parsed fragment.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.BookingDocumentQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookingDocumentFragment
import travel.nltg.shared.graphql.fragment.BookingDocumentLinkLocalizationsFragment
import travel.nltg.shared.graphql.selections.BookingDocumentQuerySelections

class BookingDocumentQuery : Query<BookingDocumentQuery.Data> {
  /**
   * Equality depends only on the class because the query carries no variables, so any two
   * instances are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BookingDocumentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Query.type
  ).selections(selections = BookingDocumentQuerySelections.__root).build()

  data class Data(
    val localizations: Localizations,
    val bookings: List<Booking?>
  ) : Query.Data {
    // Drops null entries from bookings: for [A, null, B] it returns [A, B], and an all-null list
    // gives an empty list.
    fun bookingsFilterNotNull(): List<Booking> = bookings.filterNotNull()
  }

  data class Localizations(
    val __typename: String,
    val bookingDocumentLinkLocalizationsFragment: BookingDocumentLinkLocalizationsFragment
  )

  data class Booking(
    val __typename: String,
    val bookingDocumentFragment: BookingDocumentFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "4fd55930bfcf712e171c8dc3e129e26a4d4918dfe00e09631830e69d179b5b1f"

    /**
     * Holds the query followed by the two fragments it spreads; the aliases pdfTitle and pdfText
     * rename the localization fields, so the response carries them under those names.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query BookingDocument { localizations { __typename ...bookingDocumentLinkLocalizationsFragment } bookings { __typename ...bookingDocumentFragment } }  fragment bookingDocumentLinkLocalizationsFragment on Localization { pdfTitle: tripPageBookingDocumentTicketCardTitle pdfText: tripPageBookingDocumentTicketCardText }  fragment bookingDocumentFragment on Booking { id priceSpecification { documentHref } }"

    const val OPERATION_NAME: String = "BookingDocument"
  }
}
