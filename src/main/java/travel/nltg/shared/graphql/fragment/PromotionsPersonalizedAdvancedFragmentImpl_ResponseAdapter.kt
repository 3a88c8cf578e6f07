/*
 * Converts the JSON of a personalized promotion to and from the
 * PromotionsPersonalizedAdvancedFragment data type, field by field. The top-level adapter reads
 * six named fields in any order and hands the image and the two tapes to the nested Image, Tape1
 * and Tape2 adapters. After its loop it requires that headers and image were seen. Each nested
 * adapter first picks out __typename, then rewinds the reader so another fragment adapter can read
 * the same object again; one JSON object thus fills both the typename and the embedded fragment.
 * Writing mirrors this, putting __typename and the embedded fragment's fields side by side in one
 * object.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter {
  object PromotionsPersonalizedAdvancedFragment :
      Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment> {
    /**
     * Order matters: selectName returns the position in this list and the when branches in
     * fromJson are keyed to those positions, so inserting a name shifts every index after it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "conceptLogo",
      "headers",
      "image",
      "tape1",
      "tape2",
      "tapePosition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment {
      // Every field starts null, so after the loop a null means either an absent name or a JSON
      // null; only headers and image are then required.
      var conceptLogo: String? = null
      var headers: List<String?>? = null
      var image: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Image? = null
      var tape1: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape1? = null
      var tape2: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape2? = null
      var tapePosition: String? = null

      while (true) {
        // The loop runs until selectName yields no further listed name, which lands in the else
        // branch; a name that appears twice keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> conceptLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required but its elements may be null, so ["A", null] becomes
          // listOf("A", null).
          1 -> headers =
              NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object so Image.fromJson can rewind and read it a second
          // time; unlike the tapes, image has no nullable() wrapper.
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null or a missing tape1 leaves it null, which the result accepts.
          3 -> tape1 = Tape1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> tape2 = Tape2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> tapePosition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // headers!! and image!! throw NullPointerException when either name was absent, so such a
      // response fails here instead of producing a half-filled object.
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment(
        conceptLogo = conceptLogo,
        headers = headers!!,
        image = image!!,
        tape1 = tape1,
        tape2 = tape2,
        tapePosition = tapePosition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment,
    ) {
      // All six names are written in a fixed order even when the value holds null; nullable fields
      // come out as JSON null rather than being left out.
      writer.name("conceptLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conceptLogo)

      writer.name("headers")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.headers)

      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      writer.name("tape1")
      Tape1.obj(true).nullable().toJson(writer, customScalarAdapters, value.tape1)

      writer.name("tape2")
      Tape2.obj(true).nullable().toJson(writer, customScalarAdapters, value.tape2)

      writer.name("tapePosition")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tapePosition)
    }
  }

  object Image : Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the ImageFragment adapter reads it from its
      // first field; without this it would start at the object's end.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename field.
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Image(
        __typename = __typename!!, 
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object as __typename, not into a nested object,
      // matching how fromJson read them.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  /**
   * Follows the same read-typename, rewind, read-again pattern as Image, delegating to the tape
   * fragment adapter.
   */
  object Tape1 : Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val promotionsPersonalizedAdvancedTapeFragment =
          PromotionsPersonalizedAdvancedTapeFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedTapeFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape1(
        __typename = __typename!!, 
        promotionsPersonalizedAdvancedTapeFragment = promotionsPersonalizedAdvancedTapeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PromotionsPersonalizedAdvancedTapeFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedTapeFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedAdvancedTapeFragment)
    }
  }

  /**
   * Reads and writes exactly as Tape1 does, differing only in the type it builds.
   */
  object Tape2 : Adapter<travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val promotionsPersonalizedAdvancedTapeFragment =
          PromotionsPersonalizedAdvancedTapeFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedTapeFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape2(
        __typename = __typename!!, 
        promotionsPersonalizedAdvancedTapeFragment = promotionsPersonalizedAdvancedTapeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment.Tape2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PromotionsPersonalizedAdvancedTapeFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedTapeFragment.toJson(writer, customScalarAdapters, value.promotionsPersonalizedAdvancedTapeFragment)
    }
  }
}
