/*
 * Converts between JSON objects and FlightFragment values in both directions, using Apollo's
 * JsonReader and JsonWriter. FlightFragment reads sixteen named fields into local variables and
 * builds the value once the object's names run out. Its checkIn and seating fields go through the
 * nested CheckIn and Seating adapters, which are wrapped in buffered object adapters. Those two
 * adapters read __typename, rewind the buffered object and pass the same object to a separate
 * fragment adapter, so one JSON object yields both the type name and the embedded fragment.
 * Writing mirrors this, emitting every field by name in list order.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested object holds only a constant name list, so one shared instance serves every call.
 */
object FlightFragmentImpl_ResponseAdapter {
  /**
   * Splits one checkIn object into its __typename and a FlightCheckInFragment parsed from the same
   * fields. This depends on the reader supporting rewind, which the obj(true) wrapper at its call
   * sites provides.
   */
  object CheckIn : Adapter<travel.nltg.shared.graphql.fragment.FlightFragment.CheckIn> {
    /**
     * The position in this list is the index selectName returns, so the when branches below depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightFragment.CheckIn {
      var __typename: String? = null
      // Runs until selectName gives an index that no branch handles. A repeated __typename simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      // The fragment adapter starts again from the first field, so it sees every field of the
      // object and not just the ones matched above.
      val flightCheckInFragment =
          FlightCheckInFragmentImpl_ResponseAdapter.FlightCheckInFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws a NullPointerException when the object had no __typename, so such an object
      // fails here instead of producing a CheckIn.
      return travel.nltg.shared.graphql.fragment.FlightFragment.CheckIn(
        __typename = __typename!!,
        flightCheckInFragment = flightCheckInFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightFragment.CheckIn,
    ) {
      // There is no beginObject or endObject here because the enclosing obj wrapper opens and
      // closes the object. That puts __typename and the fragment's fields side by side in one JSON
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This uses the same writer, so whatever the fragment adapter writes goes into the object
      // that already holds __typename.
      FlightCheckInFragmentImpl_ResponseAdapter.FlightCheckInFragment.toJson(writer,
          customScalarAdapters, value.flightCheckInFragment)
    }
  }

  object FlightFragment : Adapter<travel.nltg.shared.graphql.fragment.FlightFragment> {
    /**
     * The index in this list picks the when branch: for example, "carrierCode" sits at index 11
     * and lands in branch 11. Reordering the names without the branches would store values in the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "departureAirport",
      "departureAirportCode",
      "departureTime",
      "departureFormattedTime",
      "departureFormattedDate",
      "arrivalAirport",
      "arrivalAirportCode",
      "arrivalTime",
      "arrivalFormattedTime",
      "arrivalFormattedDate",
      "stopoverTime",
      "carrierCode",
      "carrierName",
      "carrierFlightNumber",
      "checkIn",
      "seating",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightFragment {
      // Each variable stays null unless its name appears, so a missing field and an explicit JSON
      // null give the same result.
      var departureAirport: String? = null
      var departureAirportCode: String? = null
      var departureTime: String? = null
      var departureFormattedTime: String? = null
      var departureFormattedDate: String? = null
      var arrivalAirport: String? = null
      var arrivalAirportCode: String? = null
      var arrivalTime: String? = null
      var arrivalFormattedTime: String? = null
      var arrivalFormattedDate: String? = null
      var stopoverTime: String? = null
      var carrierCode: String? = null
      var carrierName: String? = null
      var carrierFlightNumber: String? = null
      var checkIn: travel.nltg.shared.graphql.fragment.FlightFragment.CheckIn? = null
      var seating: travel.nltg.shared.graphql.fragment.FlightFragment.Seating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> departureAirport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> departureAirportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> departureTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> departureFormattedTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> departureFormattedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> arrivalAirport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> arrivalAirportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> arrivalTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> arrivalFormattedTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> arrivalFormattedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> stopoverTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> carrierCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> carrierFlightNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the checkIn object so that CheckIn.fromJson can rewind over it.
          // nullable() lets a JSON null leave checkIn null without calling CheckIn at all.
          14 -> checkIn = CheckIn.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // This uses the same buffering and null handling as checkIn, here for the Seating
          // adapter.
          15 -> seating = Seating.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.FlightFragment(
        departureAirport = departureAirport,
        departureAirportCode = departureAirportCode,
        departureTime = departureTime,
        departureFormattedTime = departureFormattedTime,
        departureFormattedDate = departureFormattedDate,
        arrivalAirport = arrivalAirport,
        arrivalAirportCode = arrivalAirportCode,
        arrivalTime = arrivalTime,
        arrivalFormattedTime = arrivalFormattedTime,
        arrivalFormattedDate = arrivalFormattedDate,
        stopoverTime = stopoverTime,
        carrierCode = carrierCode,
        carrierName = carrierName,
        carrierFlightNumber = carrierFlightNumber,
        checkIn = checkIn,
        seating = seating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightFragment,
    ) {
      // All sixteen names are written in list order, including those whose value is null, so the
      // output always carries every key and a null string comes out as JSON null.
      writer.name("departureAirport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureAirport)
      writer.name("departureAirportCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
      writer.name("departureTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTime)
      writer.name("departureFormattedTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureFormattedTime)
      writer.name("departureFormattedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureFormattedDate)
      writer.name("arrivalAirport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirport)
      writer.name("arrivalAirportCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
      writer.name("arrivalTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTime)
      writer.name("arrivalFormattedTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalFormattedTime)
      writer.name("arrivalFormattedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalFormattedDate)
      writer.name("stopoverTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stopoverTime)
      writer.name("carrierCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierCode)
      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
      writer.name("carrierFlightNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierFlightNumber)
      writer.name("checkIn")
      // The same obj(true).nullable() wrapping as in fromJson opens the nested object, or writes
      // null when checkIn is null.
      CheckIn.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.checkIn)
      writer.name("seating")
      Seating.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.seating)
    }
  }

  /**
   * This mirrors CheckIn for the seating field, pairing __typename with a FlightSeatingFragment
   * read from the same buffered object.
   */
  object Seating : Adapter<travel.nltg.shared.graphql.fragment.FlightFragment.Seating> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightFragment.Seating {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      // After the rewind, the fragment adapter's own loop matches only "seats", while __typename
      // was already taken by the loop above.
      val flightSeatingFragment =
          FlightSeatingFragmentImpl_ResponseAdapter.FlightSeatingFragment.fromJson(reader,
          customScalarAdapters)
      // As in CheckIn, a missing __typename makes the !! throw instead of producing a Seating.
      return travel.nltg.shared.graphql.fragment.FlightFragment.Seating(
        __typename = __typename!!,
        flightSeatingFragment = flightSeatingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightFragment.Seating,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The seats key is added after __typename inside the object that the obj wrapper opened,
      // which reverses the rewind-based split done in fromJson.
      FlightSeatingFragmentImpl_ResponseAdapter.FlightSeatingFragment.toJson(writer,
          customScalarAdapters, value.flightSeatingFragment)
    }
  }
}
