/*
 * Reads and writes LoginLocalizationsFragment as JSON fields, one String per property, through
 * Apollo's JsonReader and JsonWriter with StringAdapter for each value. fromJson matches field
 * names against RESPONSE_NAMES, collects the values into nullable locals, and then builds the
 * fragment. toJson writes the same twelve names in a fixed order. Neither method opens or closes
 * the JSON object, so the caller must place the reader or writer inside it first and close it
 * afterwards.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "FunctionName"
)
/**
 * Internal grouping object whose only member is the nested adapter, named after the fragment it
 * converts.
 */
internal object LoginLocalizationsFragmentImpl_ResponseAdapter {
  // The adapter object shadows the fragment class name, so the fragment type is fully qualified.
  object LoginLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment> {
    /**
     * Order matters here: selectName returns a position in this list, and fromJson's when branches
     * are keyed by that position. For example, "loginHeader" yields 2 and is stored in
     * loginHeader. Reordering or inserting names without renumbering the branches would store
     * values in the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf("loginButtonText", "loginEmptyTextFieldError",
        "loginHeader", "loginHelpTextsEmail", "loginHelpTextsPassword", "loginBlockText",
        "loginBlockTitle", "createNewMemberLink", "resetPasswordLink", "errorUnhandledError",
        "errorLoginFailed", "errorInvalidEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment {
      // Each local stays null until its field is read, and a field that appears twice keeps its
      // last value.
      var loginButtonText: String? = null
      var loginEmptyTextFieldError: String? = null
      var loginHeader: String? = null
      var loginHelpTextsEmail: String? = null
      var loginHelpTextsPassword: String? = null
      var loginBlockText: String? = null
      var loginBlockTitle: String? = null
      var createNewMemberLink: String? = null
      var resetPasswordLink: String? = null
      var errorUnhandledError: String? = null
      var errorLoginFailed: String? = null
      var errorInvalidEmail: String? = null

      // Reads fields in whatever order the JSON gives them and leaves the loop on the first
      // selectName result outside 0 to 11.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loginButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> loginEmptyTextFieldError = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> loginHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> loginHelpTextsEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> loginHelpTextsPassword = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> loginBlockText = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> loginBlockTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> createNewMemberLink = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> resetPasswordLink = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> errorUnhandledError = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> errorLoginFailed = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> errorInvalidEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: any local still null here makes !! throw NullPointerException. A
      // response missing even one string therefore fails the whole fragment instead of producing a
      // partial object.
      return travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment(
        loginButtonText = loginButtonText!!,
        loginEmptyTextFieldError = loginEmptyTextFieldError!!,
        loginHeader = loginHeader!!,
        loginHelpTextsEmail = loginHelpTextsEmail!!,
        loginHelpTextsPassword = loginHelpTextsPassword!!,
        loginBlockText = loginBlockText!!,
        loginBlockTitle = loginBlockTitle!!,
        createNewMemberLink = createNewMemberLink!!,
        resetPasswordLink = resetPasswordLink!!,
        errorUnhandledError = errorUnhandledError!!,
        errorLoginFailed = errorLoginFailed!!,
        errorInvalidEmail = errorInvalidEmail!!
      )
    }

    /**
     * Writes all twelve names with their values in RESPONSE_NAMES order. fromJson matches by name,
     * so it does not need this order to read the values back. The caller must have begun the JSON
     * object and must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.LoginLocalizationsFragment
    ) {
      writer.name("loginButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginButtonText)

      writer.name("loginEmptyTextFieldError")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginEmptyTextFieldError)

      writer.name("loginHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginHeader)

      writer.name("loginHelpTextsEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginHelpTextsEmail)

      writer.name("loginHelpTextsPassword")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginHelpTextsPassword)

      writer.name("loginBlockText")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginBlockText)

      writer.name("loginBlockTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginBlockTitle)

      writer.name("createNewMemberLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.createNewMemberLink)

      writer.name("resetPasswordLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordLink)

      writer.name("errorUnhandledError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorUnhandledError)

      writer.name("errorLoginFailed")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorLoginFailed)

      writer.name("errorInvalidEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorInvalidEmail)
    }
  }
}
