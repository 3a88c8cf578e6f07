/*
 * Converts the inspiration fragment between JSON and its Kotlin data classes. The
 * InspirationFragment adapter reads "image", "nativeLink" and "website", handing each to a nested
 * adapter wrapped in obj(true) so the object is buffered. Each nested adapter first picks out
 * "__typename", then rewinds and lets the matching fragment adapter read the same object again, so
 * one JSON object yields both the type name and the fragment data. Writing follows the same path,
 * with the fragment adapter adding its fields to the object the wrapper opened.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InspirationFragmentImpl_ResponseAdapter {
  /**
   * Reads an image object in two passes: a scan that keeps only "__typename", then a full read by
   * the image fragment adapter after the rewind, which works only because the caller wraps this
   * adapter in obj(true).
   */
  object Image : Adapter<travel.nltg.shared.graphql.fragment.InspirationFragment.Image> {
    /**
     * A name's position here is the index selectName returns, so 0 stands for "__typename".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.InspirationFragment.Image {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the scan; for {"__typename":"Photo", ...} the first pass
        // sets __typename to "Photo" and the loop ends once selectName yields anything else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object had no "__typename", failing the
      // whole read.
      return travel.nltg.shared.graphql.fragment.InspirationFragment.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.InspirationFragment.Image
    ) {
      // No beginObject here: the obj wrapper opens and closes the object, and the fragment adapter
      // below writes its fields into it after the type name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Same two-pass read as Image, with the website fragment adapter doing the second pass.
   */
  object Website : Adapter<travel.nltg.shared.graphql.fragment.InspirationFragment.Website> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.InspirationFragment.Website {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.InspirationFragment.Website(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.InspirationFragment.Website
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }

  /**
   * Same two-pass read as Image, using the native link fragment adapter.
   */
  object NativeLink : Adapter<travel.nltg.shared.graphql.fragment.InspirationFragment.NativeLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.InspirationFragment.NativeLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val nativeLinkFragment = NativeLinkFragmentImpl_ResponseAdapter.NativeLinkFragment.fromJson(reader,
          customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.InspirationFragment.NativeLink(
        __typename = __typename!!,
        nativeLinkFragment = nativeLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.InspirationFragment.NativeLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NativeLinkFragmentImpl_ResponseAdapter.NativeLinkFragment.toJson(writer, customScalarAdapters,
          value.nativeLinkFragment)
    }
  }

  object InspirationFragment : Adapter<travel.nltg.shared.graphql.fragment.InspirationFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "nativeLink",
      "website"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.InspirationFragment {
      var image: travel.nltg.shared.graphql.fragment.InspirationFragment.Image? = null
      var nativeLink: travel.nltg.shared.graphql.fragment.InspirationFragment.NativeLink? = null
      var website: travel.nltg.shared.graphql.fragment.InspirationFragment.Website? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so Image can rewind it.
          0 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          // Only nativeLink is wrapped in nullable(), so a JSON null here leaves it null instead
          // of failing.
          1 -> nativeLink = NativeLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> website = Website.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "image" or "website" was absent, the !! throws and the read fails, while a missing
      // nativeLink stays null.
      return travel.nltg.shared.graphql.fragment.InspirationFragment(
        image = image!!,
        nativeLink = nativeLink,
        website = website!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: travel.nltg.shared.graphql.fragment.InspirationFragment
    ) {
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      // nullable() writes a JSON null when value.nativeLink is null instead of skipping the field.
      writer.name("nativeLink")
      NativeLink.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.nativeLink)

      writer.name("website")
      Website.obj(true).toJson(writer, customScalarAdapters, value.website)
    }
  }
}
