/*
 * Converts between JSON and the reset-password localization data class by reading and writing
 * sixteen string fields by name. fromJson matches each incoming key against RESPONSE_NAMES and
 * stores its string in a nullable local. Once the keys run out, it builds the data class, and it
 * fails if any field never arrived. toJson writes the same sixteen name/value pairs in a fixed
 * order. Neither method opens or closes the enclosing JSON object, so the caller must do that
 * around each call.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetPasswordLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * This is a stateless singleton. The fully qualified data class name is needed throughout
   * because this nested object has the same simple name and would shadow it.
   */
  object ResetPasswordLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.ResetPasswordLocalizationsFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * branches on. For example, index 3 is resetPasswordEmail. Reordering, adding or removing an
     * entry needs the same change to those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "resetPasswordInfoText", "resetPasswordSentTextHeader", "resetPasswordSentText",
      "resetPasswordEmail", "resetPasswordHeader", "resetPasswordButtonText",
      "resetPasswordEmptyTextFieldError", "resetPasswordSentOkButtonText",
      "createMemberSentOkButtonText", "generalTextsNoInternetConnection", "errorEmptyTextField",
      "errorRequestTimeout", "errorHeader", "errorCouldNotResetPassword", "errorUnhandledError",
      "errorInvalidEmail")

    /**
     * Reads keys from the current object until selectName gives an index outside 0 to 15, then
     * builds the result. The order of keys in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ResetPasswordLocalizationsFragment {
      // Every local starts as null, so a field missing from the response stays null and is caught
      // by the non-null assertions at the end.
      var _resetPasswordInfoText: String? = null
      var _resetPasswordSentTextHeader: String? = null
      var _resetPasswordSentText: String? = null
      var _resetPasswordEmail: String? = null
      var _resetPasswordHeader: String? = null
      var _resetPasswordButtonText: String? = null
      var _resetPasswordEmptyTextFieldError: String? = null
      var _resetPasswordSentOkButtonText: String? = null
      var _createMemberSentOkButtonText: String? = null
      var _generalTextsNoInternetConnection: String? = null
      var _errorEmptyTextField: String? = null
      var _errorRequestTimeout: String? = null
      var _errorHeader: String? = null
      var _errorCouldNotResetPassword: String? = null
      var _errorUnhandledError: String? = null
      var _errorInvalidEmail: String? = null
      // If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resetPasswordInfoText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _resetPasswordSentTextHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _resetPasswordSentText = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _resetPasswordEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _resetPasswordHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _resetPasswordButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _resetPasswordEmptyTextFieldError = StringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _resetPasswordSentOkButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _createMemberSentOkButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _generalTextsNoInternetConnection = StringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _errorEmptyTextField = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _errorRequestTimeout = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _errorHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _errorCouldNotResetPassword = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _errorUnhandledError = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 15 is the last name. The else branch is the loop's only exit, so reaching the
          // end of the object must produce a result outside 0 to 15.
          15 -> _errorInvalidEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its field never arrived. For example, a
      // response that lacks errorHeader fails the whole read instead of giving a partial object.
      return travel.nltg.shared.graphql.fragment.ResetPasswordLocalizationsFragment(
        resetPasswordInfoText = _resetPasswordInfoText!!,
        resetPasswordSentTextHeader = _resetPasswordSentTextHeader!!,
        resetPasswordSentText = _resetPasswordSentText!!,
        resetPasswordEmail = _resetPasswordEmail!!,
        resetPasswordHeader = _resetPasswordHeader!!,
        resetPasswordButtonText = _resetPasswordButtonText!!,
        resetPasswordEmptyTextFieldError = _resetPasswordEmptyTextFieldError!!,
        resetPasswordSentOkButtonText = _resetPasswordSentOkButtonText!!,
        createMemberSentOkButtonText = _createMemberSentOkButtonText!!,
        generalTextsNoInternetConnection = _generalTextsNoInternetConnection!!,
        errorEmptyTextField = _errorEmptyTextField!!,
        errorRequestTimeout = _errorRequestTimeout!!,
        errorHeader = _errorHeader!!,
        errorCouldNotResetPassword = _errorCouldNotResetPassword!!,
        errorUnhandledError = _errorUnhandledError!!,
        errorInvalidEmail = _errorInvalidEmail!!
      )
    }

    /**
     * Writes the sixteen fields as name/value pairs in the same order as RESPONSE_NAMES, with no
     * beginObject or endObject. The caller must have started an object on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ResetPasswordLocalizationsFragment,
    ) {
      // Each name call is followed by exactly one value write before the next name, which keeps
      // the pairs aligned.
      writer.name("resetPasswordInfoText")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordInfoText)
      writer.name("resetPasswordSentTextHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordSentTextHeader)
      writer.name("resetPasswordSentText")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordSentText)
      writer.name("resetPasswordEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordEmail)
      writer.name("resetPasswordHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordHeader)
      writer.name("resetPasswordButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordButtonText)
      writer.name("resetPasswordEmptyTextFieldError")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordEmptyTextFieldError)
      writer.name("resetPasswordSentOkButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordSentOkButtonText)
      writer.name("createMemberSentOkButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberSentOkButtonText)
      writer.name("generalTextsNoInternetConnection")
      StringAdapter.toJson(writer, customScalarAdapters, value.generalTextsNoInternetConnection)
      writer.name("errorEmptyTextField")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorEmptyTextField)
      writer.name("errorRequestTimeout")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorRequestTimeout)
      writer.name("errorHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorHeader)
      writer.name("errorCouldNotResetPassword")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCouldNotResetPassword)
      writer.name("errorUnhandledError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorUnhandledError)
      writer.name("errorInvalidEmail")
      // This is the last pair, so the writer is left inside the object for the caller to close.
      StringAdapter.toJson(writer, customScalarAdapters, value.errorInvalidEmail)
    }
  }
}
