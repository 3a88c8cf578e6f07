/*
 * Converts HotelServiceLinkFragment values to and from Apollo JSON. The outer adapter reads the
 * five fields by name in any order, and hands each nested object to a sibling adapter wrapped in
 * obj(true) and nullable(). obj(true) buffers that object so the nested adapter can rewind it.
 * Each nested adapter reads __typename, rewinds, then parses the same object again with a shared
 * fragment adapter and keeps both results. toJson mirrors this: it writes __typename, then lets
 * the fragment adapter write its fields into the same JSON object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object HotelServiceLinkFragmentImpl_ResponseAdapter {
  object HotelServiceLinkFragment : Adapter<travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment> {
    /**
     * The positions here must match the when branches in fromJson, because selectName returns the
     * index of the name it matched.
     */
    val RESPONSE_NAMES: List<String> = listOf("analytics", "body", "image", "title", "url")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment {
      var _analytics: travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Analytics? = null
      var _body: String? = null
      var _image: travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Image? = null
      var _title: String? = null
      var __url: travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Url? = null
      // The loop ends once selectName reports no further name from RESPONSE_NAMES. A field absent
      // from the JSON keeps its null, so an object holding only "title" gives a fragment with four
      // null fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null instead of handing it to the Analytics
          // adapter.
          0 -> _analytics = Analytics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __url = Url.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment(
        analytics = _analytics,
        body = _body,
        image = _image,
        title = _title,
        url = __url
      )
    }

    /**
     * All five names are always written, in RESPONSE_NAMES order, with JSON null for each absent
     * value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment,
    ) {
      writer.name("analytics")
      Analytics.obj(true).nullable().toJson(writer, customScalarAdapters, value.analytics)

      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      Url.obj(true).nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Parses an analytics object as its __typename plus AnalyticsFragment fields, which are read
   * from the same buffered object.
   */
  object Analytics : Adapter<travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Analytics {
      var __typename: String? = null
      // This pass only picks out __typename; the fragment's fields are read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the object's first field and picks
      // out only its own names.
      val analyticsFragment = AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.fromJson(reader, customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Analytics(
        __typename = __typename!!,
        analyticsFragment = analyticsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Analytics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields land in the same object,
      // right after __typename.
      AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.toJson(writer, customScalarAdapters, value.analyticsFragment)
    }
  }

  /**
   * Same two-pass read as Analytics, with ImageFragment supplying the fields; it needs the
   * buffering from obj(true) to rewind.
   */
  object Image : Adapter<travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Same two-pass read, with the url object parsed into a WebsiteFragment.
   */
  object Url : Adapter<travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Url> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Url {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here, even when the website fields were read.
      return travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Url(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment.Url,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }
  }
}
