/*
 * Parses and writes ExtendedForecastFragment JSON. The outer adapter loops over keys, matches each
 * one against RESPONSE_NAMES by index and fills local variables, then builds the data class and
 * fails if a required string is missing. backgroundImage goes to the BackgroundImage adapter. That
 * adapter reads __typename, rewinds to the start of the same object and lets
 * ImageFragmentImpl_ResponseAdapter parse it again, so both results come from one JSON object.
 * Writing reverses this and places the image fragment's fields beside __typename.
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

public object ExtendedForecastFragmentImpl_ResponseAdapter {
  public object ExtendedForecastFragment : Adapter<travel.nltg.shared.graphql.fragment.ExtendedForecastFragment>
      {
    /**
     * Positions must line up with the when branches in fromJson: index 0 is backgroundImage and
     * index 8 is dayOfWeek.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "backgroundImage",
        "headerTime",
        "fromDate",
        "toDate",
        "temperature",
        "weatherSymbol",
        "windSpeed",
        "inspirationalText",
        "dayOfWeek"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ExtendedForecastFragment {
      var _backgroundImage: travel.nltg.shared.graphql.fragment.ExtendedForecastFragment.BackgroundImage? = null
      var _headerTime: kotlin.String? = null
      var _fromDate: kotlin.String? = null
      var _toDate: kotlin.String? = null
      var _temperature: kotlin.String? = null
      var _weatherSymbol: kotlin.String? = null
      var _windSpeed: kotlin.String? = null
      var _inspirationalText: kotlin.String? = null
      var _dayOfWeek: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so BackgroundImage.fromJson can rewind it.
          // nullable() turns a JSON null into a null field instead of a failure.
          0 -> _backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _headerTime = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fromDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _toDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _temperature = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _weatherSymbol = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _windSpeed = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only inspirationalText and backgroundImage may stay null. A repeated key keeps its
          // last value.
          7 -> _inspirationalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _dayOfWeek = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if that required key never appeared, for example in a
      // response lacking windSpeed.
      return travel.nltg.shared.graphql.fragment.ExtendedForecastFragment(
        backgroundImage = _backgroundImage,
        headerTime = _headerTime!!,
        fromDate = _fromDate!!,
        toDate = _toDate!!,
        temperature = _temperature!!,
        weatherSymbol = _weatherSymbol!!,
        windSpeed = _windSpeed!!,
        inspirationalText = _inspirationalText,
        dayOfWeek = _dayOfWeek!!
      )
    }

    /**
     * Emits fields in RESPONSE_NAMES order. Null optional fields are written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.ExtendedForecastFragment
    ) {
      writer.name("backgroundImage")
      ExtendedForecastFragmentImpl_ResponseAdapter.BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)

      writer.name("headerTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerTime)

      writer.name("fromDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.fromDate)

      writer.name("toDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.toDate)

      writer.name("temperature")
      StringAdapter.toJson(writer, customScalarAdapters, value.temperature)

      writer.name("weatherSymbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.weatherSymbol)

      writer.name("windSpeed")
      StringAdapter.toJson(writer, customScalarAdapters, value.windSpeed)

      writer.name("inspirationalText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inspirationalText)

      writer.name("dayOfWeek")
      StringAdapter.toJson(writer, customScalarAdapters, value.dayOfWeek)
    }
  }

  /**
   * Reads a nested image object whose keys belong partly to this type and partly to ImageFragment.
   */
  public object BackgroundImage : Adapter<travel.nltg.shared.graphql.fragment.ExtendedForecastFragment.BackgroundImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ExtendedForecastFragment.BackgroundImage {
      var ___typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is captured here. The image keys are read by the fragment adapter
          // after the rewind.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed this object's keys, so without returning to its start
      // ImageFragment would find nothing left to read. The rewind depends on the buffering
      // requested through obj(true).
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, even though the fragment has already been parsed.
      return travel.nltg.shared.graphql.fragment.ExtendedForecastFragment.BackgroundImage(
        __typename = ___typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.ExtendedForecastFragment.BackgroundImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object right after __typename, with no nested
      // key, which matches how fromJson reads them.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }
}
