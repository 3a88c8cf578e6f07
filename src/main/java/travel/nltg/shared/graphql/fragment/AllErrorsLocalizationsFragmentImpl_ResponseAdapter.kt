/*
 * Converts the AllErrorsLocalizationsFragment, a flat set of 37 required string fields, to and
 * from JSON. fromJson walks the fields of an object the caller has already entered. It matches
 * each name against RESPONSE_NAMES and stores the string in the local slot chosen by its index,
 * then builds the fragment. toJson writes the same 37 names back in the same order, again without
 * opening or closing the object itself. RESPONSE_NAMES, the when branches and the write sequence
 * must be changed together.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holder that only groups the adapter for this fragment; it has no state or methods of its own.
 */
object AllErrorsLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * Stateless singleton adapter. The fully qualified type name is needed because this nested
   * object has the same simple name as the fragment class it reads and writes.
   */
  object AllErrorsLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.AllErrorsLocalizationsFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * branches on. For example, errorButton sits at index 10, so branch 10 stores into
     * _errorButton. Inserting a name in the middle shifts every later index, and the when must be
     * renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "errorAuthenticationFailed",
      "errorBookingCancelled",
      "errorBookingExpired",
      "errorBookingInvalid",
      "errorBookingInviteRequired",
      "errorBookingNotAvailable",
      "errorBookingNotFound",
      "errorBookingNumberInvalid",
      "fetchBookingBookingUserMismatch",
      "fetchBookingCouldNotFindBooking",
      "errorButton",
      "errorCouldNotCreateMember",
      "errorCouldNotResetPassword",
      "errorDateFormatCancelBooking",
      "errorEmailDoesNotExist",
      "errorExcursionsAvailability",
      "errorGeneralError",
      "errorGone",
      "errorHeader",
      "errorIncorrectBookingNumberOrName",
      "errorInvalidEmail",
      "errorLoginFailed",
      "errorMemberAlreadyExist",
      "errorMissingEmail",
      "errorMissingEssentialData",
      "errorOfflineBarTitle",
      "errorOfflineHeader",
      "errorOfflineText",
      "errorOldAppVersion",
      "errorOldOsVersion",
      "errorRequestTimeout",
      "errorRequestedAppNotInstalled",
      "errorTechnicalError",
      "errorTooManyBookingAttempts",
      "errorTooManyLoginAttempts",
      "errorUnhandledError",
      "errorUserAuthenticationFailed"
    )

    /**
     * Reads one field at a time until the reader stops yielding known names, then requires all 37
     * values to be present. The order of fields in the JSON does not matter, since each value is
     * placed by its name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AllErrorsLocalizationsFragment {
      // Each slot starts as null so that a field missing from the response is caught when the
      // fragment is built. If the same name appears twice, the later value overwrites the earlier
      // one.
      var _errorAuthenticationFailed: String? = null
      var _errorBookingCancelled: String? = null
      var _errorBookingExpired: String? = null
      var _errorBookingInvalid: String? = null
      var _errorBookingInviteRequired: String? = null
      var _errorBookingNotAvailable: String? = null
      var _errorBookingNotFound: String? = null
      var _errorBookingNumberInvalid: String? = null
      var _fetchBookingBookingUserMismatch: String? = null
      var _fetchBookingCouldNotFindBooking: String? = null
      var _errorButton: String? = null
      var _errorCouldNotCreateMember: String? = null
      var _errorCouldNotResetPassword: String? = null
      var _errorDateFormatCancelBooking: String? = null
      var _errorEmailDoesNotExist: String? = null
      var _errorExcursionsAvailability: String? = null
      var _errorGeneralError: String? = null
      var _errorGone: String? = null
      var _errorHeader: String? = null
      var _errorIncorrectBookingNumberOrName: String? = null
      var _errorInvalidEmail: String? = null
      var _errorLoginFailed: String? = null
      var _errorMemberAlreadyExist: String? = null
      var _errorMissingEmail: String? = null
      var _errorMissingEssentialData: String? = null
      var _errorOfflineBarTitle: String? = null
      var _errorOfflineHeader: String? = null
      var _errorOfflineText: String? = null
      var _errorOldAppVersion: String? = null
      var _errorOldOsVersion: String? = null
      var _errorRequestTimeout: String? = null
      var _errorRequestedAppNotInstalled: String? = null
      var _errorTechnicalError: String? = null
      var _errorTooManyBookingAttempts: String? = null
      var _errorTooManyLoginAttempts: String? = null
      var _errorUnhandledError: String? = null
      // Last of the 37 slots; the number of slots must equal the size of RESPONSE_NAMES.
      var _errorUserAuthenticationFailed: String? = null

      // The loop has no fixed count. It runs once per matched field and exits only through the
      // else branch.
      while (true) {
        // selectName compares the next field name with RESPONSE_NAMES and returns its index. Any
        // other result, such as at the end of the object, reaches else and breaks out with the
        // values gathered so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch reads the current value as a string with StringAdapter and stores it in
          // the slot named at that index of RESPONSE_NAMES.
          0 -> _errorAuthenticationFailed = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorBookingCancelled = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _errorBookingExpired = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _errorBookingInvalid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _errorBookingInviteRequired = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _errorBookingNotAvailable = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _errorBookingNotFound = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _errorBookingNumberInvalid = StringAdapter.fromJson(reader, customScalarAdapters)
          // Indexes 8 and 9 are the two fetchBooking names, which sit between
          // errorBookingNumberInvalid and errorButton in RESPONSE_NAMES; their branches are placed
          // to match.
          8 -> _fetchBookingBookingUserMismatch = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _fetchBookingCouldNotFindBooking = StringAdapter.fromJson(reader, customScalarAdapters)
          // errorButton is the first name after the fetchBooking pair, which is why its branch is
          // 10 and not 8.
          10 -> _errorButton = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _errorCouldNotCreateMember = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _errorCouldNotResetPassword = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _errorDateFormatCancelBooking = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _errorEmailDoesNotExist = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _errorExcursionsAvailability = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _errorGeneralError = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _errorGone = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _errorHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _errorIncorrectBookingNumberOrName = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _errorInvalidEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _errorLoginFailed = StringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _errorMemberAlreadyExist = StringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _errorMissingEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _errorMissingEssentialData = StringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _errorOfflineBarTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _errorOfflineHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _errorOfflineText = StringAdapter.fromJson(reader, customScalarAdapters)
          28 -> _errorOldAppVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _errorOldOsVersion = StringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _errorRequestTimeout = StringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _errorRequestedAppNotInstalled = StringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _errorTechnicalError = StringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _errorTooManyBookingAttempts = StringAdapter.fromJson(reader, customScalarAdapters)
          34 -> _errorTooManyLoginAttempts = StringAdapter.fromJson(reader, customScalarAdapters)
          35 -> _errorUnhandledError = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 36 is the last entry of RESPONSE_NAMES, so the valid results run from 0 to 36. A
          // new field would need index 37 here, along with a matching slot.
          36 -> _errorUserAuthenticationFailed = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every argument uses !!, so if any of the 37 fields was absent from the JSON, construction
      // stops with a NullPointerException and no partial fragment is returned. For example, a
      // response missing only errorGone leaves _errorGone null and fails here, even though the
      // other 36 fields were read.
      return travel.nltg.shared.graphql.fragment.AllErrorsLocalizationsFragment(
        errorAuthenticationFailed = _errorAuthenticationFailed!!,
        errorBookingCancelled = _errorBookingCancelled!!,
        errorBookingExpired = _errorBookingExpired!!,
        errorBookingInvalid = _errorBookingInvalid!!,
        errorBookingInviteRequired = _errorBookingInviteRequired!!,
        errorBookingNotAvailable = _errorBookingNotAvailable!!,
        errorBookingNotFound = _errorBookingNotFound!!,
        errorBookingNumberInvalid = _errorBookingNumberInvalid!!,
        fetchBookingBookingUserMismatch = _fetchBookingBookingUserMismatch!!,
        fetchBookingCouldNotFindBooking = _fetchBookingCouldNotFindBooking!!,
        errorButton = _errorButton!!,
        errorCouldNotCreateMember = _errorCouldNotCreateMember!!,
        errorCouldNotResetPassword = _errorCouldNotResetPassword!!,
        errorDateFormatCancelBooking = _errorDateFormatCancelBooking!!,
        errorEmailDoesNotExist = _errorEmailDoesNotExist!!,
        errorExcursionsAvailability = _errorExcursionsAvailability!!,
        errorGeneralError = _errorGeneralError!!,
        errorGone = _errorGone!!,
        errorHeader = _errorHeader!!,
        errorIncorrectBookingNumberOrName = _errorIncorrectBookingNumberOrName!!,
        errorInvalidEmail = _errorInvalidEmail!!,
        errorLoginFailed = _errorLoginFailed!!,
        errorMemberAlreadyExist = _errorMemberAlreadyExist!!,
        errorMissingEmail = _errorMissingEmail!!,
        errorMissingEssentialData = _errorMissingEssentialData!!,
        errorOfflineBarTitle = _errorOfflineBarTitle!!,
        errorOfflineHeader = _errorOfflineHeader!!,
        errorOfflineText = _errorOfflineText!!,
        errorOldAppVersion = _errorOldAppVersion!!,
        errorOldOsVersion = _errorOldOsVersion!!,
        errorRequestTimeout = _errorRequestTimeout!!,
        errorRequestedAppNotInstalled = _errorRequestedAppNotInstalled!!,
        errorTechnicalError = _errorTechnicalError!!,
        errorTooManyBookingAttempts = _errorTooManyBookingAttempts!!,
        errorTooManyLoginAttempts = _errorTooManyLoginAttempts!!,
        errorUnhandledError = _errorUnhandledError!!,
        errorUserAuthenticationFailed = _errorUserAuthenticationFailed!!
      )
    }

    /**
     * Writes all 37 fields as name/value pairs in RESPONSE_NAMES order, with no beginObject or
     * endObject, so the caller must already have an object open. Because the names match those
     * fromJson selects, output written inside an object can be read back into the same set of
     * strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AllErrorsLocalizationsFragment,
    ) {
      // Each name call must come right before its value, since the writer attaches the next value
      // to the most recent name.
      writer.name("errorAuthenticationFailed")
      // Every value is passed to StringAdapter, so each must be a non-null String, and each is
      // written as a JSON string with no null case.
      StringAdapter.toJson(writer, customScalarAdapters, value.errorAuthenticationFailed)
      writer.name("errorBookingCancelled")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorBookingCancelled)
      writer.name("errorBookingExpired")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorBookingExpired)
      writer.name("errorBookingInvalid")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorBookingInvalid)
      writer.name("errorBookingInviteRequired")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorBookingInviteRequired)
      writer.name("errorBookingNotAvailable")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorBookingNotAvailable)
      writer.name("errorBookingNotFound")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorBookingNotFound)
      writer.name("errorBookingNumberInvalid")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorBookingNumberInvalid)
      // The two fetchBooking keys are written between errorBookingNumberInvalid and errorButton,
      // the same position they hold in RESPONSE_NAMES.
      writer.name("fetchBookingBookingUserMismatch")
      StringAdapter.toJson(writer, customScalarAdapters, value.fetchBookingBookingUserMismatch)
      writer.name("fetchBookingCouldNotFindBooking")
      StringAdapter.toJson(writer, customScalarAdapters, value.fetchBookingCouldNotFindBooking)
      writer.name("errorButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorButton)
      writer.name("errorCouldNotCreateMember")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCouldNotCreateMember)
      writer.name("errorCouldNotResetPassword")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCouldNotResetPassword)
      writer.name("errorDateFormatCancelBooking")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorDateFormatCancelBooking)
      writer.name("errorEmailDoesNotExist")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorEmailDoesNotExist)
      writer.name("errorExcursionsAvailability")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorExcursionsAvailability)
      writer.name("errorGeneralError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorGeneralError)
      writer.name("errorGone")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorGone)
      writer.name("errorHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorHeader)
      writer.name("errorIncorrectBookingNumberOrName")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorIncorrectBookingNumberOrName)
      writer.name("errorInvalidEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorInvalidEmail)
      writer.name("errorLoginFailed")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorLoginFailed)
      writer.name("errorMemberAlreadyExist")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMemberAlreadyExist)
      writer.name("errorMissingEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMissingEmail)
      writer.name("errorMissingEssentialData")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMissingEssentialData)
      writer.name("errorOfflineBarTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineBarTitle)
      writer.name("errorOfflineHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineHeader)
      writer.name("errorOfflineText")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineText)
      writer.name("errorOldAppVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOldAppVersion)
      writer.name("errorOldOsVersion")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOldOsVersion)
      writer.name("errorRequestTimeout")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorRequestTimeout)
      writer.name("errorRequestedAppNotInstalled")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorRequestedAppNotInstalled)
      writer.name("errorTechnicalError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTechnicalError)
      writer.name("errorTooManyBookingAttempts")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTooManyBookingAttempts)
      writer.name("errorTooManyLoginAttempts")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTooManyLoginAttempts)
      writer.name("errorUnhandledError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorUnhandledError)
      // This is the last pair written. Any field added to the fragment needs its own name and
      // value call here, as well as entries in RESPONSE_NAMES and in fromJson.
      writer.name("errorUserAuthenticationFailed")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorUserAuthenticationFailed)
    }
  }
}
