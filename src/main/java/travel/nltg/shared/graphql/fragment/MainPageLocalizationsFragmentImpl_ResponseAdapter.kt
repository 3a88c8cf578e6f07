/*
 * Converts between JSON and the main-page localization fragment. fromJson collects seventeen
 * string fields by their position in RESPONSE_NAMES, then rewinds the reader so the nested LMS
 * localization adapter can build its own value from the same object. toJson writes the same
 * seventeen fields back, followed by that nested adapter's output. Neither method opens or closes
 * a JSON object, so the caller must already have the reader or writer inside one, and reading
 * depends on rewind restarting that object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object MainPageLocalizationsFragmentImpl_ResponseAdapter {
  public object MainPageLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.MainPageLocalizationsFragment> {
    /**
     * The position of each name in this list is the key that fromJson matches on: selectName
     * returns the index of the name it meets, and branches 0 through 16 assign by that index.
     * Inserting or reordering an entry here without renumbering the when branches would silently
     * store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "tabMenuBookTripTitle",
      "tabMenuInboxTitle",
      "tabMenuInspirationTitle",
      "tabMenuLastMinuteTitle",
      "tabMenuMyTripsTitle",
      "tabMenuPromotionsTitle",
      "lmsStartViewTitle",
      "bookTripStartViewTitle",
      "inspirationStartViewTitle",
      "myTripsPageTitle",
      "offlineMessage",
      "errorOfflineHeader",
      "errorOfflineText",
      "popUpOkButton",
      "searchDescription",
      "settingsDescription"
    )

    /**
     * Builds the fragment in two passes over one object: a name-matching loop first fills the
     * local slots, then a rewind lets the nested adapter read the object again.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MainPageLocalizationsFragment {
      // Every slot starts null, so after the loop a null means the field never appeared; the !!
      // checks at construction rely on that.
      var __typename: String? = null
      var tabMenuBookTripTitle: String? = null
      var tabMenuInboxTitle: String? = null
      var tabMenuInspirationTitle: String? = null
      var tabMenuLastMinuteTitle: String? = null
      var tabMenuMyTripsTitle: String? = null
      var tabMenuPromotionsTitle: String? = null
      var lmsStartViewTitle: String? = null
      var bookTripStartViewTitle: String? = null
      var inspirationStartViewTitle: String? = null
      var myTripsPageTitle: String? = null
      var offlineMessage: String? = null
      var errorOfflineHeader: String? = null
      var errorOfflineText: String? = null
      var popUpOkButton: String? = null
      var searchDescription: String? = null
      var settingsDescription: String? = null
      // Reads one field per turn until selectName yields a value outside 0..16, and a repeated
      // name makes the later value overwrite the earlier one. For example, a reader positioned at
      // "offlineMessage" gets index 11, and that string lands in offlineMessage.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tabMenuBookTripTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tabMenuInboxTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> tabMenuInspirationTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tabMenuLastMinuteTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> tabMenuMyTripsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> tabMenuPromotionsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> lmsStartViewTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> bookTripStartViewTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> inspirationStartViewTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> myTripsPageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> offlineMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> errorOfflineHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> errorOfflineText = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> popUpOkButton = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> searchDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> settingsDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nested fragment reads the same object again from the start
      reader.rewind()
      // The nested fragment is parsed only after the rewind and is then handed over whole, so it
      // draws its fields from the same object that the loop above just read.
      val lmsLocalizationsFragment =
          LmsLocalizationsFragmentImpl_ResponseAdapter.LmsLocalizationsFragment.fromJson(reader, customScalarAdapters)
      // Each !! throws NullPointerException when its field was absent, so a response missing any
      // of the seventeen names fails here rather than yielding a partial fragment.
      return travel.nltg.shared.graphql.fragment.MainPageLocalizationsFragment(
        __typename = __typename!!,
        tabMenuBookTripTitle = tabMenuBookTripTitle!!,
        tabMenuInboxTitle = tabMenuInboxTitle!!,
        tabMenuInspirationTitle = tabMenuInspirationTitle!!,
        tabMenuLastMinuteTitle = tabMenuLastMinuteTitle!!,
        tabMenuMyTripsTitle = tabMenuMyTripsTitle!!,
        tabMenuPromotionsTitle = tabMenuPromotionsTitle!!,
        lmsStartViewTitle = lmsStartViewTitle!!,
        bookTripStartViewTitle = bookTripStartViewTitle!!,
        inspirationStartViewTitle = inspirationStartViewTitle!!,
        myTripsPageTitle = myTripsPageTitle!!,
        offlineMessage = offlineMessage!!,
        errorOfflineHeader = errorOfflineHeader!!,
        errorOfflineText = errorOfflineText!!,
        popUpOkButton = popUpOkButton!!,
        searchDescription = searchDescription!!,
        settingsDescription = settingsDescription!!,
        lmsLocalizationsFragment = lmsLocalizationsFragment
      )
    }

    /**
     * Writes names and values only, in the same order as RESPONSE_NAMES, and leaves beginObject
     * and endObject to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MainPageLocalizationsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tabMenuBookTripTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabMenuBookTripTitle)

      writer.name("tabMenuInboxTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabMenuInboxTitle)

      writer.name("tabMenuInspirationTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabMenuInspirationTitle)

      writer.name("tabMenuLastMinuteTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabMenuLastMinuteTitle)

      writer.name("tabMenuMyTripsTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabMenuMyTripsTitle)

      writer.name("tabMenuPromotionsTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tabMenuPromotionsTitle)

      writer.name("lmsStartViewTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.lmsStartViewTitle)

      writer.name("bookTripStartViewTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookTripStartViewTitle)

      writer.name("inspirationStartViewTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.inspirationStartViewTitle)

      writer.name("myTripsPageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.myTripsPageTitle)

      writer.name("offlineMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.offlineMessage)

      writer.name("errorOfflineHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineHeader)

      writer.name("errorOfflineText")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorOfflineText)

      writer.name("popUpOkButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.popUpOkButton)

      writer.name("searchDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchDescription)

      writer.name("settingsDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.settingsDescription)

      // Called with the same writer and with no object opened around it, so the nested fragment's
      // output goes into the object being written here rather than under a key of its own.
      LmsLocalizationsFragmentImpl_ResponseAdapter.LmsLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.lmsLocalizationsFragment)
    }
  }
}
