/*
 * Reads and writes the response data of ForecastPageQuery. Data holds a localizations object and a
 * list of bookings; each nested object goes through obj(true), which buffers it so the nested
 * adapter can rewind. Booking and Localizations each take __typename in a first pass, then rewind
 * and let a fragment adapter parse the same keys again. On output each nested adapter emits
 * __typename and then the fragment's fields into the object its wrapper opened.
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
import travel.nltg.shared.graphql.ForecastPageQuery
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.BookingFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragment
import travel.nltg.shared.graphql.fragment.ForecastLocalizationsFragmentImpl_ResponseAdapter

object ForecastPageQuery_ResponseAdapter {
  /**
   * Adapter for one bookings element: __typename is read here, every other key is left to the
   * booking fragment adapter.
   */
  object Booking : Adapter<ForecastPageQuery.Booking> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForecastPageQuery.Booking {
      var __typename: String? = null

      // The loop only captures __typename; unknown keys are skipped by selectName, and -1 at the
      // end of the object exits through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live in the same object, so read it again from the start.
      reader.rewind()
      val bookingFragment: BookingFragment = BookingFragmentImpl_ResponseAdapter.BookingFragment.fromJson(reader, customScalarAdapters)
      // Throws if __typename was absent from the object.
      return ForecastPageQuery.Booking(__typename!!, bookingFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ForecastPageQuery.Booking) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object already holding __typename, not under a
      // nested key.
      BookingFragmentImpl_ResponseAdapter.BookingFragment.toJson(writer, customScalarAdapters, value.bookingFragment)
    }
  }

  /**
   * Same two-pass read as Booking, but delegating to the forecast localizations fragment.
   */
  object Localizations : Adapter<ForecastPageQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForecastPageQuery.Localizations {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered object to its first key so the fragment parse sees every field,
      // including any read above.
      reader.rewind()
      val forecastLocalizationsFragment: ForecastLocalizationsFragment = ForecastLocalizationsFragmentImpl_ResponseAdapter.ForecastLocalizationsFragment.fromJson(reader, customScalarAdapters)
      return ForecastPageQuery.Localizations(__typename!!, forecastLocalizationsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ForecastPageQuery.Localizations) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ForecastLocalizationsFragmentImpl_ResponseAdapter.ForecastLocalizationsFragment.toJson(writer, customScalarAdapters, value.forecastLocalizationsFragment)
    }
  }

  /**
   * Root of the forecast data; unlike the flight card data its names list starts with
   * localizations, so index 0 here means localizations.
   */
  object Data : Adapter<ForecastPageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("localizations", "bookings")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ForecastPageQuery.Data {
      var localizations: ForecastPageQuery.Localizations? = null
      var bookings: List<ForecastPageQuery.Booking?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localizations = ForecastPageQuery_ResponseAdapter.Localizations.obj(true).fromJson(reader, customScalarAdapters)
          // Each array element is buffered by obj(true) for the rewind in Booking, may be JSON
          // null via nullable(), and the array itself is required.
          1 -> bookings = ForecastPageQuery_ResponseAdapter.Booking.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either !! throws when its key never appeared in the response object.
      return ForecastPageQuery.Data(localizations!!, bookings!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ForecastPageQuery.Data) {
      // Output order follows RESPONSE_NAMES: localizations, then bookings.
      writer.name("localizations")
      ForecastPageQuery_ResponseAdapter.Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("bookings")
      ForecastPageQuery_ResponseAdapter.Booking.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bookings)
    }
  }
}
