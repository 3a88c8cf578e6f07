package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddTripLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * Every field of this fragment, including the two ...ValidationRegex fields, is a non-null
   * String, read and written as plain text with no checks here.
   */
  object AddTripLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below map
     * each position to a variable. For example, "addTripBody" yields 2 and fills addTripBody.
     * Inserting or reordering a name means renumbering every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addTripTitle", "addTripHeading",
        "addTripBody", "addTripButtonNextLabel", "addTripButtonFetchLabel",
        "addTripPlaceholderNumber", "addTripPlaceholderFirstname", "addTripPlaceholderLastname",
        "addTripNumberValidationRegex", "addTripNumberValidationError",
        "addTripEmptyBookingFieldError", "addTripEmptyFieldError", "addTripNameValidationRegex",
        "addTripNameValidationError", "bookingUserMismatch", "couldNotFindBooking",
        "generalFetchBookingError")

    /**
     * Reads the fields of an object the caller has already opened; no beginObject or endObject is
     * called here. Fields may arrive in any order, and a repeated name overwrites the earlier
     * value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment {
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
      while(true) {
        // Positions 0 to 16 each have a branch. Any other result ends the loop, which means the
        // object has no more fields; names not in the list are skipped by the reader.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addTripTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addTripHeading = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addTripBody = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addTripButtonNextLabel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> addTripButtonFetchLabel = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> addTripPlaceholderNumber = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> addTripPlaceholderFirstname = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> addTripPlaceholderLastname = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> addTripNumberValidationRegex = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> addTripNumberValidationError = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> addTripEmptyBookingFieldError = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> addTripEmptyFieldError = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> addTripNameValidationRegex = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> addTripNameValidationError = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> bookingUserMismatch = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> couldNotFindBooking = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> generalFetchBookingError = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All seventeen fields are required. Arguments are evaluated in order, so a response holding
      // only addTripTitle fails with NullPointerException at addTripHeading!! and no partial
      // fragment is returned.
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
     * Mirror of fromJson: writes names into an object the caller opens and closes, in the same
     * order as RESPONSE_NAMES, with every field written and none skipped.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment,
    ) {
      writer.name("addTripTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripTitle)
      writer.name("addTripHeading")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripHeading)
      writer.name("addTripBody")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripBody)
      writer.name("addTripButtonNextLabel")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripButtonNextLabel)
      writer.name("addTripButtonFetchLabel")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripButtonFetchLabel)
      writer.name("addTripPlaceholderNumber")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripPlaceholderNumber)
      writer.name("addTripPlaceholderFirstname")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripPlaceholderFirstname)
      writer.name("addTripPlaceholderLastname")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripPlaceholderLastname)
      writer.name("addTripNumberValidationRegex")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripNumberValidationRegex)
      writer.name("addTripNumberValidationError")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripNumberValidationError)
      writer.name("addTripEmptyBookingFieldError")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripEmptyBookingFieldError)
      writer.name("addTripEmptyFieldError")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripEmptyFieldError)
      writer.name("addTripNameValidationRegex")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripNameValidationRegex)
      writer.name("addTripNameValidationError")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addTripNameValidationError)
      writer.name("bookingUserMismatch")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.bookingUserMismatch)
      writer.name("couldNotFindBooking")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.couldNotFindBooking)
      writer.name("generalFetchBookingError")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.generalFetchBookingError)
    }
  }
}
