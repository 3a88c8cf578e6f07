/*
 * Converts between a JSON object of twelve required string fields and the
 * MyProfileLocalizationsFragment data class, in both directions. fromJson reads field names one at
 * a time, matches each against RESPONSE_NAMES and stores the string in the local variable for that
 * position, then builds the object once the loop ends. toJson writes the same twelve names and
 * values back in the list's order. Neither method opens or closes the JSON object, so the caller
 * must have begun the object before calling and must end it afterwards. The only state the two
 * methods share is RESPONSE_NAMES.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MyProfileLocalizationsFragmentImpl_ResponseAdapter {
  object MyProfileLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson are keyed by those positions. For example, "profilePageTitle" sits at index 3, so
     * it lands in profilePageTitle only because branch 3 assigns that variable. Inserting,
     * removing or reordering an entry without renumbering those branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "profileLogoutConfirm",
      "profileLogoutCancel",
      "profileLogoutTitle",
      "profilePageTitle",
      "feedbackGeneralContactTitle",
      "memberProfileFieldActionTitleNewsletter",
      "memberProfileFieldActionTitleAppFeedback",
      "memberProfileFieldActionTitleLogOut",
      "memberProfileFieldActionTitleEditProfile",
      "memberProfileFieldActionTitlePrivacyPolicy",
      "errorTechnicalError",
      "trackingSettingsHeader"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment {
      // Each field starts as null so that, after the loop, a null marks a key that never appeared
      // in the input. A key seen twice keeps the later value, because every branch simply
      // overwrites.
      var profileLogoutConfirm: String? = null
      var profileLogoutCancel: String? = null
      var profileLogoutTitle: String? = null
      var profilePageTitle: String? = null
      var feedbackGeneralContactTitle: String? = null
      var memberProfileFieldActionTitleNewsletter: String? = null
      var memberProfileFieldActionTitleAppFeedback: String? = null
      var memberProfileFieldActionTitleLogOut: String? = null
      var memberProfileFieldActionTitleEditProfile: String? = null
      var memberProfileFieldActionTitlePrivacyPolicy: String? = null
      var errorTechnicalError: String? = null
      var trackingSettingsHeader: String? = null
      // Loops until selectName gives a result that matches none of the branches 0 to 11, and the
      // else branch turns that into the exit. The reader must already be positioned inside the
      // object, since no beginObject is called here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profileLogoutConfirm = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> profileLogoutCancel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileLogoutTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> profilePageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> feedbackGeneralContactTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> memberProfileFieldActionTitleNewsletter =
              StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> memberProfileFieldActionTitleAppFeedback =
              StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> memberProfileFieldActionTitleLogOut =
              StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> memberProfileFieldActionTitleEditProfile =
              StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> memberProfileFieldActionTitlePrivacyPolicy =
              StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> errorTechnicalError = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> trackingSettingsHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: if any of the twelve keys was absent, its variable is still null
      // and the !! throws a NullPointerException. A response missing errorTechnicalError, for
      // example, fails as a whole instead of yielding a partly filled object.
      return travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment(
        profileLogoutConfirm = profileLogoutConfirm!!,
        profileLogoutCancel = profileLogoutCancel!!,
        profileLogoutTitle = profileLogoutTitle!!,
        profilePageTitle = profilePageTitle!!,
        feedbackGeneralContactTitle = feedbackGeneralContactTitle!!,
        memberProfileFieldActionTitleNewsletter = memberProfileFieldActionTitleNewsletter!!,
        memberProfileFieldActionTitleAppFeedback = memberProfileFieldActionTitleAppFeedback!!,
        memberProfileFieldActionTitleLogOut = memberProfileFieldActionTitleLogOut!!,
        memberProfileFieldActionTitleEditProfile = memberProfileFieldActionTitleEditProfile!!,
        memberProfileFieldActionTitlePrivacyPolicy = memberProfileFieldActionTitlePrivacyPolicy!!,
        errorTechnicalError = errorTechnicalError!!,
        trackingSettingsHeader = trackingSettingsHeader!!
      )
    }

    /**
     * Emits all twelve name and value pairs every time, in RESPONSE_NAMES order, with no
     * beginObject or endObject. The output is therefore valid JSON only inside an object the
     * caller has opened, and fromJson reads it back into the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment
    ) {
      writer.name("profileLogoutConfirm")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileLogoutConfirm)
      writer.name("profileLogoutCancel")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileLogoutCancel)
      writer.name("profileLogoutTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileLogoutTitle)
      writer.name("profilePageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.profilePageTitle)
      writer.name("feedbackGeneralContactTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralContactTitle)
      writer.name("memberProfileFieldActionTitleNewsletter")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.memberProfileFieldActionTitleNewsletter)
      writer.name("memberProfileFieldActionTitleAppFeedback")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.memberProfileFieldActionTitleAppFeedback)
      writer.name("memberProfileFieldActionTitleLogOut")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberProfileFieldActionTitleLogOut)
      writer.name("memberProfileFieldActionTitleEditProfile")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.memberProfileFieldActionTitleEditProfile)
      writer.name("memberProfileFieldActionTitlePrivacyPolicy")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.memberProfileFieldActionTitlePrivacyPolicy)
      writer.name("errorTechnicalError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTechnicalError)
      writer.name("trackingSettingsHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingSettingsHeader)
    }
  }
}
