/*
 * Converts JSON to and from the BookTripFragment classes, with one adapter object per class. The
 * top adapter reads the bookTripTypes array and hands each element to BookTripType, which passes
 * its three fields to Website, NativeLink and Image. Those three read __typename, rewind the
 * reader and let the matching fragment adapter read the same object a second time. Writing follows
 * the same chain, emitting fields in the order of each RESPONSE_NAMES list.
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

object BookTripFragmentImpl_ResponseAdapter {
  object BookTripFragment : Adapter<travel.nltg.shared.graphql.fragment.BookTripFragment> {
    /**
     * Order matters: selectName returns the position of the matched name in this list, and the
     * when branches below key on those numbers.
     */
    val RESPONSE_NAMES = listOf(
      "bookTripTypes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.BookTripFragment {
      var bookTripTypes: List<travel.nltg.shared.graphql.fragment.BookTripFragment.BookTripType?>? = null

      // Keys are read until selectName gives a result with no branch, which ends the loop; a
      // repeated key simply overwrites the earlier value.
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each array element may be JSON null and is kept as a null entry, so [null, {...}]
          // gives a two-item list whose first item is null.
          0 -> bookTripTypes = BookTripType.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the bookTripTypes key never appeared, the variable is still null and !! throws, so the
      // list itself is required even though its items may be null.
      return travel.nltg.shared.graphql.fragment.BookTripFragment(
        bookTripTypes = bookTripTypes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookTripFragment
    ) {
      // This method opens no object of its own; it writes the name and then the value into
      // whatever object its caller has open.
      writer.name("bookTripTypes")
      BookTripType.obj().nullable().list().toJson(writer, customScalarAdapters, value.bookTripTypes)
    }
  }

  object BookTripType : Adapter<travel.nltg.shared.graphql.fragment.BookTripFragment.BookTripType> {
    val RESPONSE_NAMES = listOf(
      "website",
      "nativeLink",
      "image",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookTripFragment.BookTripType {
      // All three start as null so the keys can arrive in any order; the required ones are checked
      // only after the loop.
      var website: travel.nltg.shared.graphql.fragment.BookTripFragment.Website? = null
      var nativeLink: travel.nltg.shared.graphql.fragment.BookTripFragment.NativeLink? = null
      var image: travel.nltg.shared.graphql.fragment.BookTripFragment.Image? = null

      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets the Website adapter rewind and read it
          // a second time.
          0 -> website = Website.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as null; a missing key also leaves nativeLink
          // null, so callers cannot tell the two cases apart.
          1 -> nativeLink = NativeLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // website and image are required and throw at !! when absent, while nativeLink stays
      // optional.
      return travel.nltg.shared.graphql.fragment.BookTripFragment.BookTripType(
        website = website!!,
        nativeLink = nativeLink,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookTripFragment.BookTripType
    ) {
      writer.name("website")
      Website.obj(true).toJson(writer, customScalarAdapters, value.website)
      writer.name("nativeLink")
      // A null nativeLink is written as JSON null under its name rather than being left out.
      NativeLink.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.nativeLink)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object NativeLink : Adapter<travel.nltg.shared.graphql.fragment.BookTripFragment.NativeLink> {
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookTripFragment.NativeLink {
      var __typename: String? = null

      // Only __typename is stored on this first pass; no other key has a branch here.
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The same object is read again to fill the fragment
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the beginning of the object and
      // sees every key, relying on the buffering set up by NativeLink.obj(true) in BookTripType.
      val nativeLinkFragment =
          NativeLinkFragmentImpl_ResponseAdapter.NativeLinkFragment.fromJson(reader,
          customScalarAdapters)
      // Throws if the object had no __typename key, even when the fragment read succeeded.
      return travel.nltg.shared.graphql.fragment.BookTripFragment.NativeLink(
        __typename = __typename!!,
        nativeLinkFragment = nativeLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookTripFragment.NativeLink
    ) {
      // No name is written before the fragment, so its fields go into the same JSON object as
      // __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NativeLinkFragmentImpl_ResponseAdapter.NativeLinkFragment.toJson(writer, customScalarAdapters,
          value.nativeLinkFragment)
    }
  }

  object Image : Adapter<travel.nltg.shared.graphql.fragment.BookTripFragment.Image> {
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookTripFragment.Image {
      var __typename: String? = null

      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The same object is read again to fill the fragment
      reader.rewind()
      // This uses the same two-pass read as NativeLink: the rewound, buffered object goes whole to
      // the image fragment adapter.
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookTripFragment.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookTripFragment.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are merged into the object after __typename, as in
      // NativeLink.toJson.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  object Website : Adapter<travel.nltg.shared.graphql.fragment.BookTripFragment.Website> {
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.BookTripFragment.Website {
      var __typename: String? = null

      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The same object is read again to fill the fragment
      reader.rewind()
      // This uses the same two-pass pattern; Website.obj(true) in BookTripType supplies the
      // buffering that this rewind needs.
      val websiteFragment =
          WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.BookTripFragment.Website(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookTripFragment.Website
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with Image, the fragment writes its fields straight into the open object with no
      // enclosing name.
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          value.websiteFragment)
    }
  }
}
