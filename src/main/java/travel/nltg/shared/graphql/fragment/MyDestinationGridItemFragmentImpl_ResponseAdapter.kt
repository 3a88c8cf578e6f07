/*
 * Converts a destination grid item between JSON and its typed model, in both directions. The top
 * adapter matches four named fields and hands the analytics, image and url objects to nested
 * adapters wrapped with obj(true), which buffers each object so it can be read twice. Each nested
 * adapter first takes __typename, rewinds, and lets a fragment adapter parse the whole object
 * again into its fragment value. Writing mirrors this: the nested adapters put __typename and then
 * the fragment's fields into one JSON object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MyDestinationGridItemFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the analytics object as a __typename plus an embedded analytics fragment
   * parsed from the same fields.
   */
  object Analytics: Adapter<travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Expects a buffered reader positioned inside the object; obj(true) at the call site supplies
     * one, without which rewind could not replay the fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Analytics {
      var __typename: String? = null
      loop@ while(true) {
        // selectName gives 0 for __typename; any other result, such as reaching the end of the
        // object, ends the loop. A repeated __typename keeps the last value read.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val analyticsFragment =
          AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.fromJson(reader, customScalarAdapters)

      // The !! throws if no __typename was read, so the field is required even when the fragment
      // parse succeeded.
      return travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Analytics(
        __typename = __typename!!,
        analyticsFragment = analyticsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Analytics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here: the fragment adapter adds its fields into the same open object,
      // after __typename.
      AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.toJson(writer, customScalarAdapters, value.analyticsFragment)
    }
  }

  /**
   * Same pattern as Analytics, with the image fragment read from the rewound object.
   */
  object Image: Adapter<travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Image {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  object MyDestinationGridItemFragment: Adapter<travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "analytics",
      "image",
      "linkText",
      "url"
    )

    /**
     * All four fields are required; each !! on return throws if its key never appeared, e.g. a
     * payload with only linkText and url fails on analytics.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment {
      var analytics: travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Analytics? = null
      var image: travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Image? = null
      var linkText: String? = null
      var url: travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Url? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Index 0 maps to "analytics"; obj(true) buffers the nested object so Analytics can
          // rewind over it, and also consumes its braces.
          0 -> analytics = Analytics.obj(true).fromJson(reader, customScalarAdapters)

          1 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)

          2 -> linkText = StringAdapter.fromJson(reader, customScalarAdapters)

          // Index 3 is url, parsed through the Url adapter and then the website fragment.
          3 -> url = Url.obj(true).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment(
        analytics = analytics!!,
        image = image!!,
        linkText = linkText!!,
        url = url!!
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order; obj(true) opens and closes an object around
     * each nested value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment,
    ) {
      writer.name("analytics")
      Analytics.obj(true).toJson(writer, customScalarAdapters, value.analytics)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("linkText")
      StringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("url")
      Url.obj(true).toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same pattern as Analytics, pairing __typename with a website fragment read again from the
   * start of the object.
   */
  object Url: Adapter<travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Url> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Url {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Url(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.MyDestinationGridItemFragment.Url,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the website fragment's fields to the object already holding __typename.
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters, value.websiteFragment)
    }
  }
}
