/*
 * Converts MyTripsLocalizationsFragment to and from JSON; each of its 35 fields is a string.
 * fromJson reads name/value pairs, finds each name's index in RESPONSE_NAMES, keeps each value in
 * a nullable local, and builds the fragment once no listed name comes next. toJson writes the same
 * 35 names in the same order. Neither method opens or closes the JSON object, so the caller must
 * do both. Adding, removing or renaming a field means changing four places together: the list, the
 * when cases, the constructor call and the toJson names.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the adapter for the fragment class of the same simple name, so the code below spells that
 * class out in full.
 */
object MyTripsLocalizationsFragmentImpl_ResponseAdapter {
  /**
   * Stateless object: fromJson and toJson use only their arguments and the fixed name list, so one
   * instance can serve every read and write.
   */
  object MyTripsLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment> {
    /**
     * The position of each name is the case number that fromJson's when gives it: "pageTitle" is 0
     * and "errorUnhandledErrorBooking" is 34. Inserting or reordering a name without renumbering
     * the when cases stores values in the wrong locals. toJson writes the names in this same order
     * but repeats them as literals, so a rename must be made there too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pageTitle",
      "addTripLabel",
      "createAccountLabel",
      "bookingNumberHeader",
      "countDownTimerDays",
      "countDownTimerHours",
      "countDownTimerMinutes",
      "countDownDaysAgo",
      "countDownDaysLeft",
      "countDownDaysToTakeOff",
      "countDownHaveANiceHoliday",
      "countDownHaveANiceTripHome",
      "countDownToday",
      "countDownTomorrow",
      "countDownWelcome",
      "myTripsUpcomingEmptyTitle",
      "myTripsNotLoggedInUspTitle",
      "myTripsNotLoggedInUspOne",
      "myTripsNotLoggedInUspTwo",
      "myTripsNotLoggedInUspThree",
      "myTripsPrivacyPolicyPlaceholder",
      "myTripsPrivacyPolicyLinkText",
      "myTripsNotLoggedInButton",
      "myTripsNotLoggedInButtonAddBooking",
      "myTripsUpcomingEmptyButton",
      "myTripsHistoryHeader",
      "myTripsPastTripsInfoMessage",
      "memberProfileFieldActionTitleAppFeedback",
      "feedbackGeneralContactTitle",
      "memberProfileFieldActionTitlePrivacyPolicy",
      "errorTechnicalError",
      "errorTripDescription",
      "errorTripGeneralRetry",
      "errorRequestTimeout",
      "errorUnhandledErrorBooking"
    )

    /**
     * The reader must already be inside the fragment's JSON object, because this method never
     * calls beginObject or endObject. It collects the fields in any order and then builds the
     * fragment, throwing if any field is left unread.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment {
      // Every local starts as null, so the final !! can tell a field that was never read from one
      // that was.
      var _pageTitle: String? = null
      var _addTripLabel: String? = null
      var _createAccountLabel: String? = null
      var _bookingNumberHeader: String? = null
      var _countDownTimerDays: String? = null
      var _countDownTimerHours: String? = null
      var _countDownTimerMinutes: String? = null
      var _countDownDaysAgo: String? = null
      var _countDownDaysLeft: String? = null
      var _countDownDaysToTakeOff: String? = null
      var _countDownHaveANiceHoliday: String? = null
      var _countDownHaveANiceTripHome: String? = null
      var _countDownToday: String? = null
      var _countDownTomorrow: String? = null
      var _countDownWelcome: String? = null
      var _myTripsUpcomingEmptyTitle: String? = null
      var _myTripsNotLoggedInUspTitle: String? = null
      var _myTripsNotLoggedInUspOne: String? = null
      var _myTripsNotLoggedInUspTwo: String? = null
      var _myTripsNotLoggedInUspThree: String? = null
      var _myTripsPrivacyPolicyPlaceholder: String? = null
      var _myTripsPrivacyPolicyLinkText: String? = null
      var _myTripsNotLoggedInButton: String? = null
      var _myTripsNotLoggedInButtonAddBooking: String? = null
      var _myTripsUpcomingEmptyButton: String? = null
      var _myTripsHistoryHeader: String? = null
      var _myTripsPastTripsInfoMessage: String? = null
      var _memberProfileFieldActionTitleAppFeedback: String? = null
      var _feedbackGeneralContactTitle: String? = null
      var _memberProfileFieldActionTitlePrivacyPolicy: String? = null
      var _errorTechnicalError: String? = null
      var _errorTripDescription: String? = null
      var _errorTripGeneralRetry: String? = null
      var _errorRequestTimeout: String? = null
      var _errorUnhandledErrorBooking: String? = null

      // Repeats once per name/value pair. It stops only through the else branch of the when.
      while (true) {
        // selectName returns the index of the next name in RESPONSE_NAMES. For example, reading
        // "countDownToday" gives 12, so its string goes into _countDownToday. Any result outside 0
        // to 34 ends the loop. If a name comes twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each case reads the value as a string with StringAdapter. The case number must match
          // the name's position in RESPONSE_NAMES.
          0 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addTripLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createAccountLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bookingNumberHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _countDownTimerDays = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _countDownTimerHours = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _countDownTimerMinutes = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _countDownDaysAgo = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _countDownDaysLeft = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _countDownDaysToTakeOff = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _countDownHaveANiceHoliday = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _countDownHaveANiceTripHome = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _countDownToday = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _countDownTomorrow = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _countDownWelcome = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _myTripsUpcomingEmptyTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _myTripsNotLoggedInUspTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _myTripsNotLoggedInUspOne = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _myTripsNotLoggedInUspTwo = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _myTripsNotLoggedInUspThree = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _myTripsPrivacyPolicyPlaceholder = StringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _myTripsPrivacyPolicyLinkText = StringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _myTripsNotLoggedInButton = StringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _myTripsNotLoggedInButtonAddBooking = StringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _myTripsUpcomingEmptyButton = StringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _myTripsHistoryHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _myTripsPastTripsInfoMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _memberProfileFieldActionTitleAppFeedback = StringAdapter.fromJson(reader, customScalarAdapters)
          28 -> _feedbackGeneralContactTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _memberProfileFieldActionTitlePrivacyPolicy = StringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _errorTechnicalError = StringAdapter.fromJson(reader, customScalarAdapters)
          31 -> _errorTripDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          32 -> _errorTripGeneralRetry = StringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _errorRequestTimeout = StringAdapter.fromJson(reader, customScalarAdapters)
          // 34 is the last index. A new field needs a new case numbered 35, placed at the same
          // position in RESPONSE_NAMES.
          34 -> _errorUnhandledErrorBooking = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All 35 fields are required. If any local is still null, its !! throws a
      // NullPointerException and no fragment is returned. So a response that leaves out even one
      // of these names fails to parse as a whole rather than giving a partly filled fragment.
      return travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment(
        pageTitle = _pageTitle!!,
        addTripLabel = _addTripLabel!!,
        createAccountLabel = _createAccountLabel!!,
        bookingNumberHeader = _bookingNumberHeader!!,
        countDownTimerDays = _countDownTimerDays!!,
        countDownTimerHours = _countDownTimerHours!!,
        countDownTimerMinutes = _countDownTimerMinutes!!,
        countDownDaysAgo = _countDownDaysAgo!!,
        countDownDaysLeft = _countDownDaysLeft!!,
        countDownDaysToTakeOff = _countDownDaysToTakeOff!!,
        countDownHaveANiceHoliday = _countDownHaveANiceHoliday!!,
        countDownHaveANiceTripHome = _countDownHaveANiceTripHome!!,
        countDownToday = _countDownToday!!,
        countDownTomorrow = _countDownTomorrow!!,
        countDownWelcome = _countDownWelcome!!,
        myTripsUpcomingEmptyTitle = _myTripsUpcomingEmptyTitle!!,
        myTripsNotLoggedInUspTitle = _myTripsNotLoggedInUspTitle!!,
        myTripsNotLoggedInUspOne = _myTripsNotLoggedInUspOne!!,
        myTripsNotLoggedInUspTwo = _myTripsNotLoggedInUspTwo!!,
        myTripsNotLoggedInUspThree = _myTripsNotLoggedInUspThree!!,
        myTripsPrivacyPolicyPlaceholder = _myTripsPrivacyPolicyPlaceholder!!,
        myTripsPrivacyPolicyLinkText = _myTripsPrivacyPolicyLinkText!!,
        myTripsNotLoggedInButton = _myTripsNotLoggedInButton!!,
        myTripsNotLoggedInButtonAddBooking = _myTripsNotLoggedInButtonAddBooking!!,
        myTripsUpcomingEmptyButton = _myTripsUpcomingEmptyButton!!,
        myTripsHistoryHeader = _myTripsHistoryHeader!!,
        myTripsPastTripsInfoMessage = _myTripsPastTripsInfoMessage!!,
        memberProfileFieldActionTitleAppFeedback = _memberProfileFieldActionTitleAppFeedback!!,
        feedbackGeneralContactTitle = _feedbackGeneralContactTitle!!,
        memberProfileFieldActionTitlePrivacyPolicy = _memberProfileFieldActionTitlePrivacyPolicy!!,
        errorTechnicalError = _errorTechnicalError!!,
        errorTripDescription = _errorTripDescription!!,
        errorTripGeneralRetry = _errorTripGeneralRetry!!,
        errorRequestTimeout = _errorRequestTimeout!!,
        errorUnhandledErrorBooking = _errorUnhandledErrorBooking!!
      )
    }

    /**
     * Writes the 35 fields as name/value pairs into an object that the caller has already begun
     * and will end. Each value goes through StringAdapter, so fromJson can read the output back
     * into an equal set of strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment,
    ) {
      // The names follow the order of RESPONSE_NAMES. They are separate literals, though, so
      // renaming a field means changing both this line and the list.
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("addTripLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.addTripLabel)
      writer.name("createAccountLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.createAccountLabel)
      writer.name("bookingNumberHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumberHeader)
      writer.name("countDownTimerDays")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownTimerDays)
      writer.name("countDownTimerHours")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownTimerHours)
      writer.name("countDownTimerMinutes")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownTimerMinutes)
      writer.name("countDownDaysAgo")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownDaysAgo)
      writer.name("countDownDaysLeft")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownDaysLeft)
      writer.name("countDownDaysToTakeOff")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownDaysToTakeOff)
      writer.name("countDownHaveANiceHoliday")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownHaveANiceHoliday)
      writer.name("countDownHaveANiceTripHome")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownHaveANiceTripHome)
      writer.name("countDownToday")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownToday)
      writer.name("countDownTomorrow")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownTomorrow)
      writer.name("countDownWelcome")
      StringAdapter.toJson(writer, customScalarAdapters, value.countDownWelcome)
      writer.name("myTripsUpcomingEmptyTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsUpcomingEmptyTitle)
      writer.name("myTripsNotLoggedInUspTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsNotLoggedInUspTitle)
      writer.name("myTripsNotLoggedInUspOne")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsNotLoggedInUspOne)
      writer.name("myTripsNotLoggedInUspTwo")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsNotLoggedInUspTwo)
      writer.name("myTripsNotLoggedInUspThree")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsNotLoggedInUspThree)
      writer.name("myTripsPrivacyPolicyPlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsPrivacyPolicyPlaceholder)
      writer.name("myTripsPrivacyPolicyLinkText")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsPrivacyPolicyLinkText)
      writer.name("myTripsNotLoggedInButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsNotLoggedInButton)
      writer.name("myTripsNotLoggedInButtonAddBooking")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsNotLoggedInButtonAddBooking)
      writer.name("myTripsUpcomingEmptyButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsUpcomingEmptyButton)
      writer.name("myTripsHistoryHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsHistoryHeader)
      writer.name("myTripsPastTripsInfoMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsPastTripsInfoMessage)
      writer.name("memberProfileFieldActionTitleAppFeedback")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberProfileFieldActionTitleAppFeedback)
      writer.name("feedbackGeneralContactTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackGeneralContactTitle)
      writer.name("memberProfileFieldActionTitlePrivacyPolicy")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberProfileFieldActionTitlePrivacyPolicy)
      writer.name("errorTechnicalError")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTechnicalError)
      writer.name("errorTripDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTripDescription)
      writer.name("errorTripGeneralRetry")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorTripGeneralRetry)
      writer.name("errorRequestTimeout")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorRequestTimeout)
      writer.name("errorUnhandledErrorBooking")
      // The last pair. Closing the object is left to the caller, just as fromJson leaves it open.
      StringAdapter.toJson(writer, customScalarAdapters, value.errorUnhandledErrorBooking)
    }
  }
}
