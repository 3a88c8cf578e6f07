/*
 * Turns the JSON of a create-member localizations response into a
 * CreateMemberLocalizationsFragment of seventeen strings, and writes such a value back as JSON.
 * Both directions share RESPONSE_NAMES. fromJson maps each name the reader selects to its index in
 * that list and stores the string in the matching local, then builds the fragment once the loop
 * ends. toJson writes the same seventeen names in the same order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object CreateMemberLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * The object is stateless apart from the read-only RESPONSE_NAMES, so one instance serves every
   * parse and every write.
   */
  public object CreateMemberLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragment> {
    /**
     * Each name's position is the index that fromJson's when branches test, so the list and the
     * branches must change together. For example, errorInvalidEmail sits at index 6 and is stored
     * by branch 6, and inserting a name before it would shift every later branch onto the wrong
     * local.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "createMemberHeader",
      "generalTextsNoInternetConnection",
      "errorRequestTimeout",
      "errorUnhandledError",
      "errorMemberAlreadyExist",
      "errorCouldNotCreateMember",
      "errorInvalidEmail",
      "errorEmptyTextField",
      "createMemberEmailHelpText",
      "createMemberTermsAndConditionsText",
      "createMemberInfoText",
      "createMemberSentOkButtonText",
      "createMemberSentInfoText",
      "createMemberButtonText",
      "createMemberButtonClickText",
      "myTripsPrivacyPolicyLinkText",
      "myTripsPrivacyPolicyPlaceholder",
    )

    /**
     * Reads the names of the current JSON object in any order and keeps the last value seen if a
     * name repeats. All seventeen must have been read: a missing one makes its !! throw a
     * NullPointerException when the fragment is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragment {
      // Each local stays null until its name is seen, which is how an absent field is caught at
      // construction time.
      var createMemberHeader: String? = null
      var generalTextsNoInternetConnection: String? = null
      var errorRequestTimeout: String? = null
      var errorUnhandledError: String? = null
      var errorMemberAlreadyExist: String? = null
      var errorCouldNotCreateMember: String? = null
      var errorInvalidEmail: String? = null
      var errorEmptyTextField: String? = null
      var createMemberEmailHelpText: String? = null
      var createMemberTermsAndConditionsText: String? = null
      var createMemberInfoText: String? = null
      var createMemberSentOkButtonText: String? = null
      var createMemberSentInfoText: String? = null
      var createMemberButtonText: String? = null
      var createMemberButtonClickText: String? = null
      var myTripsPrivacyPolicyLinkText: String? = null
      var myTripsPrivacyPolicyPlaceholder: String? = null

      // Apart from a thrown exception, the else branch is the only way out, so the loop runs until
      // selectName returns something outside 0 to 16.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createMemberHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> generalTextsNoInternetConnection = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> errorRequestTimeout = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> errorUnhandledError = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> errorMemberAlreadyExist = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> errorCouldNotCreateMember = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> errorInvalidEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> errorEmptyTextField = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> createMemberEmailHelpText = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> createMemberTermsAndConditionsText = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> createMemberInfoText = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> createMemberSentOkButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> createMemberSentInfoText = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> createMemberButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> createMemberButtonClickText = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> myTripsPrivacyPolicyLinkText = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> myTripsPrivacyPolicyPlaceholder = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction happens only after the whole object has been read, so field order in the JSON
      // does not matter. The !! checks run in argument order, so the first absent name in this
      // order is the one that throws.
      return travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragment(
        createMemberHeader = createMemberHeader!!,
        generalTextsNoInternetConnection = generalTextsNoInternetConnection!!,
        errorRequestTimeout = errorRequestTimeout!!,
        errorUnhandledError = errorUnhandledError!!,
        errorMemberAlreadyExist = errorMemberAlreadyExist!!,
        errorCouldNotCreateMember = errorCouldNotCreateMember!!,
        errorInvalidEmail = errorInvalidEmail!!,
        errorEmptyTextField = errorEmptyTextField!!,
        createMemberEmailHelpText = createMemberEmailHelpText!!,
        createMemberTermsAndConditionsText = createMemberTermsAndConditionsText!!,
        createMemberInfoText = createMemberInfoText!!,
        createMemberSentOkButtonText = createMemberSentOkButtonText!!,
        createMemberSentInfoText = createMemberSentInfoText!!,
        createMemberButtonText = createMemberButtonText!!,
        createMemberButtonClickText = createMemberButtonClickText!!,
        myTripsPrivacyPolicyLinkText = myTripsPrivacyPolicyLinkText!!,
        myTripsPrivacyPolicyPlaceholder = myTripsPrivacyPolicyPlaceholder!!
      )
    }

    /**
     * Writes only name and value pairs and opens no object itself, so the caller must have begun a
     * JSON object on the writer and must close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.CreateMemberLocalizationsFragment
    ) {
      // Pairs are written in the same order RESPONSE_NAMES declares them, so the output lists
      // fields exactly as fromJson's index table expects.
      writer.name("createMemberHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberHeader)
      writer.name("generalTextsNoInternetConnection")
      StringAdapter.toJson(writer, customScalarAdapters, value.generalTextsNoInternetConnection)
      writer.name("errorRequestTimeout")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorRequestTimeout)
      writer.name("errorUnhandledError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorUnhandledError)
      writer.name("errorMemberAlreadyExist")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMemberAlreadyExist)
      writer.name("errorCouldNotCreateMember")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorCouldNotCreateMember)
      writer.name("errorInvalidEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorInvalidEmail)
      writer.name("errorEmptyTextField")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorEmptyTextField)
      writer.name("createMemberEmailHelpText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberEmailHelpText)
      writer.name("createMemberTermsAndConditionsText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberTermsAndConditionsText)
      writer.name("createMemberInfoText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberInfoText)
      writer.name("createMemberSentOkButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberSentOkButtonText)
      writer.name("createMemberSentInfoText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberSentInfoText)
      writer.name("createMemberButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberButtonText)
      writer.name("createMemberButtonClickText")
      StringAdapter.toJson(writer, customScalarAdapters, value.createMemberButtonClickText)
      writer.name("myTripsPrivacyPolicyLinkText")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsPrivacyPolicyLinkText)
      writer.name("myTripsPrivacyPolicyPlaceholder")
      // Nothing follows the last pair, so a new field has to be added in three places:
      // RESPONSE_NAMES, the fromJson branches and constructor, and here.
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsPrivacyPolicyPlaceholder)
    }
  }
}
