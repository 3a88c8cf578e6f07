/*
 * Converts the JSON data of FlightCardPageQuery to and from its Kotlin classes. Data reads the
 * bookings array and the localizations object, handing each object to Booking or Localizations
 * through a buffered object adapter. Those two read __typename, rewind the buffered object and
 * pass the same keys to a fragment adapter, so each result pairs the typename with a parsed
 * fragment. Writing runs the other way: __typename first, then the fragment's own fields in the
 * same JSON object.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.FlightCardPageQuery
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.BookingFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragment
import travel.nltg.shared.graphql.fragment.FlightCardLocalizationsFragmentImpl_ResponseAdapter

object FlightCardPageQuery_ResponseAdapter {
  /**
   * Maps one element of the bookings array, whose selection is __typename plus the booking
   * fragment, so the fragment's fields sit beside __typename in a single JSON object.
   */
  object Booking : Adapter<FlightCardPageQuery.Booking> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlightCardPageQuery.Booking {
      var __typename: String? = null

      // selectName returns 0 when the next key is __typename, skips keys not in RESPONSE_NAMES,
      // and returns -1 once the object has no more keys, which breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live in the same object, so read it again from the start.
      reader.rewind()
      val bookingFragment: BookingFragment = BookingFragmentImpl_ResponseAdapter.BookingFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key; the fragment has already been
      // parsed by then.
      return FlightCardPageQuery.Booking(__typename!!, bookingFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FlightCardPageQuery.Booking) {
      // No beginObject here: the enclosing obj adapter opens and closes the object, and the
      // fragment writes its fields into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BookingFragmentImpl_ResponseAdapter.BookingFragment.toJson(writer, customScalarAdapters, value.bookingFragment)
    }
  }

  object Localizations : Adapter<FlightCardPageQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlightCardPageQuery.Localizations {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the keys the loop already
      // consumed and could miss them.
      reader.rewind()
      val flightCardLocalizationsFragment: FlightCardLocalizationsFragment = FlightCardLocalizationsFragmentImpl_ResponseAdapter.FlightCardLocalizationsFragment.fromJson(reader, customScalarAdapters)
      return FlightCardPageQuery.Localizations(__typename!!, flightCardLocalizationsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FlightCardPageQuery.Localizations) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FlightCardLocalizationsFragmentImpl_ResponseAdapter.FlightCardLocalizationsFragment.toJson(writer, customScalarAdapters, value.flightCardLocalizationsFragment)
    }
  }

  /**
   * Top-level data of the query; both fields are required, so a response lacking either key fails
   * at the !! in fromJson.
   */
  object Data : Adapter<FlightCardPageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bookings", "localizations")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FlightCardPageQuery.Data {
      var bookings: List<FlightCardPageQuery.Booking?>? = null
      var localizations: FlightCardPageQuery.Localizations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each booking object so the rewind inside Booking can re-read it;
          // nullable() turns a JSON null element into a null entry, and list() reads the array
          // around them.
          0 -> bookings = FlightCardPageQuery_ResponseAdapter.Booking.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> localizations = FlightCardPageQuery_ResponseAdapter.Localizations.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FlightCardPageQuery.Data(bookings!!, localizations!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FlightCardPageQuery.Data) {
      // Keys are written in RESPONSE_NAMES order, though reading accepts them in any order because
      // selectName matches by name.
      writer.name("bookings")
      FlightCardPageQuery_ResponseAdapter.Booking.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bookings)
      writer.name("localizations")
      FlightCardPageQuery_ResponseAdapter.Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
    }
  }
}
