/*
 * Reads and writes the message-inbox localization fragment as eight string fields of one JSON
 * object. fromJson maps each name to its position in RESPONSE_NAMES, stores the string in a
 * nullable slot and builds the data class once selectName leaves the known indices. toJson writes
 * the same eight fields in list order. Both methods assume the caller has already entered the
 * object and will close it.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object MessageInboxLocalizationsFragmentImpl_ResponseAdapter {
  public object MessageInboxLocalizationsFragment :
      Adapter<travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragment> {
    /**
     * Index order matters because selectName's result picks the when branch: entry 3,
     * "messageInboxLoggedOut", feeds branch 3. When adding a field, keep the list and the branches
     * in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "messageInboxTitle",
      "messageInboxLogIn",
      "messageInboxCleared",
      "messageInboxLoggedOut",
      "messageInboxEmptyLoggedIn",
      "messageInboxEmptyPreLogin",
      "messageInboxErrorTitle",
      "messageInboxErrorDescription"
    )

    /**
     * Unlike the main-page adapter in this package, this adapter has no nested fragment, so a
     * single pass suffices and no rewind is needed.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragment {
      // Each slot starts null so that a field missing from the JSON can be told apart from one
      // that was read.
      var messageInboxTitle: String? = null
      var messageInboxLogIn: String? = null
      var messageInboxCleared: String? = null
      var messageInboxLoggedOut: String? = null
      var messageInboxEmptyLoggedIn: String? = null
      var messageInboxEmptyPreLogin: String? = null
      var messageInboxErrorTitle: String? = null
      var messageInboxErrorDescription: String? = null
      // Stops at the first selectName result outside 0..7, and a repeated name leaves the last
      // value read in its slot.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> messageInboxTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageInboxLogIn = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> messageInboxCleared = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> messageInboxLoggedOut = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> messageInboxEmptyLoggedIn = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> messageInboxEmptyPreLogin = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> messageInboxErrorTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> messageInboxErrorDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any slot still null means that field never arrived, and its !! throws
      // NullPointerException, so all eight names are required for a result.
      return travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragment(
        messageInboxTitle = messageInboxTitle!!,
        messageInboxLogIn = messageInboxLogIn!!,
        messageInboxCleared = messageInboxCleared!!,
        messageInboxLoggedOut = messageInboxLoggedOut!!,
        messageInboxEmptyLoggedIn = messageInboxEmptyLoggedIn!!,
        messageInboxEmptyPreLogin = messageInboxEmptyPreLogin!!,
        messageInboxErrorTitle = messageInboxErrorTitle!!,
        messageInboxErrorDescription = messageInboxErrorDescription!!
      )
    }

    /**
     * Output order follows RESPONSE_NAMES rather than the order of whatever JSON was read, so a
     * read-then-write round trip may reorder keys but keeps every value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragment,
    ) {
      writer.name("messageInboxTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxTitle)

      writer.name("messageInboxLogIn")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxLogIn)

      writer.name("messageInboxCleared")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxCleared)

      writer.name("messageInboxLoggedOut")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxLoggedOut)

      writer.name("messageInboxEmptyLoggedIn")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxEmptyLoggedIn)

      writer.name("messageInboxEmptyPreLogin")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxEmptyPreLogin)

      writer.name("messageInboxErrorTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxErrorTitle)

      writer.name("messageInboxErrorDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageInboxErrorDescription)
    }
  }
}
