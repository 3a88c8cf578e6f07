package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object FeedbackLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the 21 feedback localization strings of this fragment, using the keys in
   * RESPONSE_NAMES as the JSON field names.
   */
  object FeedbackLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment> {
    /**
     * Order matters: selectName returns a position in this list, and each branch in fromJson uses
     * that position. Inserting or reordering a name without renumbering the branches would store
     * values in the wrong fields. The 21 names map to indices 0..20.
     */
    public val RESPONSE_NAMES: List<String> = listOf("feedbackGeneralTitle",
        "feedbackGeneralSubtitle", "feedbackSneakPeekPlaceholder", "feedbackGeneralAnonymousTitle",
        "feedbackGeneralAnonymousDescription", "feedbackGeneralEmailTitle",
        "feedbackGeneralEmailPlaceholder", "feedbackGeneralButtonSubmit",
        "feedbackGeneralPrivacyPolicyPlaceholder", "feedbackGeneralContactSubtitle",
        "feedbackGeneralContactTitle", "feedbackGeneralErrorEmptyText",
        "feedbackGeneralThankYouButtonOk", "feedbackGeneralThankYouText",
        "feedbackGeneralThankYouHeader", "rateAppViewThankYouTitle", "errorHeader",
        "generalTextsCancel", "errorOfflineHeader", "errorOfflineText", "errorGeneralError")

    /**
     * Expects the reader to be positioned inside the fragment's object already. It reads names
     * until selectName yields no index in 0..20, and it never calls endObject itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment {
      // Every field starts as null so that a key absent from the response can still be detected
      // when the fragment is built below.
      var feedbackGeneralTitle: String? = null
      var feedbackGeneralSubtitle: String? = null
      var feedbackSneakPeekPlaceholder: String? = null
      var feedbackGeneralAnonymousTitle: String? = null
      var feedbackGeneralAnonymousDescription: String? = null
      var feedbackGeneralEmailTitle: String? = null
      var feedbackGeneralEmailPlaceholder: String? = null
      var feedbackGeneralButtonSubmit: String? = null
      var feedbackGeneralPrivacyPolicyPlaceholder: String? = null
      var feedbackGeneralContactSubtitle: String? = null
      var feedbackGeneralContactTitle: String? = null
      var feedbackGeneralErrorEmptyText: String? = null
      var feedbackGeneralThankYouButtonOk: String? = null
      var feedbackGeneralThankYouText: String? = null
      var feedbackGeneralThankYouHeader: String? = null
      var rateAppViewThankYouTitle: String? = null
      var errorHeader: String? = null
      var generalTextsCancel: String? = null
      var errorOfflineHeader: String? = null
      var errorOfflineText: String? = null
      var errorGeneralError: String? = null
      // Each key is handled by plain assignment, so if a key appears twice, the later value
      // overwrites the earlier one.
      while(true) {
        // Any result outside 0..20 falls to the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> feedbackGeneralTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> feedbackGeneralSubtitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> feedbackSneakPeekPlaceholder =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> feedbackGeneralAnonymousTitle =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> feedbackGeneralAnonymousDescription =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> feedbackGeneralEmailTitle =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> feedbackGeneralEmailPlaceholder =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> feedbackGeneralButtonSubmit =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> feedbackGeneralPrivacyPolicyPlaceholder =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> feedbackGeneralContactSubtitle =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> feedbackGeneralContactTitle =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> feedbackGeneralErrorEmptyText =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> feedbackGeneralThankYouButtonOk =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> feedbackGeneralThankYouText =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> feedbackGeneralThankYouHeader =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> rateAppViewThankYouTitle =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> errorHeader = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> generalTextsCancel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> errorOfflineHeader = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> errorOfflineText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> errorGeneralError = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its key never appeared. A response missing any
      // one of the 21 strings therefore fails the whole parse instead of producing a partial
      // fragment.
      return travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment(
        feedbackGeneralTitle = feedbackGeneralTitle!!,
        feedbackGeneralSubtitle = feedbackGeneralSubtitle!!,
        feedbackSneakPeekPlaceholder = feedbackSneakPeekPlaceholder!!,
        feedbackGeneralAnonymousTitle = feedbackGeneralAnonymousTitle!!,
        feedbackGeneralAnonymousDescription = feedbackGeneralAnonymousDescription!!,
        feedbackGeneralEmailTitle = feedbackGeneralEmailTitle!!,
        feedbackGeneralEmailPlaceholder = feedbackGeneralEmailPlaceholder!!,
        feedbackGeneralButtonSubmit = feedbackGeneralButtonSubmit!!,
        feedbackGeneralPrivacyPolicyPlaceholder = feedbackGeneralPrivacyPolicyPlaceholder!!,
        feedbackGeneralContactSubtitle = feedbackGeneralContactSubtitle!!,
        feedbackGeneralContactTitle = feedbackGeneralContactTitle!!,
        feedbackGeneralErrorEmptyText = feedbackGeneralErrorEmptyText!!,
        feedbackGeneralThankYouButtonOk = feedbackGeneralThankYouButtonOk!!,
        feedbackGeneralThankYouText = feedbackGeneralThankYouText!!,
        feedbackGeneralThankYouHeader = feedbackGeneralThankYouHeader!!,
        rateAppViewThankYouTitle = rateAppViewThankYouTitle!!,
        errorHeader = errorHeader!!,
        generalTextsCancel = generalTextsCancel!!,
        errorOfflineHeader = errorOfflineHeader!!,
        errorOfflineText = errorOfflineText!!,
        errorGeneralError = errorGeneralError!!
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object and must close it afterwards. Fields are written in the
     * same order as RESPONSE_NAMES, and none is ever skipped, because all 21 properties are
     * non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment
    ) {
      writer.name("feedbackGeneralTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralTitle)
      writer.name("feedbackGeneralSubtitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralSubtitle)
      writer.name("feedbackSneakPeekPlaceholder")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackSneakPeekPlaceholder)
      writer.name("feedbackGeneralAnonymousTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralAnonymousTitle)
      writer.name("feedbackGeneralAnonymousDescription")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralAnonymousDescription)
      writer.name("feedbackGeneralEmailTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralEmailTitle)
      writer.name("feedbackGeneralEmailPlaceholder")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralEmailPlaceholder)
      writer.name("feedbackGeneralButtonSubmit")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralButtonSubmit)
      writer.name("feedbackGeneralPrivacyPolicyPlaceholder")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralPrivacyPolicyPlaceholder)
      writer.name("feedbackGeneralContactSubtitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralContactSubtitle)
      writer.name("feedbackGeneralContactTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralContactTitle)
      writer.name("feedbackGeneralErrorEmptyText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralErrorEmptyText)
      writer.name("feedbackGeneralThankYouButtonOk")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralThankYouButtonOk)
      writer.name("feedbackGeneralThankYouText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralThankYouText)
      writer.name("feedbackGeneralThankYouHeader")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralThankYouHeader)
      writer.name("rateAppViewThankYouTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.rateAppViewThankYouTitle)
      writer.name("errorHeader")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.errorHeader)
      writer.name("generalTextsCancel")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.generalTextsCancel)
      writer.name("errorOfflineHeader")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineHeader)
      writer.name("errorOfflineText")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineText)
      writer.name("errorGeneralError")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.errorGeneralError)
    }
  }
}
