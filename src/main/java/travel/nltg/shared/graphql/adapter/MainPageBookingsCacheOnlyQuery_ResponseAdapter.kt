/*
 * Converts the cached main-page bookings response to and from MainPageBookingsCacheOnlyQuery
 * objects. Data reads a required "bookings" array whose elements may be null, and Booking parses
 * each non-null element into an ApolloId and two date strings. After each read loop, every
 * required field is checked with !!, so a missing one throws. toJson writes the same fields,
 * nested the same way.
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
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter
import travel.nltg.shared.graphql.MainPageBookingsCacheOnlyQuery

public object MainPageBookingsCacheOnlyQuery_ResponseAdapter {
  public object Data : Adapter<MainPageBookingsCacheOnlyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("bookings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageBookingsCacheOnlyQuery.Data {
      var bookings: List<MainPageBookingsCacheOnlyQuery.Booking?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: obj reads each element object, nullable
          // allows a JSON null element, and list reads the array. For example, [{...}, null]
          // becomes a two-item list whose second item is null.
          0 -> bookings = Booking.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The array itself must be present; only its elements may be null.
      return MainPageBookingsCacheOnlyQuery.Data(
        bookings = bookings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageBookingsCacheOnlyQuery.Data,
    ) {
      writer.name("bookings")
      Booking.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.bookings)
    }
  }

  public object Booking : Adapter<MainPageBookingsCacheOnlyQuery.Booking> {
    /**
     * Indices 0, 1 and 2 here correspond to id, startDate and endDate in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageBookingsCacheOnlyQuery.Booking {
      var id: ApolloId? = null
      var startDate: String? = null
      var endDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with ApolloIdAdapter into an ApolloId rather than into a plain String.
          0 -> id = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          // Dates stay raw strings; no parsing or format check happens here.
          1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and arguments are evaluated in order, so the first missing
      // one throws at its !!.
      return MainPageBookingsCacheOnlyQuery.Booking(
        id = id!!,
        startDate = startDate!!,
        endDate = endDate!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageBookingsCacheOnlyQuery.Booking,
    ) {
      writer.name("id")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
