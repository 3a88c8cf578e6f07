/*
 * Converts the feedback localization fragment between JSON and its typed data class through
 * Apollo's Adapter interface. fromJson walks the keys of the current JSON object. It matches each
 * key by its index in RESPONSE_NAMES to a local variable and builds the fragment once the loop
 * ends. toJson writes the same 21 string fields back as name/value pairs in the list's order.
 * Every field is a required String handled by StringAdapter, so the two methods stay symmetric
 * only while RESPONSE_NAMES, the when branches and the toJson calls all name the same keys.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object FeedbackLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * The fragment type is written with its full package name because, inside this object, the
   * simple name FeedbackLocalizationsFragment refers to the adapter object itself.
   */
  object FeedbackLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment> {
    /**
     * A key's position in this list is the contract with fromJson. selectName returns the index of
     * the matched key and each when branch assumes a fixed index, so inserting or reordering a
     * name here routes values into the wrong variables unless the branches are renumbered too.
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
     * Reads the fields of the current JSON object in whatever order they arrive, because matching
     * is by name and not by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment {
      // Each field starts as null, so after the loop a null marks a key that never appeared in the
      // input.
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
      // Keeps reading until selectName yields a result outside 0..20. A key seen twice is simply
      // assigned again, so the last value wins.
      while(true) {
        // For example, for the key errorHeader selectName returns 16, its position in
        // RESPONSE_NAMES, and the branch for 16 stores the decoded string in errorHeader.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> feedbackGeneralTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> feedbackGeneralSubtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> feedbackSneakPeekPlaceholder =
              StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> feedbackGeneralAnonymousTitle =
              StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> feedbackGeneralAnonymousDescription =
              StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> feedbackGeneralEmailTitle =
              StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> feedbackGeneralEmailPlaceholder =
              StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> feedbackGeneralButtonSubmit =
              StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> feedbackGeneralPrivacyPolicyPlaceholder =
              StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> feedbackGeneralContactSubtitle =
              StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> feedbackGeneralContactTitle =
              StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> feedbackGeneralErrorEmptyText =
              StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> feedbackGeneralThankYouButtonOk =
              StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> feedbackGeneralThankYouText =
              StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> feedbackGeneralThankYouHeader =
              StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> rateAppViewThankYouTitle =
              StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> errorHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> generalTextsCancel = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> errorOfflineHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> errorOfflineText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 20 is the last name in the list; any larger or negative result falls to else and
          // leaves the loop.
          20 -> errorGeneralError = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make every field required. If errorGeneralError, say, never appeared, its
      // variable is still null and this call throws NullPointerException, so no partly filled
      // fragment is returned.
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
     * Writes the fragment as name/value pairs only and never begins or ends an object, so the
     * caller must open the enclosing object before calling and close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragment
    ) {
      // Keys are written in the same order and spelling as RESPONSE_NAMES, so output from here can
      // be read back by fromJson.
      writer.name("feedbackGeneralTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralTitle)
      writer.name("feedbackGeneralSubtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralSubtitle)
      writer.name("feedbackSneakPeekPlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackSneakPeekPlaceholder)
      writer.name("feedbackGeneralAnonymousTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralAnonymousTitle)
      writer.name("feedbackGeneralAnonymousDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralAnonymousDescription)
      writer.name("feedbackGeneralEmailTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralEmailTitle)
      writer.name("feedbackGeneralEmailPlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralEmailPlaceholder)
      writer.name("feedbackGeneralButtonSubmit")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralButtonSubmit)
      writer.name("feedbackGeneralPrivacyPolicyPlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralPrivacyPolicyPlaceholder)
      writer.name("feedbackGeneralContactSubtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralContactSubtitle)
      writer.name("feedbackGeneralContactTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralContactTitle)
      writer.name("feedbackGeneralErrorEmptyText")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralErrorEmptyText)
      writer.name("feedbackGeneralThankYouButtonOk")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralThankYouButtonOk)
      writer.name("feedbackGeneralThankYouText")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralThankYouText)
      writer.name("feedbackGeneralThankYouHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralThankYouHeader)
      writer.name("rateAppViewThankYouTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateAppViewThankYouTitle)
      writer.name("errorHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorHeader)
      writer.name("generalTextsCancel")
      StringAdapter.toJson(writer, customScalarAdapters, value.generalTextsCancel)
      writer.name("errorOfflineHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineHeader)
      writer.name("errorOfflineText")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineText)
      // This is the final pair. Adding a field to the fragment needs a pair here as well as an
      // entry in RESPONSE_NAMES and a new when branch in fromJson.
      writer.name("errorGeneralError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorGeneralError)
    }
  }
}
