/*
 * Converts the JSON of an accommodation weather fragment into its typed object and back, using
 * Apollo's Adapter interface with one nested adapter object per selection. The top-level adapter
 * reads title, image and two lists, and hands list items to Extended and Preview; Extended hands
 * each of its four day parts to its own adapter. The day-part and image adapters read only
 * __typename, rewind the buffered reader to the start of the same JSON object, and let a
 * separately defined fragment adapter read the rest, so each such object is consumed twice.
 * Serialising walks the same tree in reverse and writes fields in the fixed order of each
 * RESPONSE_NAMES list.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters; each nested object holds no state beyond its fixed name list, so one
 * instance serves every call.
 */
object AccommodationWeatherFragmentImpl_ResponseAdapter {
  object AccommodationWeatherFragment : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment> {
    /**
     * The position of a name in this list is the number selectName returns and the when branches
     * below match on, so reordering the names without reordering the branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("extended","preview","image","title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment {
      var _extended: List<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Extended?>? = null
      var _preview: List<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Preview?>? = null
      var _image: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Image? = null
      var _title: String? = null
      // Loops until selectName yields anything other than 0 to 3, which is how the object's end is
      // reached; a repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: obj reads one item, the first nullable allows null
          // items, list reads the array, and the outer nullable allows the whole field to be null.
          // For example [null, {...}] gives a two-element list whose first entry is null, while a
          // plain null gives a null list.
          0 -> _extended = Extended.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> _preview = Preview.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object so that Image.fromJson can rewind over it; without
          // buffering that rewind would have nothing to return to.
          2 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            val __extended = _extended
            val __preview = _preview
            // Title is the only required field here: if it was never read, !! throws
            // NullPointerException and the whole fragment fails to parse, while extended, preview
            // and image may stay null.
            val __title = _title!!
            return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment(
              extended = __extended,
              preview = __preview,
              image = _image,
              title = __title
            )
          }
        }
      }
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order; null lists and a null image are written as
     * JSON null by the nullable wrappers rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment,
    ) {
      writer.name("extended")
      Extended.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.extended)
      writer.name("preview")
      Preview.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.preview)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads one extended-forecast entry whose four day parts are all optional.
   */
  object Extended : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Extended> {
    val RESPONSE_NAMES: List<String> = listOf("morning","afternoon","evening","night")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Extended {
      var _morning: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Morning? = null
      var _afternoon: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Afternoon? = null
      var _evening: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Evening? = null
      var _night: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Night? = null
      // Unlike the top-level adapter, this loop breaks out and builds the result afterwards, and
      // no field is forced with !!, so an empty object yields an Extended with four nulls.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each day part is buffered with obj(true) because its adapter rewinds to read the same
          // object a second time.
          0 -> _morning = Morning.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _afternoon = Afternoon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _evening = Evening.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _night = Night.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Extended(
        morning = _morning,
        afternoon = _afternoon,
        evening = _evening,
        night = _night
      )
    }

    /**
     * Writes all four day parts in RESPONSE_NAMES order, with missing ones as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Extended,
    ) {
      writer.name("morning")
      Morning.obj(true).nullable().toJson(writer, customScalarAdapters, value.morning)
      writer.name("afternoon")
      Afternoon.obj(true).nullable().toJson(writer, customScalarAdapters, value.afternoon)
      writer.name("evening")
      Evening.obj(true).nullable().toJson(writer, customScalarAdapters, value.evening)
      writer.name("night")
      Night.obj(true).nullable().toJson(writer, customScalarAdapters, value.night)
    }
  }

  /**
   * Pairs the __typename of a morning entry with an ExtendedForecastFragment parsed from the same
   * JSON object.
   */
  object Morning : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Morning> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Morning {
      var ___typename: String? = null
      // Reads __typename while it is the selected name; the loop stops at the first other name or
      // at the end, which leaves the reader partway through the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Returns the reader to the start of the buffered object so that the fragment adapter sees
      // every field, including any this loop stepped past; this works only because Extended wraps
      // Morning with obj(true).
      reader.rewind()
      val extendedForecastFragment =
          ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.fromJson(reader, customScalarAdapters)
      // Checked after the fragment parse, so a missing __typename throws NullPointerException only
      // once the fragment has been read.
      val __typename = ___typename!!
      return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Morning(
        __typename = __typename,
        extendedForecastFragment = extendedForecastFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Morning,
    ) {
      // No beginObject here: the obj wrapper in Extended has already opened the object, and the
      // fragment adapter then writes its fields into that same object, so both parts end up
      // flattened into one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.toJson(writer,
          customScalarAdapters, value.extendedForecastFragment)
    }
  }

  /**
   * Uses the same two-pass read as Morning: read __typename, rewind, then parse the whole object
   * as ExtendedForecastFragment.
   */
  object Afternoon : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Afternoon> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Afternoon {
      var ___typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Needs the obj(true) buffering applied in Extended for this rewind to reach the object's
      // start.
      reader.rewind()
      val extendedForecastFragment =
          ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.fromJson(reader, customScalarAdapters)
      val __typename = ___typename!!
      return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Afternoon(
        __typename = __typename,
        extendedForecastFragment = extendedForecastFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Afternoon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the object already holding __typename, as Morning does.
      ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.toJson(writer,
          customScalarAdapters, value.extendedForecastFragment)
    }
  }

  /**
   * Follows the Morning pattern: __typename first, then a rewind and a full
   * ExtendedForecastFragment parse of the same object.
   */
  object Evening : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Evening> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Evening {
      var ___typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Relies on the buffered reader from Extended, as the other day parts do.
      reader.rewind()
      val extendedForecastFragment =
          ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.fromJson(reader, customScalarAdapters)
      val __typename = ___typename!!
      return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Evening(
        __typename = __typename,
        extendedForecastFragment = extendedForecastFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Evening,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.toJson(writer,
          customScalarAdapters, value.extendedForecastFragment)
    }
  }

  /**
   * Follows the Morning pattern for the night part of an extended entry.
   */
  object Night : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Night> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Night {
      var ___typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val extendedForecastFragment =
          ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, after the fragment has already been parsed.
      val __typename = ___typename!!
      return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Night(
        __typename = __typename,
        extendedForecastFragment = extendedForecastFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Night,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExtendedForecastFragmentImpl_ResponseAdapter.ExtendedForecastFragment.toJson(writer,
          customScalarAdapters, value.extendedForecastFragment)
    }
  }

  /**
   * Reads a compact forecast entry made of three strings, all of them required.
   */
  object Preview : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Preview> {
    val RESPONSE_NAMES: List<String> = listOf("date","temperature","weatherSymbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Preview {
      var _date: String? = null
      var _temperature: String? = null
      var _weatherSymbol: String? = null
      // Keys outside the three names end the loop and go straight to building the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _temperature = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _weatherSymbol = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Each !! throws NullPointerException if its key never appeared; for example, an
            // object with date and temperature but no weatherSymbol fails here rather than
            // producing a partial Preview.
            val __date = _date!!
            val __temperature = _temperature!!
            val __weatherSymbol = _weatherSymbol!!
            return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Preview(
              date = __date,
              temperature = __temperature,
              weatherSymbol = __weatherSymbol
            )
          }
        }
      }
    }

    /**
     * Writes the three strings in RESPONSE_NAMES order; no wrapper is needed because none of them
     * may be null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Preview,
    ) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("temperature")
      StringAdapter.toJson(writer, customScalarAdapters, value.temperature)
      writer.name("weatherSymbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.weatherSymbol)
    }
  }

  /**
   * Uses the same two-pass read as the day parts, but the rest of the object is parsed by
   * ImageFragment.
   */
  object Image : Adapter<travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Image {
      var ___typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Requires the buffered reader that obj(true) gives in the top-level adapter; rewinding lets
      // ImageFragment see __typename and every other field.
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // Image itself may be null in the parent, but once an image object is present its __typename
      // is required.
      val __typename = ___typename!!
      return travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Image(
        __typename = __typename,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationWeatherFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the image fragment's fields into the same object, after __typename.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
