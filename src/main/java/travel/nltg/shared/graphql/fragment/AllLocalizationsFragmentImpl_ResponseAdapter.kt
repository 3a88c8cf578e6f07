/*
 * Converts between a JSON response object and the AllLocalizationsFragment model, which combines
 * the __typename field with nineteen nested localization and error fragments read from that same
 * object. fromJson reads __typename first. It then rewinds the reader before each nested adapter,
 * so every one of them scans the whole object for its own fields. toJson writes __typename and
 * then lets each nested adapter write its fields into the same open object, so the nested
 * fragments appear flattened rather than under keys of their own. Both directions visit the nested
 * fragments in the same fixed order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Holds only the nested adapter object and keeps no mutable state of its own.
 */
object AllLocalizationsFragmentImpl_ResponseAdapter {
  object AllLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.AllLocalizationsFragment> {
    /**
     * Only __typename is read directly; every other field is left to the nested fragment adapters.
     * The position of a name in this list is the number selectName returns, so the when branches
     * in fromJson must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Either returns a fully built fragment or throws; it never produces a partial result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AllLocalizationsFragment {
      // Stays null if the object has no __typename key, and then the !! at construction throws a
      // NullPointerException.
      var __typename: String? = null
      while(true) {
        // Any result other than 0 ends the loop, so this first pass captures only __typename.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object, because the loop above has
      // already consumed it. Without this rewind the next adapter would start partway through and
      // miss fields it needs.
      reader.rewind()
      val mainPageLocalizationsFragment = MainPageLocalizationsFragmentImpl_ResponseAdapter.MainPageLocalizationsFragment.fromJson(reader, customScalarAdapters)
      // The same rewind comes before every nested adapter, because each adapter reads through the
      // object and leaves the reader past the fields it consumed.
      reader.rewind()
      val generalErrorsFragment = GeneralErrorsFragmentImpl_ResponseAdapter.GeneralErrorsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val allErrorsLocalizationsFragment = AllErrorsLocalizationsFragmentImpl_ResponseAdapter.AllErrorsLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val lmsLocalizationsFragment = LmsLocalizationsFragmentImpl_ResponseAdapter.LmsLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val resetPasswordLocalizationsFragment = ResetPasswordLocalizationsFragmentImpl_ResponseAdapter.ResetPasswordLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val myTripsLocalizationsFragment = MyTripsLocalizationsFragmentImpl_ResponseAdapter.MyTripsLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val createMemberLocalizationsFragment = CreateMemberLocalizationsFragmentImpl_ResponseAdapter.CreateMemberLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val loginLocalizationsFragment = LoginLocalizationsFragmentImpl_ResponseAdapter.LoginLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val addTripLocalizationsFragment = AddTripLocalizationsFragmentImpl_ResponseAdapter.AddTripLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val flightCardLocalizationsFragment = FlightCardLocalizationsFragmentImpl_ResponseAdapter.FlightCardLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val startPageNoContentFragment = StartPageNoContentFragmentImpl_ResponseAdapter.StartPageNoContentFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val myProfileLocalizationsFragment = MyProfileLocalizationsFragmentImpl_ResponseAdapter.MyProfileLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val editProfileLocalizationsFragment = EditProfileLocalizationsFragmentImpl_ResponseAdapter.EditProfileLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val feedbackLocalizationsFragment = FeedbackLocalizationsFragmentImpl_ResponseAdapter.FeedbackLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val weatherLocalizationsFragment = WeatherLocalizationsFragmentImpl_ResponseAdapter.WeatherLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val forecastLocalizationsFragment = ForecastLocalizationsFragmentImpl_ResponseAdapter.ForecastLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val bookingDocumentLinkLocalizationsFragment = BookingDocumentLinkLocalizationsFragmentImpl_ResponseAdapter.BookingDocumentLinkLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val messageInboxLocalizationsFragment = MessageInboxLocalizationsFragmentImpl_ResponseAdapter.MessageInboxLocalizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      // No rewind follows this last adapter, so when fromJson returns, the reader is left wherever
      // this adapter stopped.
      val trackingConsentLocalizationsFragment = TrackingConsentLocalizationsFragmentImpl_ResponseAdapter.TrackingConsentLocalizationsFragment.fromJson(reader, customScalarAdapters)
      // __typename!! is the only check made here; each fragment value is passed on exactly as its
      // own adapter returned it.
      return travel.nltg.shared.graphql.fragment.AllLocalizationsFragment(
        __typename = __typename!!,
        mainPageLocalizationsFragment = mainPageLocalizationsFragment,
        generalErrorsFragment = generalErrorsFragment,
        allErrorsLocalizationsFragment = allErrorsLocalizationsFragment,
        lmsLocalizationsFragment = lmsLocalizationsFragment,
        resetPasswordLocalizationsFragment = resetPasswordLocalizationsFragment,
        myTripsLocalizationsFragment = myTripsLocalizationsFragment,
        createMemberLocalizationsFragment = createMemberLocalizationsFragment,
        loginLocalizationsFragment = loginLocalizationsFragment,
        addTripLocalizationsFragment = addTripLocalizationsFragment,
        flightCardLocalizationsFragment = flightCardLocalizationsFragment,
        startPageNoContentFragment = startPageNoContentFragment,
        myProfileLocalizationsFragment = myProfileLocalizationsFragment,
        editProfileLocalizationsFragment = editProfileLocalizationsFragment,
        feedbackLocalizationsFragment = feedbackLocalizationsFragment,
        weatherLocalizationsFragment = weatherLocalizationsFragment,
        forecastLocalizationsFragment = forecastLocalizationsFragment,
        bookingDocumentLinkLocalizationsFragment = bookingDocumentLinkLocalizationsFragment,
        messageInboxLocalizationsFragment = messageInboxLocalizationsFragment,
        trackingConsentLocalizationsFragment = trackingConsentLocalizationsFragment
      )
    }

    /**
     * Writes no beginObject or endObject itself, so the caller must already have an object open on
     * the writer, and each nested adapter adds its fields to that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AllLocalizationsFragment,
    ) {
      // __typename is the only field this adapter names and writes itself.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Nested fragments get no key of their own, so their fields land directly in the surrounding
      // object, the same object their fromJson counterparts read after each rewind.
      MainPageLocalizationsFragmentImpl_ResponseAdapter.MainPageLocalizationsFragment.toJson(writer, customScalarAdapters, value.mainPageLocalizationsFragment)
      GeneralErrorsFragmentImpl_ResponseAdapter.GeneralErrorsFragment.toJson(writer, customScalarAdapters, value.generalErrorsFragment)
      AllErrorsLocalizationsFragmentImpl_ResponseAdapter.AllErrorsLocalizationsFragment.toJson(writer, customScalarAdapters, value.allErrorsLocalizationsFragment)
      LmsLocalizationsFragmentImpl_ResponseAdapter.LmsLocalizationsFragment.toJson(writer, customScalarAdapters, value.lmsLocalizationsFragment)
      ResetPasswordLocalizationsFragmentImpl_ResponseAdapter.ResetPasswordLocalizationsFragment.toJson(writer, customScalarAdapters, value.resetPasswordLocalizationsFragment)
      MyTripsLocalizationsFragmentImpl_ResponseAdapter.MyTripsLocalizationsFragment.toJson(writer, customScalarAdapters, value.myTripsLocalizationsFragment)
      CreateMemberLocalizationsFragmentImpl_ResponseAdapter.CreateMemberLocalizationsFragment.toJson(writer, customScalarAdapters, value.createMemberLocalizationsFragment)
      LoginLocalizationsFragmentImpl_ResponseAdapter.LoginLocalizationsFragment.toJson(writer, customScalarAdapters, value.loginLocalizationsFragment)
      AddTripLocalizationsFragmentImpl_ResponseAdapter.AddTripLocalizationsFragment.toJson(writer, customScalarAdapters, value.addTripLocalizationsFragment)
      FlightCardLocalizationsFragmentImpl_ResponseAdapter.FlightCardLocalizationsFragment.toJson(writer, customScalarAdapters, value.flightCardLocalizationsFragment)
      StartPageNoContentFragmentImpl_ResponseAdapter.StartPageNoContentFragment.toJson(writer, customScalarAdapters, value.startPageNoContentFragment)
      MyProfileLocalizationsFragmentImpl_ResponseAdapter.MyProfileLocalizationsFragment.toJson(writer, customScalarAdapters, value.myProfileLocalizationsFragment)
      EditProfileLocalizationsFragmentImpl_ResponseAdapter.EditProfileLocalizationsFragment.toJson(writer, customScalarAdapters, value.editProfileLocalizationsFragment)
      FeedbackLocalizationsFragmentImpl_ResponseAdapter.FeedbackLocalizationsFragment.toJson(writer, customScalarAdapters, value.feedbackLocalizationsFragment)
      WeatherLocalizationsFragmentImpl_ResponseAdapter.WeatherLocalizationsFragment.toJson(writer, customScalarAdapters, value.weatherLocalizationsFragment)
      ForecastLocalizationsFragmentImpl_ResponseAdapter.ForecastLocalizationsFragment.toJson(writer, customScalarAdapters, value.forecastLocalizationsFragment)
      BookingDocumentLinkLocalizationsFragmentImpl_ResponseAdapter.BookingDocumentLinkLocalizationsFragment.toJson(writer, customScalarAdapters, value.bookingDocumentLinkLocalizationsFragment)
      MessageInboxLocalizationsFragmentImpl_ResponseAdapter.MessageInboxLocalizationsFragment.toJson(writer, customScalarAdapters, value.messageInboxLocalizationsFragment)
      TrackingConsentLocalizationsFragmentImpl_ResponseAdapter.TrackingConsentLocalizationsFragment.toJson(writer, customScalarAdapters, value.trackingConsentLocalizationsFragment)
    }
  }
}
