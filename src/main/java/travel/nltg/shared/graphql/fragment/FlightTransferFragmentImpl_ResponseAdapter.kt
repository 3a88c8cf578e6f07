/*
 * Converts JSON to and from FlightTransferFragment values. The outer adapter reads each known key
 * into a local variable and then builds the data class, handing the coordinates and expandable
 * objects to the nested Coordinates and Expandable adapters. Each nested adapter reads only
 * __typename, rewinds the buffered object, and lets a shared fragment adapter read that same
 * object again. When writing, each nested adapter emits __typename and then passes the writer on
 * to the fragment adapter.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object FlightTransferFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the fragment's nine fields; the position of each name in RESPONSE_NAMES
   * decides which branch of the read loop a key takes.
   */
  object FlightTransferFragment : Adapter<travel.nltg.shared.graphql.fragment.FlightTransferFragment> {
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightTransferFragment {
      // Every field starts as null, so a key missing from the JSON leaves its local null; for the
      // optional fields that null is final, but body, destinationType and title are checked later.
      var _body: String? = null
      var _busNumber: String? = null
      var _busNumberLabel: String? = null
      var _coordinates: travel.nltg.shared.graphql.fragment.FlightTransferFragment.Coordinates? = null
      var _destinationType: Int? = null
      var _expandable: travel.nltg.shared.graphql.fragment.FlightTransferFragment.Expandable? = null
      var _pickupLabel: String? = null
      var _pickupTime: String? = null
      var _title: String? = null
      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, and any other result,
        // such as the end of the object, ends the loop. For
        // {"title":"A","body":"B","destinationType":2} it returns 8, 0 and 4 and then leaves the
        // loop with the six nullable fields still null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _body = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _busNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _busNumberLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // The true argument to obj buffers the nested object, which Coordinates.fromJson needs
            // for its rewind; nullable() turns a JSON null into a null property.
            _coordinates = Coordinates.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          }
          4 -> {
            _destinationType = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            _expandable = Expandable.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          }
          6 -> {
            _pickupLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          7 -> {
            _pickupTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          8 -> {
            _title = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The !! checks throw NullPointerException when body, destinationType or title was never
      // read, so a response without any of them fails here instead of producing a partial value.
      return travel.nltg.shared.graphql.fragment.FlightTransferFragment(
        body = _body!!,
        busNumber = _busNumber,
        busNumberLabel = _busNumberLabel,
        coordinates = _coordinates,
        destinationType = _destinationType!!,
        expandable = _expandable,
        pickupLabel = _pickupLabel,
        pickupTime = _pickupTime,
        title = _title!!
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order; a null optional field is written as JSON null
     * rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightTransferFragment
    ) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("busNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.busNumber)
      writer.name("busNumberLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.busNumberLabel)
      writer.name("coordinates")
      Coordinates.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.coordinates)
      writer.name("destinationType")
      IntAdapter.toJson(writer, customScalarAdapters, value.destinationType)
      writer.name("expandable")
      Expandable.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.expandable)
      writer.name("pickupLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupLabel)
      writer.name("pickupTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupTime)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * The index order must match the branches in fromJson, because moving or inserting a name
     * changes which property each key fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("body", "busNumber", "busNumberLabel",
        "coordinates", "destinationType", "expandable", "pickupLabel", "pickupTime", "title")
  }

  /**
   * Reads a coordinates object in two passes over the same buffered JSON: first only __typename,
   * then the whole object again through the CoordinatesFragment adapter.
   */
  object Coordinates : Adapter<travel.nltg.shared.graphql.fragment.FlightTransferFragment.Coordinates> {
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightTransferFragment.Coordinates {
      var __typename: String? = null
      while (true) {
        // The loop ends as soon as selectName reports anything other than __typename, which leaves
        // the fragment's fields to the second pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val coordinatesFragment =
          CoordinatesFragmentImpl_ResponseAdapter.CoordinatesFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the object had no __typename key.
      return travel.nltg.shared.graphql.fragment.FlightTransferFragment.Coordinates(
        __typename = __typename!!,
        coordinatesFragment = coordinatesFragment
      )
    }

    /**
     * Writes __typename and then gives the same writer to the CoordinatesFragment adapter, so its
     * output goes into the object that obj opened around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightTransferFragment.Coordinates
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CoordinatesFragmentImpl_ResponseAdapter.CoordinatesFragment.toJson(writer,
          customScalarAdapters, value.coordinatesFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as Coordinates, except that ExpandableBodyFragment reads the
   * rewound object.
   */
  object Expandable : Adapter<travel.nltg.shared.graphql.fragment.FlightTransferFragment.Expandable> {
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.FlightTransferFragment.Expandable {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val expandableBodyFragment =
          ExpandableBodyFragmentImpl_ResponseAdapter.ExpandableBodyFragment.fromJson(reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.FlightTransferFragment.Expandable(
        __typename = __typename!!,
        expandableBodyFragment = expandableBodyFragment
      )
    }

    /**
     * As in Coordinates.toJson, the fragment adapter writes into the same object after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.FlightTransferFragment.Expandable
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExpandableBodyFragmentImpl_ResponseAdapter.ExpandableBodyFragment.toJson(writer,
          customScalarAdapters, value.expandableBodyFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
