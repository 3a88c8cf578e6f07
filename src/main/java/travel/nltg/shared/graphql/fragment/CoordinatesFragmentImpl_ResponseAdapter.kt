/*
 * Converts the coordinates fragment between JSON and its data class. fromJson fills one local per
 * key in whatever order the keys arrive, then builds the object. toJson writes the four fields
 * back in a fixed order. Neither method opens or closes the JSON object, so the caller must
 * already be inside one.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesFragmentImpl_ResponseAdapter {
  object CoordinatesFragment : Adapter<travel.nltg.shared.graphql.fragment.CoordinatesFragment> {
    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson match, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "latitude",
        "longitude",
        "linkText",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.CoordinatesFragment {
      // These start null so that a key that never arrives can be detected; if a key repeats, the
      // later value overwrites the earlier one.
      var latitude: Double? = null
      var longitude: Double? = null
      var linkText: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkText = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: a key absent from the object leaves its local null, and the
      // !! throws NullPointerException here, after the whole object has been read.
      return travel.nltg.shared.graphql.fragment.CoordinatesFragment(
        latitude = latitude!!,
        longitude = longitude!!,
        linkText = linkText!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.CoordinatesFragment
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("linkText")
      StringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
