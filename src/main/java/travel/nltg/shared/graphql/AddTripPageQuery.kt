/*
 * Defines the AddTripPage GraphQL query for Apollo. The class returns the operation id, document
 * text and name from its companion object, and passes response parsing to a generated adapter that
 * builds Data from the server's JSON. Data holds the signed-in account's family and given names,
 * plus a Localizations block. That block's strings are read through AddTripLocalizationsFragment,
 * which is selected next to __typename. The query takes no variables, so serializeVariables writes
 * nothing and any two instances count as equal.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.AddTripPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment
import travel.nltg.shared.graphql.selections.AddTripPageQuerySelections

public class AddTripPageQuery : Query<AddTripPageQuery.Data> {
  /**
   * Equality depends only on the class, because the query carries no variables and every instance
   * sends the same request. Two separately built AddTripPageQuery objects therefore compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes only the class, so this stays consistent with equals: instances that are equal also
   * share a hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data. The fields it
   * expects must line up with the selections in rootField and the text of OPERATION_DOCUMENT.
   */
  public override fun adapter(): Adapter<Data> = AddTripPageQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree for Apollo. The root is named "data" and typed as the schema's
   * Query type, and its child fields come from AddTripPageQuerySelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Query.type
  )
  .selections(AddTripPageQuerySelections.__root)
  .build()

  /**
   * Left empty on purpose, because the document declares no variables and there is nothing to
   * write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  public data class Data(
    public val myAccount: MyAccount,
    public val localizations: Localizations,
  ) : Query.Data

  public data class MyAccount(
    public val familyName: String,
    public val givenName: String,
  )

  /**
   * __typename is requested next to the fragment spread because the fragment is declared on
   * Localization. The typename tells which type the returned object has.
   */
  public data class Localizations(
    public val __typename: String,
    public val addTripLocalizationsFragment: AddTripLocalizationsFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "245fd07245f57a7c27011a1b1718ff09617104acf15e6aa4bf7707bb453c5d3a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query AddTripPage {
     *   myAccount {
     *     familyName
     *     givenName
     *   }
     *   localizations {
     *     __typename
     *     ...addTripLocalizationsFragment
     *   }
     * }
     *
     * fragment addTripLocalizationsFragment on Localization {
     *   addTripTitle: fetchBookingHeader
     *   addTripHeading: fetchBookingHeaderTitle
     *   addTripBody: fetchBookingHeaderDescription
     *   addTripButtonNextLabel: fetchBookingButtonText
     *   addTripButtonFetchLabel: fetchBookingButtonTitleGetBooking
     *   addTripPlaceholderNumber: fetchBookingPlaceholderTitleBookingReference
     *   addTripPlaceholderFirstname: fetchBookingPlaceholderTitleName
     *   addTripPlaceholderLastname: fetchBookingPlaceholderTitleSurname
     *   addTripNumberValidationRegex: fetchBookingRegexp
     *   addTripNumberValidationError: fetchBookingRegexpError
     *   addTripEmptyBookingFieldError: fetchBookingEmptyErrorMessage
     *   addTripEmptyFieldError: fetchBookingEmptyTextFieldError
     *   addTripNameValidationRegex: fetchBookingNameRegexp
     *   addTripNameValidationError: fetchBookingNameRegexpError
     *   bookingUserMismatch: fetchBookingBookingUserMismatch
     *   couldNotFindBooking: fetchBookingCouldNotFindBooking
     *   generalFetchBookingError: fetchBookingErrorMessageTryAgainLater
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "query AddTripPage { myAccount { familyName givenName } localizations { __typename ...addTripLocalizationsFragment } }  fragment addTripLocalizationsFragment on Localization { addTripTitle: fetchBookingHeader addTripHeading: fetchBookingHeaderTitle addTripBody: fetchBookingHeaderDescription addTripButtonNextLabel: fetchBookingButtonText addTripButtonFetchLabel: fetchBookingButtonTitleGetBooking addTripPlaceholderNumber: fetchBookingPlaceholderTitleBookingReference addTripPlaceholderFirstname: fetchBookingPlaceholderTitleName addTripPlaceholderLastname: fetchBookingPlaceholderTitleSurname addTripNumberValidationRegex: fetchBookingRegexp addTripNumberValidationError: fetchBookingRegexpError addTripEmptyBookingFieldError: fetchBookingEmptyErrorMessage addTripEmptyFieldError: fetchBookingEmptyTextFieldError addTripNameValidationRegex: fetchBookingNameRegexp addTripNameValidationError: fetchBookingNameRegexpError bookingUserMismatch: fetchBookingBookingUserMismatch couldNotFindBooking: fetchBookingCouldNotFindBooking generalFetchBookingError: fetchBookingErrorMessageTryAgainLater }"

    /**
     * Must equal the name used after "query" in OPERATION_DOCUMENT, since name() returns this
     * value.
     */
    public const val OPERATION_NAME: String = "AddTripPage"
  }
}
