/*
 * Converts the response JSON for LmsFragment and its nested airports, website and image objects
 * into data classes and back, using one adapter object per type. The top adapter reads each field
 * by name and hands nested objects to the Airport, Website and Image adapters through obj
 * wrappers. Website and Image read only __typename themselves, then rewind and let the separate
 * website and image fragment adapters read the same object again. toJson follows the same path in
 * reverse, writing the fields in a fixed order.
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

object LmsFragmentImpl_ResponseAdapter {
  object LmsFragment : Adapter<travel.nltg.shared.graphql.fragment.LmsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LmsFragment {
      // Each local stays null when its key is absent, and all three are nullable in the result, so
      // a missing key is not an error.
      var _airports: List<travel.nltg.shared.graphql.fragment.LmsFragment.Airport?>? = null
      var _website: travel.nltg.shared.graphql.fragment.LmsFragment.Website? = null
      var _image: travel.nltg.shared.graphql.fragment.LmsFragment.Image? = null

      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a nullable list of nullable airport objects, so both a null list and
          // null elements are accepted; each non-null element goes to the Airport adapter.
          0 -> _airports = Airport.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so the Website adapter can rewind and read it a second
          // time for its fragment.
          1 -> _website = Website.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.LmsFragment(
          airports = _airports,
          website = _website,
          image = _image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.LmsFragment,
    ) {
      // Only names and values are written here; the surrounding object is opened and closed by the
      // caller or the obj wrapper.
      writer.name("airports")
      Airport.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.airports)

      writer.name("website")
      Website.obj(true).nullable().toJson(writer, customScalarAdapters, value.website)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "airports",
      "website",
      "image"
    )
  }

  object Image : Adapter<travel.nltg.shared.graphql.fragment.LmsFragment.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LmsFragment.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // This depends on the reader having been buffered by obj(true) in LmsFragment; without
      // buffering, rewind has nothing to go back to.
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key, so that key must always be
      // present.
      return travel.nltg.shared.graphql.fragment.LmsFragment.Image(
          __typename = __typename!!,
          imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.LmsFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object right after __typename,
      // so both parts come out as one flat JSON object.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Website : Adapter<travel.nltg.shared.graphql.fragment.LmsFragment.Website> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LmsFragment.Website {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // This follows the same pattern as Image: the website fragment adapter reads the object
      // again from its start.
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.LmsFragment.Website(
          __typename = __typename!!,
          websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.LmsFragment.Website,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Airport : Adapter<travel.nltg.shared.graphql.fragment.LmsFragment.Airport> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LmsFragment.Airport {
      // Airport has no __typename and does no rewind, and LmsFragment wraps it with plain obj()
      // without buffering.
      var _name: String? = null
      var _code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and a missing key also leaves the value
          // null, so an airport with neither key becomes name=null, code=null.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return travel.nltg.shared.graphql.fragment.LmsFragment.Airport(
          name = _name,
          code = _code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.LmsFragment.Airport,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "code"
    )
  }
}
