/*
 * Maps a three-field passenger JSON object to PassengerFragment and back. fromJson matches names
 * against RESPONSE_NAMES, and toJson writes them out in that same order inside an object the
 * caller has opened.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PassengerFragmentImpl_ResponseAdapter {
  object PassengerFragment : Adapter<travel.nltg.shared.graphql.fragment.PassengerFragment> {
    /**
     * Branch numbers in fromJson follow these positions. Index 0 must stay isMainPassenger, since
     * branch 0 reads a Boolean, while indices 1 and 2 read strings.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "isMainPassenger",
      "firstName",
      "lastName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PassengerFragment {
      var isMainPassenger: Boolean? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isMainPassenger = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For {"firstName":"A","lastName":"B"} the flag is never set
      // and stays null, so the !! throws before any object is built.
      return travel.nltg.shared.graphql.fragment.PassengerFragment(
        isMainPassenger = isMainPassenger!!,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.PassengerFragment
    ) {
      writer.name("isMainPassenger")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMainPassenger)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
