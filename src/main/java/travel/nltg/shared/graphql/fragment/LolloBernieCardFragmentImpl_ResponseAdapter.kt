/*
 * Converts JSON to and from LolloBernieCardFragment. The outer adapter walks the card object's
 * keys and hands each nested object to its own adapter, wrapped by obj(true) and nullable(). Each
 * nested adapter reads __typename, rewinds the reader to the start of the same object, and reads
 * it a second time through the matching fragment adapter. In this way one JSON object yields both
 * the type name and the fragment. Writing goes the other way: __typename first, then the
 * fragment's fields into that same object.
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

object LolloBernieCardFragmentImpl_ResponseAdapter {
  object LolloBernieCardFragment :
      Adapter<travel.nltg.shared.graphql.fragment.LolloBernieCardFragment> {
    /**
     * The order sets the indices that selectName returns, and the when branches in fromJson match
     * on those indices, so adding or reordering names means updating those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("analytics", "body", "image", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LolloBernieCardFragment {
      // Each field starts as null, so a key missing from the response gives the same result as an
      // explicit JSON null; for {"title":"X"} the card has title "X" and every other field null.
      var _analytics: travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Analytics? = null
      var _body: String? = null
      var _image: travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Image? = null
      var _title: String? = null
      var _url: travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Url? = null
      // The loop runs until selectName returns a value outside 0..4, which ends the reading of
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered reader over the nested object, which the Analytics
          // adapter needs for its rewind call; nullable() turns a JSON null into a null field
          // without calling that adapter.
          0 -> _analytics = Analytics.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = Url.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.LolloBernieCardFragment(
        _analytics,
        _body,
        _image,
        _title,
        _url
      )
    }

    /**
     * Writes all five names even when values are null, so a null field comes out as an explicit
     * JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.LolloBernieCardFragment,
    ) {
      writer.name("analytics")
      Analytics.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.analytics)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.image)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      Url.obj(true).nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Analytics : Adapter<travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Analytics> {
    /**
     * Only __typename is read in the first pass; the fragment adapter takes up the object again
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Analytics {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val analyticsFragment = AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.fromJson(
          reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key, so a response without it fails
      // here instead of producing a card.
      return travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Analytics(
        __typename!!,
        analyticsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Analytics,
    ) {
      // __typename is written before the fragment's fields, with no begin or end of object here,
      // so both land in the one object opened by the caller's obj wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.toJson(writer,
          customScalarAdapters, value.analyticsFragment)
    }
  }

  /**
   * Mirrors the Analytics adapter, but the second pass goes to ImageFragment's adapter and its
   * result fills the image field.
   */
  object Image : Adapter<travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Image(
        __typename!!,
        imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Mirrors the Analytics adapter with WebsiteFragment as the second pass; a missing __typename
   * fails at the !! just as it does there.
   */
  object Url : Adapter<travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Url> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Url {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Url(
        __typename!!,
        websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.LolloBernieCardFragment.Url,
    ) {
      writer.name("__typename")
      // The website fragment's fields follow __typename in the same object, in the same order the
      // Analytics and Image writers use.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }
}
