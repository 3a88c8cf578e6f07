/*
 * Converts the AccommodationFragment GraphQL response data between JSON and Kotlin objects, in
 * both directions. The top-level adapter reads eight fields, matched by their position in
 * RESPONSE_NAMES, and hands the five object-valued fields to nested adapters wrapped in
 * obj(true).nullable(). Each nested adapter reads __typename, rewinds the buffered object, and
 * lets a separate fragment adapter parse that same object again. Writing mirrors this: __typename
 * and the fragment's fields go into one object. Required values are checked with !! only after the
 * whole object has been read.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter

/**
 * Holds one adapter per object type in the fragment; each nested adapter is named after the field
 * that holds it, and the top-level adapter calls them by those names.
 */
object AccommodationFragmentImpl_ResponseAdapter {
  object AccommodationFragment : Adapter<travel.nltg.shared.graphql.fragment.AccommodationFragment> {
    /**
     * The index of a name in this list is the number selectName returns and the when branch keys
     * on, so adding or reordering names means changing both together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "hotelService", "myDestinationGrid", "excursionLink", "lolloBernie", "name", "resortCode", "weatherForecast")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.AccommodationFragment {
      // Every field starts as null so that a key missing from the response can be detected after
      // the loop; keys may arrive in any order.
      var id: ApolloId? = null
      var hotelService: travel.nltg.shared.graphql.fragment.AccommodationFragment.HotelService? = null
      var myDestinationGrid: travel.nltg.shared.graphql.fragment.AccommodationFragment.MyDestinationGrid? = null
      var excursionLink: travel.nltg.shared.graphql.fragment.AccommodationFragment.ExcursionLink? = null
      var lolloBernie: travel.nltg.shared.graphql.fragment.AccommodationFragment.LolloBernie? = null
      var name: String? = null
      var resortCode: String? = null
      var weatherForecast: travel.nltg.shared.graphql.fragment.AccommodationFragment.WeatherForecast? = null
      // Each pass consumes one known field; a repeated key overwrites the earlier value, so the
      // last one wins.
      while (true) {
        // selectName passes over keys that are not in RESPONSE_NAMES and returns -1 once the
        // object has no more fields, which takes the else branch out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so its adapter can rewind within it, and
          // nullable() turns a JSON null into a Kotlin null without calling the wrapped adapter.
          1 -> hotelService = HotelService.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> myDestinationGrid = MyDestinationGrid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> excursionLink = ExcursionLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> lolloBernie = LolloBernie.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> resortCode = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> weatherForecast = WeatherForecast.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and resortCode are required; if any was absent, its !! throws a
      // NullPointerException and no object is returned, while the five object fields may stay
      // null.
      return travel.nltg.shared.graphql.fragment.AccommodationFragment(
        id = id!!,
        hotelService = hotelService,
        myDestinationGrid = myDestinationGrid,
        excursionLink = excursionLink,
        lolloBernie = lolloBernie,
        name = name!!,
        resortCode = resortCode!!,
        weatherForecast = weatherForecast
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order into an object the caller has already opened,
     * since no beginObject or endObject is called here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationFragment,
    ) {
      writer.name("id")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hotelService")
      // A null hotelService is written as JSON null, so every key appears in the output even when
      // its value is missing.
      HotelService.obj(true).nullable().toJson(writer, customScalarAdapters, value.hotelService)
      writer.name("myDestinationGrid")
      MyDestinationGrid.obj(true).nullable().toJson(writer, customScalarAdapters, value.myDestinationGrid)
      writer.name("excursionLink")
      ExcursionLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.excursionLink)
      writer.name("lolloBernie")
      LolloBernie.obj(true).nullable().toJson(writer, customScalarAdapters, value.lolloBernie)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("resortCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.resortCode)
      writer.name("weatherForecast")
      WeatherForecast.obj(true).nullable().toJson(writer, customScalarAdapters, value.weatherForecast)
    }
  }

  /**
   * Reads only __typename itself and leaves the rest of this object's fields to the
   * HotelServiceLinkFragment adapter.
   */
  object HotelService : Adapter<travel.nltg.shared.graphql.fragment.AccommodationFragment.HotelService> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.AccommodationFragment.HotelService {
      var __typename: String? = null
      // With a single name, selectName returns 0 for __typename and -1 at the end of the object,
      // so the loop goes through every field and keeps the last __typename it sees.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind() goes back to the start of the object so the fragment adapter can read the same
      // fields again; this relies on the buffering requested by obj(true) in the top-level
      // adapter.
      reader.rewind()
      // The fragment adapter sees __typename too and picks out the fields it needs from the same
      // object.
      val fragment = HotelServiceLinkFragmentImpl_ResponseAdapter.HotelServiceLinkFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, after the fragment has already been parsed.
      return travel.nltg.shared.graphql.fragment.AccommodationFragment.HotelService(
        __typename = __typename!!,
        hotelServiceLinkFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationFragment.HotelService,
    ) {
      // __typename and the fragment's fields go into one JSON object, with no inner object for the
      // fragment, which matches how fromJson reads both from the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HotelServiceLinkFragmentImpl_ResponseAdapter.HotelServiceLinkFragment.toJson(writer, customScalarAdapters, value.hotelServiceLinkFragment)
    }
  }

  /**
   * Follows the same pattern as HotelService, with this object's fields handed to
   * MyDestinationGridFragment.
   */
  object MyDestinationGrid : Adapter<travel.nltg.shared.graphql.fragment.AccommodationFragment.MyDestinationGrid> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.AccommodationFragment.MyDestinationGrid {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // This is the same rewind step as in HotelService and depends on the same buffered reader
      // from obj(true).
      reader.rewind()
      val fragment = MyDestinationGridFragmentImpl_ResponseAdapter.MyDestinationGridFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.AccommodationFragment.MyDestinationGrid(
        __typename = __typename!!,
        myDestinationGridFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationFragment.MyDestinationGrid,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object that the caller opened.
      MyDestinationGridFragmentImpl_ResponseAdapter.MyDestinationGridFragment.toJson(writer, customScalarAdapters, value.myDestinationGridFragment)
    }
  }

  /**
   * Follows the same pattern, with the fields parsed by ExcursionsLinkFragment.
   */
  object ExcursionLink : Adapter<travel.nltg.shared.graphql.fragment.AccommodationFragment.ExcursionLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.AccommodationFragment.ExcursionLink {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding lets ExcursionsLinkFragment start from the first field of the object, even
      // though the loop above has already consumed every field.
      reader.rewind()
      val fragment = ExcursionsLinkFragmentImpl_ResponseAdapter.ExcursionsLinkFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.AccommodationFragment.ExcursionLink(
        __typename = __typename!!,
        excursionsLinkFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationFragment.ExcursionLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExcursionsLinkFragmentImpl_ResponseAdapter.ExcursionsLinkFragment.toJson(writer, customScalarAdapters, value.excursionsLinkFragment)
    }
  }

  /**
   * Follows the same pattern, with the fields parsed by LolloBernieCardFragment.
   */
  object LolloBernie : Adapter<travel.nltg.shared.graphql.fragment.AccommodationFragment.LolloBernie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.AccommodationFragment.LolloBernie {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // The card fragment reads from the start of the rewound object, so it sees every field,
      // including __typename.
      val fragment = LolloBernieCardFragmentImpl_ResponseAdapter.LolloBernieCardFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.AccommodationFragment.LolloBernie(
        __typename = __typename!!,
        lolloBernieCardFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationFragment.LolloBernie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LolloBernieCardFragmentImpl_ResponseAdapter.LolloBernieCardFragment.toJson(writer, customScalarAdapters, value.lolloBernieCardFragment)
    }
  }

  /**
   * Follows the same pattern, with the fields parsed by AccommodationWeatherFragment.
   */
  object WeatherForecast : Adapter<travel.nltg.shared.graphql.fragment.AccommodationFragment.WeatherForecast> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.AccommodationFragment.WeatherForecast {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without this rewind, the fragment adapter would start at the end of the object and find no
      // fields to read.
      reader.rewind()
      val fragment = AccommodationWeatherFragmentImpl_ResponseAdapter.AccommodationWeatherFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.AccommodationFragment.WeatherForecast(
        __typename = __typename!!,
        accommodationWeatherFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.AccommodationFragment.WeatherForecast,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written after __typename, so in the output __typename comes first, followed by the weather
      // fragment's fields.
      AccommodationWeatherFragmentImpl_ResponseAdapter.AccommodationWeatherFragment.toJson(writer, customScalarAdapters, value.accommodationWeatherFragment)
    }
  }
}
