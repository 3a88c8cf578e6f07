/*
 * Converts the JSON response of BookingDocumentQuery to and from its generated types. Data is the
 * entry point and reads two fields: localizations, a single object, and bookings, an array whose
 * entries may be null. Localizations and Booking follow the same pattern. Each reads __typename,
 * rewinds the reader, and then passes the whole object to a fragment adapter that fills in the
 * remaining fields. Both are wrapped with obj(true) because that rewind needs a buffered object.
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

import travel.nltg.shared.graphql.BookingDocumentQuery
import travel.nltg.shared.graphql.fragment.BookingDocumentFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookingDocumentLinkLocalizationsFragmentImpl_ResponseAdapter

public object BookingDocumentQuery_ResponseAdapter {
  public object Data : Adapter<BookingDocumentQuery.Data> {
    /**
     * The when branches depend on this order: 0 is localizations and 1 is bookings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("localizations", "bookings")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookingDocumentQuery.Data {
      var localizations: BookingDocumentQuery.Localizations? = null
      var bookings: List<BookingDocumentQuery.Booking?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: obj(true) reads each element as a buffered
          // object, nullable() lets an element be JSON null, and list() reads the array. For
          // example, [ {...}, null ] gives a two-element list whose second entry is null.
          1 -> bookings =
              Booking.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key is missing, !! throws a NullPointerException. The
      // bookings list itself must be present even though its entries may be null.
      return BookingDocumentQuery.Data(
        localizations = localizations!!,
        bookings = bookings!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookingDocumentQuery.Data
    ) {
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
  
      writer.name("bookings")
      // The array is written with the same wrapper chain, so null entries come out as JSON null.
      Booking.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bookings)
    }
  }

  public object Localizations : Adapter<BookingDocumentQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookingDocumentQuery.Localizations {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read the
      // localization fields, including any the loop above has already moved past.
      reader.rewind()
      val bookingDocumentLinkLocalizationsFragment =
          BookingDocumentLinkLocalizationsFragmentImpl_ResponseAdapter.BookingDocumentLinkLocalizationsFragment.fromJson(reader,
          customScalarAdapters)
      return BookingDocumentQuery.Localizations(
        __typename = __typename!!,
        bookingDocumentLinkLocalizationsFragment = bookingDocumentLinkLocalizationsFragment
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookingDocumentQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      // The fragment's fields are written into the same object, right after __typename.
      BookingDocumentLinkLocalizationsFragmentImpl_ResponseAdapter.BookingDocumentLinkLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.bookingDocumentLinkLocalizationsFragment)
    }
  }

  public object Booking : Adapter<BookingDocumentQuery.Booking> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookingDocumentQuery.Booking {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // This is the same rewind as in Localizations. It depends on the obj(true) wrapper that Data
      // uses for bookings.
      reader.rewind()
      val bookingDocumentFragment =
          BookingDocumentFragmentImpl_ResponseAdapter.BookingDocumentFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required: a booking object without it fails with a NullPointerException,
      // even though the fragment was already read.
      return BookingDocumentQuery.Booking(
        __typename = __typename!!,
        bookingDocumentFragment = bookingDocumentFragment
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookingDocumentQuery.Booking
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      BookingDocumentFragmentImpl_ResponseAdapter.BookingDocumentFragment.toJson(writer,
          customScalarAdapters, value.bookingDocumentFragment)
    }
  }
}
