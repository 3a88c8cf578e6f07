/*
 * Converts JSON for an excursions link into ExcursionsLinkFragment and back, through Apollo's
 * Adapter interface. The top adapter reads the five fields by name, gives the strings to
 * StringAdapter and gives each object to one of the three nested adapters wrapped with obj(true).
 * Each nested adapter reads __typename, rewinds the reader to the start of that same object, and
 * then lets another fragment adapter read it again. One JSON object therefore fills both the
 * wrapper and its fragment. Writing runs the other way: each wrapper's __typename and its
 * fragment's fields go into one object.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
object ExcursionsLinkFragmentImpl_ResponseAdapter {
  object ExcursionsLinkFragment :
      Adapter<travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment> {
    /**
     * A name's position in this list is the index that selectName returns and the when branch
     * matches, so "title" gives 3. Reordering the list without changing the branches would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "analytics",
      "body",
      "image",
      "title",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment {
      var analytics: travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Analytics? = null
      var body: String? = null
      var image: travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Image? = null
      var title: String? = null
      var url: travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Url? = null
      // Fields are matched by name, so they may arrive in any order; any result other than 0 to 4,
      // such as the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analytics = Analytics.obj(true).fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = Url.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared in the object, so the input must contain all
      // five fields.
      return travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment(
        analytics = analytics!!,
        body = body!!,
        image = image!!,
        title = title!!,
        url = url!!
      )
    }

    /**
     * Writes only names and values in a fixed order; the enclosing braces must come from whoever
     * calls this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment,
    ) {
      writer.name("analytics")
      Analytics.obj(true).toJson(writer, customScalarAdapters, value.analytics)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      Url.obj(true).toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Image and Url below follow this same pattern, differing only in the fragment adapter they
   * delegate to.
   */
  object Analytics : Adapter<travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Analytics {
      var __typename: String? = null
      // Only __typename is picked out here; the fragment's own fields are read in the second pass
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can read it from
      // the top. This needs the reader that obj(true) buffers; without the rewind, the fragment
      // adapter would start at the object's end and find no fields.
      reader.rewind()
      val analyticsFragment = AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.fromJson(
          reader, customScalarAdapters)
      // As in the parent adapter, __typename!! throws if the object had no __typename.
      return travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Analytics(
        __typename = __typename!!,
        analyticsFragment = analyticsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Analytics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object as __typename, with no nested object,
      // which matches how fromJson reads both from one object.
      AnalyticsFragmentImpl_ResponseAdapter.AnalyticsFragment.toJson(writer, customScalarAdapters,
          value.analyticsFragment)
    }
  }

  object Image : Adapter<travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Analytics, so ImageFragment reads the whole object again.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  object Url : Adapter<travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Url> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Url {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Analytics, so WebsiteFragment reads the whole object again.
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader,
          customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Url(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.ExcursionsLinkFragment.Url,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }
}
