/*
 * Converts the JSON response of BookingsQuery to and from its generated types. Data reads the
 * bookings array, whose entries may be null. Each non-null entry goes through Booking, which reads
 * __typename and then rewinds so that a fragment adapter can read the rest of the same object.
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

import travel.nltg.shared.graphql.BookingsQuery
import travel.nltg.shared.graphql.fragment.BookingFragmentImpl_ResponseAdapter

public object BookingsQuery_ResponseAdapter {
  public object Data : Adapter<BookingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("bookings")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookingsQuery.Data {
      var bookings: List<BookingsQuery.Booking?>? = null
      // The loop only matches bookings. If that key never appears, the !! below throws a
      // NullPointerException.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers each element so Booking.fromJson can rewind. nullable() allows null
        // entries, and list() reads the array.
        bookings = Booking.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
      }
      return BookingsQuery.Data(
        bookings = bookings!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookingsQuery.Data
    ) {
      writer.name("bookings")
      Booking.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bookings)
    }
  }

  public object Booking : Adapter<BookingsQuery.Booking> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookingsQuery.Booking {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // This goes back to the beginning of the buffered element, so the fragment sees every field,
      // including any passed over while looking for __typename.
      reader.rewind()
      val bookingFragment =
          BookingFragmentImpl_ResponseAdapter.BookingFragment.fromJson(reader, customScalarAdapters)
      return BookingsQuery.Booking(
        __typename = __typename!!,
        bookingFragment = bookingFragment
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookingsQuery.Booking
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      // The fragment writes its fields into the same object that already holds __typename.
      BookingFragmentImpl_ResponseAdapter.BookingFragment.toJson(writer, customScalarAdapters,
          value.bookingFragment)
    }
  }
}
