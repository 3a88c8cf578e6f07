/*
 * Converts the LinkBookingMutation JSON response into its Kotlin model and back, using Apollo's
 * JsonReader and JsonWriter. Data reads the top-level linkBooking object through a buffered
 * LinkBooking adapter. LinkBooking reads only __typename, then rewinds the buffered object and
 * passes it to OnLinkBookingError or OnLinkBooking when the typename matches that type. Each leaf
 * adapter gathers fields into nullable locals and builds the model only after the loop ends, so a
 * missing required field fails at construction.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import travel.nltg.shared.graphql.LinkBookingMutation
import travel.nltg.shared.graphql.type.LinkBookingErrorCode
import travel.nltg.shared.graphql.type.adapter.LinkBookingErrorCode_ResponseAdapter

public object LinkBookingMutation_ResponseAdapter {
  public object Data : Adapter<LinkBookingMutation.Data> {
    /**
     * selectName returns the position of the matched name in this list, and that position is the
     * index the when branches test.
     */
    public val RESPONSE_NAMES: List<String> = listOf("linkBooking")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkBookingMutation.Data {
      var _linkBooking: LinkBookingMutation.LinkBooking? = null

      // Fields may come in any order; the loop stores each matched field and exits once selectName
      // returns an index that no branch handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole linkBooking object before LinkBooking reads it, which is
          // what allows LinkBooking.fromJson to call reader.rewind().
          0 -> _linkBooking = LinkBooking.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without linkBooking leaves _linkBooking null, and the !! then throws a
      // NullPointerException instead of returning partial data.
      return LinkBookingMutation.Data(
        linkBooking = _linkBooking!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LinkBookingMutation.Data,
    ) {
      writer.name("linkBooking")
      LinkBooking.obj(true).toJson(writer, customScalarAdapters, value.linkBooking)
    }
  }

  public object LinkBooking : Adapter<LinkBookingMutation.LinkBooking> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkBookingMutation.LinkBooking {
      var __typename: String? = null
      var _onLinkBookingError: LinkBookingMutation.OnLinkBookingError? = null
      var _onLinkBooking: LinkBookingMutation.OnLinkBooking? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename selects which fragment to parse, so an object without it fails here with an
      // IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true when __typename is one of the listed types. Example: with
      // {"__typename":"LinkBookingError","errorCode":…} this branch fills _onLinkBookingError, the
      // next check fails, and onLinkBooking stays null.
      if (possibleTypes("LinkBookingError").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        // Moves back to the start of the buffered object so the fragment adapter reads __typename
        // and its own fields from the beginning.
        reader.rewind()
        _onLinkBookingError = OnLinkBookingError.fromJson(reader, customScalarAdapters)
      }

      // This check runs whatever the previous one returned; a typename that matches neither type
      // leaves both fragments null.
      if (possibleTypes("LinkBooking").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLinkBooking = OnLinkBooking.fromJson(reader, customScalarAdapters)
      }

      return LinkBookingMutation.LinkBooking(
        __typename = __typename!!,
        onLinkBookingError = _onLinkBookingError,
        onLinkBooking = _onLinkBooking
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LinkBookingMutation.LinkBooking,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null fragment writes its fields into the same JSON object the caller opened,
      // after the __typename written above.
      if (value.onLinkBookingError != null) {
        OnLinkBookingError.toJson(writer, customScalarAdapters, value.onLinkBookingError)
      }
      if (value.onLinkBooking != null) {
        OnLinkBooking.toJson(writer, customScalarAdapters, value.onLinkBooking)
      }
    }
  }

  public object OnLinkBooking : Adapter<LinkBookingMutation.OnLinkBooking> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "bookingNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkBookingMutation.OnLinkBooking {
      var __typename: String? = null
      var bookingNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a response lacking bookingNumber throws here through !!.
      return LinkBookingMutation.OnLinkBooking(
        __typename = __typename!!,
        bookingNumber = bookingNumber!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LinkBookingMutation.OnLinkBooking,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookingNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)
    }
  }

  public object OnLinkBookingError : Adapter<LinkBookingMutation.OnLinkBookingError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "errorCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkBookingMutation.OnLinkBookingError {
      var __typename: String? = null
      var errorCode: LinkBookingErrorCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // errorCode is decoded by the enum's own response adapter rather than kept as a plain
          // string.
          1 -> errorCode = LinkBookingErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LinkBookingMutation.OnLinkBookingError(
        __typename = __typename!!,
        errorCode = errorCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LinkBookingMutation.OnLinkBookingError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("errorCode")
      LinkBookingErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }
}
