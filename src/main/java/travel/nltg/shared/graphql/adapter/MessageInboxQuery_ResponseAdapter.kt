/*
 * Converts the JSON response of MessageInboxQuery to and from its Kotlin model. Data handles the
 * single "localizations" field and passes the nested object to Localizations through obj(true).
 * Localizations reads __typename itself, then lets the fragment adapter parse the same object, so
 * the model keeps both the typename and the fragment's fields.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.MessageInboxQuery
import travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragmentImpl_ResponseAdapter

object MessageInboxQuery_ResponseAdapter {

  object Data : Adapter<MessageInboxQuery.Data> {
    val RESPONSE_NAMES = listOf("localizations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageInboxQuery.Data {
      // This stays null if the response lacks "localizations", and the !! below then throws a
      // NullPointerException.
      var _localizations: MessageInboxQuery.Localizations? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES, so 0 means "localizations"; any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the adapter consume a whole buffered JSON object, which is what allows
          // the rewind in Localizations.fromJson.
          0 -> _localizations =
              Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageInboxQuery.Data(
        localizations = _localizations!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageInboxQuery.Data
    ) {
      writer.name("localizations")
      // The obj wrapper opens and closes the nested object around whatever Localizations writes.
      Localizations.obj(true).toJson(writer, customScalarAdapters,
          value.localizations)
    }
  }

  object Localizations : Adapter<MessageInboxQuery.Localizations> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageInboxQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // Only __typename is asked for in the loop above; every other field of this object is left
      // to the fragment adapter.
      val _messageInboxLocalizationsFragment =
          MessageInboxLocalizationsFragmentImpl_ResponseAdapter.MessageInboxLocalizationsFragment.fromJson(reader,
          customScalarAdapters)
      return MessageInboxQuery.Localizations(
        __typename = __typename!!,
        messageInboxLocalizationsFragment = _messageInboxLocalizationsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageInboxQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written first: the fragment adapter adds its fields to the same object
      // that already holds __typename.
      MessageInboxLocalizationsFragmentImpl_ResponseAdapter.MessageInboxLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.messageInboxLocalizationsFragment)
    }
  }
}
