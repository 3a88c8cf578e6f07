/*
 * Converts the JSON of an interval fragment to and from IntervalFragment objects, with one adapter
 * object per nested type. IntervalFragment.fromJson reads the id, booking state, dates, tabs and
 * top section, passing each tab to Tab and the top section to TopSection, which in turn uses
 * Image, Gallery and Weather. Each fromJson collects fields into local variables in a loop driven
 * by RESPONSE_NAMES and builds the object only once that loop ends. Each toJson writes the same
 * keys in list order. The braces of nested objects come from the obj() wrappers, not from these
 * methods.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter
import travel.nltg.shared.graphql.type.BookingState
import travel.nltg.shared.graphql.type.adapter.BookingState_ResponseAdapter

public object IntervalFragmentImpl_ResponseAdapter {
  public object Gallery : Adapter<travel.nltg.shared.graphql.fragment.IntervalFragment.Gallery> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "hotelCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.IntervalFragment.Gallery {
      var _hotelCode: String? = null
      while (true) {
        // selectName gives the index of the next wanted key in RESPONSE_NAMES; any index not
        // handled below ends the loop, so if the key is missing, hotelCode stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hotelCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.IntervalFragment.Gallery(
        hotelCode = _hotelCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.IntervalFragment.Gallery,
    ) {
      // The key is written even when hotelCode is null, so the output always contains it.
      writer.name("hotelCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hotelCode)
    }
  }

  public object Image : Adapter<travel.nltg.shared.graphql.fragment.IntervalFragment.Image> {
    /**
     * Order matters: fromJson maps index 0 to href and 1 to type, so reordering this list without
     * the when branches would put values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "href",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.IntervalFragment.Image {
      var _href: String? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _href = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either key never appears, its variable stays null and !!
      // throws NullPointerException, so a partial Image is never built.
      return travel.nltg.shared.graphql.fragment.IntervalFragment.Image(
        href = _href!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.IntervalFragment.Image,
    ) {
      writer.name("href")
      StringAdapter.toJson(writer, customScalarAdapters, value.href)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object IntervalFragment : Adapter<travel.nltg.shared.graphql.fragment.IntervalFragment> {
    /**
     * Indices 0 to 5 match the when branches in fromJson, and toJson writes the keys in this same
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "bookingState",
      "endDate",
      "tabs",
      "topSection",
      "startDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.IntervalFragment {
      var _id: ApolloId? = null
      var _bookingState: BookingState? = null
      var _endDate: String? = null
      var _tabs: List<travel.nltg.shared.graphql.fragment.IntervalFragment.Tab?>? = null
      var _topSection: travel.nltg.shared.graphql.fragment.IntervalFragment.TopSection? = null
      var _startDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns an explicit JSON null into null before the wrapped adapter is
          // reached.
          0 -> _id = ApolloIdAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _bookingState = BookingState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: the whole tabs value may be null; otherwise it is a list
          // whose entries may each be null, and each non-null entry is an object read by Tab.
          // obj(true) buffers that object so Tab can rewind over it. For example, [{...}, null]
          // gives a two-element list whose second entry is null.
          3 -> _tabs = Tab.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _topSection = TopSection.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is optional here, so a JSON object with none of these keys yields an
      // IntervalFragment whose properties are all null.
      return travel.nltg.shared.graphql.fragment.IntervalFragment(
        id = _id,
        bookingState = _bookingState,
        endDate = _endDate,
        tabs = _tabs,
        topSection = _topSection,
        startDate = _startDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.IntervalFragment,
    ) {
      writer.name("id")
      ApolloIdAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("bookingState")
      BookingState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.bookingState)

      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("tabs")
      // This must use the same adapter chain as fromJson, so the written tabs can be read back
      // with the same nesting and nullability.
      Tab.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tabs)

      writer.name("topSection")
      TopSection.obj().nullable().toJson(writer, customScalarAdapters, value.topSection)

      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Tab reads only __typename itself and leaves every other field to
   * TabFragmentImpl_ResponseAdapter.
   */
  public object Tab : Adapter<travel.nltg.shared.graphql.fragment.IntervalFragment.Tab> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.IntervalFragment.Tab {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already moved through the object's keys. rewind returns to the start of
      // the buffered object so TabFragment can read its own fields from the same JSON. This
      // depends on the caller wrapping Tab in obj(true).
      reader.rewind()
      val _tabFragment = TabFragmentImpl_ResponseAdapter.TabFragment.fromJson(reader, customScalarAdapters)

      // A tab without __typename fails here with NullPointerException from !!.
      return travel.nltg.shared.graphql.fragment.IntervalFragment.Tab(
        __typename = __typename!!,
        tabFragment = _tabFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.IntervalFragment.Tab,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for tabFragment: its fields go into the same object as __typename, which
      // matches how fromJson reads both from one object.
      TabFragmentImpl_ResponseAdapter.TabFragment.toJson(writer, customScalarAdapters, value.tabFragment)
    }
  }

  public object TopSection : Adapter<travel.nltg.shared.graphql.fragment.IntervalFragment.TopSection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "collapsedTitle",
      "image",
      "gallery",
      "weather"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.IntervalFragment.TopSection {
      var _title: String? = null
      var _collapsedTitle: String? = null
      var _image: travel.nltg.shared.graphql.fragment.IntervalFragment.Image? = null
      var _gallery: travel.nltg.shared.graphql.fragment.IntervalFragment.Gallery? = null
      var _weather: travel.nltg.shared.graphql.fragment.IntervalFragment.Weather? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _collapsedTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The fields inside an image are required, but the image object itself may be absent or
          // null.
          2 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _gallery = Gallery.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _weather = Weather.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.IntervalFragment.TopSection(
        title = _title,
        collapsedTitle = _collapsedTitle,
        image = _image,
        gallery = _gallery,
        weather = _weather
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.IntervalFragment.TopSection,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("collapsedTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collapsedTitle)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("gallery")
      Gallery.obj().nullable().toJson(writer, customScalarAdapters, value.gallery)

      writer.name("weather")
      Weather.obj().nullable().toJson(writer, customScalarAdapters, value.weather)
    }
  }

  public object Weather : Adapter<travel.nltg.shared.graphql.fragment.IntervalFragment.Weather> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "resortCode"
    )

    /**
     * Like Gallery, this reads one optional string; if the key is missing, resortCode stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.IntervalFragment.Weather {
      var _resortCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resortCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.IntervalFragment.Weather(
        resortCode = _resortCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.IntervalFragment.Weather,
    ) {
      // The key is written even when resortCode is null.
      writer.name("resortCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resortCode)
    }
  }
}
