/*
 * Converts a JSON object of seventeen string fields to and from an AddTripLocalizationsFragment.
 * fromJson walks the object's names through the reader and stores each matched value in a local
 * nullable slot, then builds the fragment once the names run out. toJson writes the same seventeen
 * names back in a fixed order. RESPONSE_NAMES is the shared key table: its positions are the
 * indices the when in fromJson dispatches on, so reordering it without reordering the branches
 * would put values into the wrong fields.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object AddTripLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * A stateless singleton; its only member state is the read-only name list, so one instance
   * serves every call.
   */
  object AddTripLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment> {
    /**
     * Position i here is the branch number in fromJson: for example "addTripBody" sits at 2 and is
     * stored by the 2 -> branch. toJson spells the names out separately, so adding a field means
     * changing this list, the when, the constructor call and toJson together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addTripTitle", "addTripHeading",
        "addTripBody", "addTripButtonNextLabel", "addTripButtonFetchLabel",
        "addTripPlaceholderNumber", "addTripPlaceholderFirstname", "addTripPlaceholderLastname",
        "addTripNumberValidationRegex", "addTripNumberValidationError",
        "addTripEmptyBookingFieldError", "addTripEmptyFieldError", "addTripNameValidationRegex",
        "addTripNameValidationError", "bookingUserMismatch", "couldNotFindBooking",
        "generalFetchBookingError")

    /**
     * Expects the reader to be positioned inside an object that is already open; it never calls
     * beginObject or endObject, so the caller owns those. Every field is required: the result is
     * built only after the loop ends, and a field that never appeared reaches its !! as null and
     * throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment {
      // These nullable locals record presence: null means the name has not been read yet.
      var addTripTitle: String? = null
      var addTripHeading: String? = null
      var addTripBody: String? = null
      var addTripButtonNextLabel: String? = null
      var addTripButtonFetchLabel: String? = null
      var addTripPlaceholderNumber: String? = null
      var addTripPlaceholderFirstname: String? = null
      var addTripPlaceholderLastname: String? = null
      var addTripNumberValidationRegex: String? = null
      var addTripNumberValidationError: String? = null
      var addTripEmptyBookingFieldError: String? = null
      var addTripEmptyFieldError: String? = null
      var addTripNameValidationRegex: String? = null
      var addTripNameValidationError: String? = null
      var bookingUserMismatch: String? = null
      var couldNotFindBooking: String? = null
      var generalFetchBookingError: String? = null
      // Loops until selectName stops giving a listed index, so the order of names in the JSON does
      // not matter, and a name seen twice keeps its last value.
      while(true) {
        // selectName gives the position of the next name within RESPONSE_NAMES; a result with no
        // branch, such as -1, falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads the current value as a string; the two fields with Regex in their
          // names are kept as plain text and are not compiled or checked here.
          0 -> addTripTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addTripHeading = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addTripBody = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addTripButtonNextLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> addTripButtonFetchLabel = StringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> addTripPlaceholderNumber = StringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> addTripPlaceholderFirstname = StringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> addTripPlaceholderLastname = StringAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> addTripNumberValidationRegex = StringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> addTripNumberValidationError = StringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> addTripEmptyBookingFieldError = StringAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> addTripEmptyFieldError = StringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> addTripNameValidationRegex = StringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> addTripNameValidationError = StringAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> bookingUserMismatch = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> couldNotFindBooking = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> generalFetchBookingError = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates these arguments left to right, so if several fields are missing, the
      // first one in RESPONSE_NAMES order is the one whose !! throws.
      return travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment(
        addTripTitle = addTripTitle!!,
        addTripHeading = addTripHeading!!,
        addTripBody = addTripBody!!,
        addTripButtonNextLabel = addTripButtonNextLabel!!,
        addTripButtonFetchLabel = addTripButtonFetchLabel!!,
        addTripPlaceholderNumber = addTripPlaceholderNumber!!,
        addTripPlaceholderFirstname = addTripPlaceholderFirstname!!,
        addTripPlaceholderLastname = addTripPlaceholderLastname!!,
        addTripNumberValidationRegex = addTripNumberValidationRegex!!,
        addTripNumberValidationError = addTripNumberValidationError!!,
        addTripEmptyBookingFieldError = addTripEmptyBookingFieldError!!,
        addTripEmptyFieldError = addTripEmptyFieldError!!,
        addTripNameValidationRegex = addTripNameValidationRegex!!,
        addTripNameValidationError = addTripNameValidationError!!,
        bookingUserMismatch = bookingUserMismatch!!,
        couldNotFindBooking = couldNotFindBooking!!,
        generalFetchBookingError = generalFetchBookingError!!
      )
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject, so the writer must
     * already be inside an open object. Each writer.name call is unconditional, so all seventeen
     * names are always written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment,
    ) {
      // Names go out in the same order as RESPONSE_NAMES, and reading this output back with
      // fromJson fills every field.
      writer.name("addTripTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripTitle)
      writer.name("addTripHeading")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripHeading)
      writer.name("addTripBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripBody)
      writer.name("addTripButtonNextLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripButtonNextLabel)
      writer.name("addTripButtonFetchLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripButtonFetchLabel)
      writer.name("addTripPlaceholderNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripPlaceholderNumber)
      writer.name("addTripPlaceholderFirstname")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripPlaceholderFirstname)
      writer.name("addTripPlaceholderLastname")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripPlaceholderLastname)
      writer.name("addTripNumberValidationRegex")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripNumberValidationRegex)
      writer.name("addTripNumberValidationError")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripNumberValidationError)
      writer.name("addTripEmptyBookingFieldError")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripEmptyBookingFieldError)
      writer.name("addTripEmptyFieldError")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripEmptyFieldError)
      writer.name("addTripNameValidationRegex")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripNameValidationRegex)
      writer.name("addTripNameValidationError")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripNameValidationError)
      writer.name("bookingUserMismatch")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookingUserMismatch)
      writer.name("couldNotFindBooking")
      StringAdapter.toJson(writer, customScalarAdapters, value.couldNotFindBooking)
      writer.name("generalFetchBookingError")
      StringAdapter.toJson(writer, customScalarAdapters, value.generalFetchBookingError)
    }
  }
}
