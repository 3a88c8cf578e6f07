/*
 * Converts the weather card query response between JSON and its Kotlin model. Data reads a
 * required localizations object and a required list of bookings, wrapping each object with
 * obj(true) so it is buffered. Localizations and Booking each read __typename, rewind the buffered
 * object and let a shared fragment adapter read the whole object again. Each keeps the fragment
 * result next to the type name. Writing mirrors reading: the type name first, then the fragment's
 * fields.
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
import travel.nltg.shared.graphql.WeatherCardQuery
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.BookingFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragment
import travel.nltg.shared.graphql.fragment.WeatherLocalizationsFragmentImpl_ResponseAdapter

object WeatherCardQuery_ResponseAdapter {
  /**
   * Pairs the type name with the localization fragment read from the same object.
   */
  object Localizations : Adapter<WeatherCardQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WeatherCardQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the localization fragment adapter start from the first field, since the
      // loop above has already passed __typename.
      reader.rewind()
      val _fragment_weatherLocalizationsFragment: WeatherLocalizationsFragment =
          WeatherLocalizationsFragmentImpl_ResponseAdapter.WeatherLocalizationsFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the buffered object lacks that field.
      return WeatherCardQuery.Localizations(
        __typename = __typename!!,
        weatherLocalizationsFragment = _fragment_weatherLocalizationsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WeatherCardQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, mirroring how fromJson
      // reads both from one object.
      WeatherLocalizationsFragmentImpl_ResponseAdapter.WeatherLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.weatherLocalizationsFragment)
    }
  }

  /**
   * Pairs the type name with the booking fragment read from the same object.
   */
  object Booking : Adapter<WeatherCardQuery.Booking> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WeatherCardQuery.Booking {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind does the same job as the one in Localizations, so the booking fragment adapter
      // reads all booking fields from the start.
      reader.rewind()
      val _fragment_bookingFragment: BookingFragment =
          BookingFragmentImpl_ResponseAdapter.BookingFragment.fromJson(reader,
          customScalarAdapters)
      return WeatherCardQuery.Booking(
        __typename = __typename!!,
        bookingFragment = _fragment_bookingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WeatherCardQuery.Booking,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BookingFragmentImpl_ResponseAdapter.BookingFragment.toJson(writer, customScalarAdapters,
          value.bookingFragment)
    }
  }

  object Data : Adapter<WeatherCardQuery.Data> {
    /**
     * Index 0 selects localizations and index 1 selects bookings in the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "localizations",
      "bookings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WeatherCardQuery.Data {
      var _localizations: WeatherCardQuery.Localizations? = null
      var _bookings: List<WeatherCardQuery.Booking?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _localizations =
              Localizations.obj(true).fromJson(reader, customScalarAdapters)
          // The list is required but each element may be null, so [null, {...}] yields a
          // two-element list whose first entry is null; each non-null element is buffered for the
          // rewind in Booking.
          1 -> _bookings =
              Booking.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a missing localizations or bookings key throws
      // NullPointerException at !!.
      return WeatherCardQuery.Data(
        localizations = _localizations!!,
        bookings = _bookings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WeatherCardQuery.Data,
    ) {
      // Each field is written with the same adapter chain fromJson uses, so the output reads back
      // through the same path.
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("bookings")
      // nullable() writes a null element as JSON null, keeping the positions of the other bookings
      // intact.
      Booking.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bookings)
    }
  }
}
