/*
 * Converts the airport transfer fragment between JSON and its Kotlin data class, with one adapter
 * per object level. The outer adapter reads fields by their position in its name list. It hands
 * the two nested objects to the Coordinates and Expandable adapters, wrapped so they are buffered
 * and may be null. Each nested adapter reads __typename, rewinds to the start of its object and
 * lets the shared fragment adapter read the same object again. Writing mirrors this: fields go out
 * in a fixed order, and the fragment adapters add their fields to the nested object.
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

object AirportTransferFragmentImpl_ResponseAdapter {
  object AirportTransferFragment :
      Adapter<travel.nltg.shared.graphql.fragment.AirportTransferFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AirportTransferFragment {
      // Each field starts null so a key missing from the JSON stays detectable, and required ones
      // are checked with !! when the object is built.
      var _transferType: String? = null
      var _transferNumber: String? = null
      var _transferMethodLabel: String? = null
      var _pickupTime: String? = null
      var _pickupLabel: String? = null
      var _title: String? = null
      var _body: String? = null
      var _coordinates: travel.nltg.shared.graphql.fragment.AirportTransferFragment.Coordinates? = null
      var _expandable: travel.nltg.shared.graphql.fragment.AirportTransferFragment.Expandable? = null
      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES, so the branch numbers
        // must follow that list; any other result, including the end of the object, leaves the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transferType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _transferNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _transferMethodLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pickupTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pickupLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so its adapter can rewind and read it twice, and
          // nullable() lets a JSON null come through as a null property.
          7 -> _coordinates = Coordinates.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _expandable = Expandable.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing required key throws NullPointerException here. For example, an object with no
      // title key leaves _title null and !! fails, while a missing pickupTime just yields null.
      return travel.nltg.shared.graphql.fragment.AirportTransferFragment(
        transferType = _transferType!!,
        transferNumber = _transferNumber,
        transferMethodLabel = _transferMethodLabel!!,
        pickupTime = _pickupTime,
        pickupLabel = _pickupLabel!!,
        title = _title!!,
        body = _body!!,
        coordinates = _coordinates,
        expandable = _expandable,
      )
    }

    /**
     * Writes every property, nulls included, under the same names the reader matches; the
     * enclosing object is not opened or closed here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AirportTransferFragment,
    ) {
      writer.name("transferType")
      StringAdapter.toJson(writer, customScalarAdapters, value.transferType)

      writer.name("transferNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferNumber)

      writer.name("transferMethodLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.transferMethodLabel)

      writer.name("pickupTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupTime)

      writer.name("pickupLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.pickupLabel)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)

      writer.name("coordinates")
      Coordinates.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.coordinates)

      writer.name("expandable")
      Expandable.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.expandable)
    }

    /**
     * Order matters: each name's index is the branch number used in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "transferType",
      "transferNumber",
      "transferMethodLabel",
      "pickupTime",
      "pickupLabel",
      "title",
      "body",
      "coordinates",
      "expandable",
    )
  }

  object Coordinates :
      Adapter<travel.nltg.shared.graphql.fragment.AirportTransferFragment.Coordinates> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AirportTransferFragment.Coordinates {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Rewinding returns to the start of this object so the fragment adapter sees every key,
      // including those passed while looking for __typename.
      reader.rewind()
      val coordinatesFragment = CoordinatesFragmentImpl_ResponseAdapter.CoordinatesFragment.fromJson(
          reader,
          customScalarAdapters)
      // __typename is required; without it !! throws.
      return travel.nltg.shared.graphql.fragment.AirportTransferFragment.Coordinates(
        __typename = __typename!!,
      coordinatesFragment = coordinatesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AirportTransferFragment.Coordinates,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so whatever the fragment adapter writes goes directly
      // into this object after __typename.
      CoordinatesFragmentImpl_ResponseAdapter.CoordinatesFragment.toJson(
          writer,
          customScalarAdapters,
          value.coordinatesFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  object Expandable :
      Adapter<travel.nltg.shared.graphql.fragment.AirportTransferFragment.Expandable> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.AirportTransferFragment.Expandable {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Same rewind as in Coordinates: the body fragment adapter rereads this whole object from
      // its first key.
      reader.rewind()
      val expandableBodyFragment = ExpandableBodyFragmentImpl_ResponseAdapter.ExpandableBodyFragment.fromJson(
          reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.AirportTransferFragment.Expandable(
        __typename = __typename!!,
      expandableBodyFragment = expandableBodyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AirportTransferFragment.Expandable,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Mirrors Coordinates.toJson, with __typename first and then the body fragment's output in
      // the same object.
      ExpandableBodyFragmentImpl_ResponseAdapter.ExpandableBodyFragment.toJson(
          writer,
          customScalarAdapters,
          value.expandableBodyFragment)
    }

    /**
     * Only __typename is matched here; any other key ends the scan and is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }
}
