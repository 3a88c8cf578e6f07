/*
 * Reads and writes FlightSeatingFragment JSON. The outer adapter handles the single seats field
 * and hands each list element to the Seat adapter. A null seats value, a null element and a
 * missing field inside a seat all become null in the result. Writing emits every key, nulls
 * included, in the order of the name lists.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FlightSeatingFragmentImpl_ResponseAdapter {
  object FlightSeatingFragment : Adapter<travel.nltg.shared.graphql.fragment.FlightSeatingFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "seats",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightSeatingFragment {
      var seats: List<travel.nltg.shared.graphql.fragment.FlightSeatingFragment.Seat?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the right outward: seats may be null, otherwise it is a list
          // whose elements may each be null, and each remaining element is read as an object by
          // Seat. For example, [null,{"seat":"12A"}] gives [null, Seat(null, null, "12A")]. obj()
          // is unbuffered here because Seat never rewinds.
          0 -> seats =
              Seat.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.FlightSeatingFragment(
        seats = seats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightSeatingFragment,
    ) {
      writer.name("seats")
      // The same wrapper chain as in fromJson is used, so a null list writes JSON null and null
      // elements write null entries.
      Seat.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.seats)
    }
  }

  object Seat : Adapter<travel.nltg.shared.graphql.fragment.FlightSeatingFragment.Seat> {
    /**
     * Indices 0 to 2 here must match the when branches in fromJson. passengerNumber is read as an
     * Int, and the other two fields are read as strings.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "passengerName",
      "passengerNumber",
      "seat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightSeatingFragment.Seat {
      var passengerName: String? = null
      var passengerNumber: Int? = null
      var seat: String? = null
      // A seat object with none of these names ends the loop at once and yields a Seat with all
      // three fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> passengerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> passengerNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> seat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.FlightSeatingFragment.Seat(
        passengerName = passengerName,
        passengerNumber = passengerNumber,
        seat = seat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightSeatingFragment.Seat,
    ) {
      // All three keys are emitted every time, so a seat without values still becomes an object of
      // three nulls.
      writer.name("passengerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.passengerName)
      writer.name("passengerNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.passengerNumber)
      writer.name("seat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seat)
    }
  }
}
