/*
 * Converts between the JSON form of FlightCardLocalizationsFragment and its Kotlin data class,
 * which holds nine required label strings. fromJson reads name/value pairs one at a time, matching
 * each name by its position in RESPONSE_NAMES and storing the string in a matching local. Once no
 * listed name is returned, it requires that all nine locals were filled before building the
 * object. toJson writes the same nine names in list order. Neither method opens or closes the JSON
 * object, so the caller must place the reader or writer inside it.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

// JSON adapter for the FlightCardLocalizationsFragment fields
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantExplicitType"
)
/**
 * Stateless singleton; both methods work only through the reader or writer passed in, so one
 * instance can serve every call.
 */
object FlightCardLocalizationsFragmentImpl_ResponseAdapter {
  object FlightCardLocalizationsFragment : Adapter<travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment> {
    /**
     * Position in this list is the contract with the when branches in fromJson. For example,
     * "tripCardFlightFlightsLabel" sits at index 3, so selectName returns 3 and branch 3 stores
     * it. Reordering, adding or removing a name without changing the branches to match would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("tripCardFlightDateLabel", "tripCardFlightDurationLabel", "tripCardFlightFlightNumberLabel", "tripCardFlightFlightsLabel", "tripCardFlightSeatingBookSeatingButtonTitle", "tripCardFlightSeatingBookSeatingSeatsTitle", "tripCardFlightMultipleLegsPluralText", "tripCardFlightMultipleLegsSingularText", "tripCardFlightFlightRouteStopoverLabel")

    /**
     * Starts reading with the reader already inside the object; it never calls beginObject or
     * endObject.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment {
      // These locals start as null so the checks after the loop can tell which fields the input
      // never supplied.
      var _tripCardFlightDateLabel: kotlin.String? = null
      var _tripCardFlightDurationLabel: kotlin.String? = null
      var _tripCardFlightFlightNumberLabel: kotlin.String? = null
      var _tripCardFlightFlightsLabel: kotlin.String? = null
      var _tripCardFlightSeatingBookSeatingButtonTitle: kotlin.String? = null
      var _tripCardFlightSeatingBookSeatingSeatsTitle: kotlin.String? = null
      var _tripCardFlightMultipleLegsPluralText: kotlin.String? = null
      var _tripCardFlightMultipleLegsSingularText: kotlin.String? = null
      var _tripCardFlightFlightRouteStopoverLabel: kotlin.String? = null
      while(true) {
        // A name that appears twice is assigned twice, so the later value wins. Any result other
        // than 0 to 8 falls to the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tripCardFlightDateLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tripCardFlightDurationLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tripCardFlightFlightNumberLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tripCardFlightFlightsLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _tripCardFlightSeatingBookSeatingButtonTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _tripCardFlightSeatingBookSeatingSeatsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _tripCardFlightMultipleLegsPluralText = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _tripCardFlightMultipleLegsSingularText = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _tripCardFlightFlightRouteStopoverLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if that field was never read, so a response lacking any of the nine labels
      // fails here instead of yielding a partly filled fragment. It also smart-casts the locals to
      // non-null String for the constructor below.
      _tripCardFlightDateLabel!!
      _tripCardFlightDurationLabel!!
      _tripCardFlightFlightNumberLabel!!
      _tripCardFlightFlightsLabel!!
      _tripCardFlightSeatingBookSeatingButtonTitle!!
      _tripCardFlightSeatingBookSeatingSeatsTitle!!
      _tripCardFlightMultipleLegsPluralText!!
      _tripCardFlightMultipleLegsSingularText!!
      _tripCardFlightFlightRouteStopoverLabel!!
      return travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment(
        tripCardFlightDateLabel = _tripCardFlightDateLabel,
        tripCardFlightDurationLabel = _tripCardFlightDurationLabel,
        tripCardFlightFlightNumberLabel = _tripCardFlightFlightNumberLabel,
        tripCardFlightFlightsLabel = _tripCardFlightFlightsLabel,
        tripCardFlightSeatingBookSeatingButtonTitle = _tripCardFlightSeatingBookSeatingButtonTitle,
        tripCardFlightSeatingBookSeatingSeatsTitle = _tripCardFlightSeatingBookSeatingSeatsTitle,
        tripCardFlightMultipleLegsPluralText = _tripCardFlightMultipleLegsPluralText,
        tripCardFlightMultipleLegsSingularText = _tripCardFlightMultipleLegsSingularText,
        tripCardFlightFlightRouteStopoverLabel = _tripCardFlightFlightRouteStopoverLabel
      )
    }

    /**
     * Writes only name/value pairs, so the caller must have begun the surrounding object and must
     * close it afterward.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment
    ) {
      // Names are written in the same order as RESPONSE_NAMES, and every field is written each
      // time because none of them is nullable.
      writer.name("tripCardFlightDateLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightDateLabel)

      writer.name("tripCardFlightDurationLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightDurationLabel)

      writer.name("tripCardFlightFlightNumberLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightFlightNumberLabel)

      writer.name("tripCardFlightFlightsLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightFlightsLabel)

      writer.name("tripCardFlightSeatingBookSeatingButtonTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightSeatingBookSeatingButtonTitle)

      writer.name("tripCardFlightSeatingBookSeatingSeatsTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightSeatingBookSeatingSeatsTitle)

      writer.name("tripCardFlightMultipleLegsPluralText")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightMultipleLegsPluralText)

      writer.name("tripCardFlightMultipleLegsSingularText")
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightMultipleLegsSingularText)

      writer.name("tripCardFlightFlightRouteStopoverLabel")
      // The last pair leaves the writer still inside the object, ready for the caller's endObject.
      StringAdapter.toJson(writer, customScalarAdapters, value.tripCardFlightFlightRouteStopoverLabel)
    }
  }
}
