/*
 * Reads and writes the six localization strings of LmsLocalizationsFragment as JSON fields.
 * fromJson collects each string into a nullable local when its key appears, then builds the data
 * class and fails if any key was missing. toJson writes the six names and values in a fixed order.
 * RESPONSE_NAMES ties the two together, because its order decides which when branch handles each
 * key.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LmsLocalizationsFragmentImpl_ResponseAdapter {
  object LmsLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment {
      // The locals start null so that a key absent from the response can be detected when the
      // result is built. If a key appears twice, the later value overwrites the earlier one.
      var _lmsStartAirportsInputHeading: String? = null
      var _lmsStartAirportsInputDefaultText: String? = null
      var _bookTripDeparturesPageSelectedAirportsSingular: String? = null
      var _bookTripDeparturesPageSelectedAirportsPlural: String? = null
      var _lmsStartSearchButton: String? = null
      var _bookTripDeparturesPageChooseAirportsTitle: String? = null

      while (true) {
        // Branch n handles RESPONSE_NAMES[n]. For example, lmsStartSearchButton sits at position
        // 4, so branch 4 stores it. Adding a field needs a new entry and a branch at the same
        // position.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lmsStartAirportsInputHeading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lmsStartAirportsInputDefaultText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bookTripDeparturesPageSelectedAirportsSingular = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bookTripDeparturesPageSelectedAirportsPlural = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lmsStartSearchButton = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bookTripDeparturesPageChooseAirportsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws a NullPointerException when its key never appeared, so a partial response
      // fails here instead of yielding empty text.
      return travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment(
          lmsStartAirportsInputHeading = _lmsStartAirportsInputHeading!!,
          lmsStartAirportsInputDefaultText = _lmsStartAirportsInputDefaultText!!,
          bookTripDeparturesPageSelectedAirportsSingular = _bookTripDeparturesPageSelectedAirportsSingular!!,
          bookTripDeparturesPageSelectedAirportsPlural = _bookTripDeparturesPageSelectedAirportsPlural!!,
          lmsStartSearchButton = _lmsStartSearchButton!!,
          bookTripDeparturesPageChooseAirportsTitle = _bookTripDeparturesPageChooseAirportsTitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment,
    ) {
      // This writes into an object the caller has already opened; nothing here calls beginObject
      // or endObject.
      writer.name("lmsStartAirportsInputHeading")
      StringAdapter.toJson(writer, customScalarAdapters, value.lmsStartAirportsInputHeading)

      writer.name("lmsStartAirportsInputDefaultText")
      StringAdapter.toJson(writer, customScalarAdapters, value.lmsStartAirportsInputDefaultText)

      writer.name("bookTripDeparturesPageSelectedAirportsSingular")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookTripDeparturesPageSelectedAirportsSingular)

      writer.name("bookTripDeparturesPageSelectedAirportsPlural")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookTripDeparturesPageSelectedAirportsPlural)

      writer.name("lmsStartSearchButton")
      StringAdapter.toJson(writer, customScalarAdapters, value.lmsStartSearchButton)

      writer.name("bookTripDeparturesPageChooseAirportsTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookTripDeparturesPageChooseAirportsTitle)
    }

    /**
     * The uneven indentation has no effect. Only the order of the entries matters, and it must
     * match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "lmsStartAirportsInputHeading",
        "lmsStartAirportsInputDefaultText",
      "bookTripDeparturesPageSelectedAirportsSingular",
      "bookTripDeparturesPageSelectedAirportsPlural",
          "lmsStartSearchButton",
          "bookTripDeparturesPageChooseAirportsTitle"
    )
  }
}
