/*
 * Converts BookingDisplayFragment data to and from JSON with Apollo's streaming reader and writer,
 * using one adapter per nested object. The top-level adapter reads the optional booking through
 * Booking, which reads three strings and passes the optional image to DisplayImage. DisplayImage
 * reads __typename, then rewinds the buffered reader so ImageFragmentImpl_ResponseAdapter can read
 * the same object again. That rewind works only because Booking wraps the image adapter with
 * obj(true). Writing follows the same fields in the same order, and a required field missing from
 * the input surfaces as a NullPointerException when the result is built.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "PropertyName")
public object BookingDisplayFragmentImpl_ResponseAdapter {
  /**
   * @see travel.nltg.shared.graphql.fragment.BookingDisplayFragment
   */
  public object BookingDisplayFragment : Adapter<travel.nltg.shared.graphql.fragment.BookingDisplayFragment> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("booking")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.BookingDisplayFragment {
      var booking: travel.nltg.shared.graphql.fragment.BookingDisplayFragment.Booking? = null

      while (true) {
        // Any result other than a listed index ends the loop, which happens once the object has no
        // more names to match.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null booking, and obj() handles the enclosing
          // braces.
          0 -> booking = Booking.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return travel.nltg.shared.graphql.fragment.BookingDisplayFragment(
        booking = booking
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingDisplayFragment,
    ) {
      writer.name("booking")
      Booking.obj().nullable().toJson(writer, customScalarAdapters,
          value.booking)
    }
  }

  /**
   * @see travel.nltg.shared.graphql.fragment.BookingDisplayFragment.Booking
   */
  public object Booking : Adapter<travel.nltg.shared.graphql.fragment.BookingDisplayFragment.Booking> {
    /**
     * Indices 0 to 3 map to the branches in fromJson, so reordering this list without also
     * reordering the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "displayImage", "locationTitle",
        "subtitle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.BookingDisplayFragment.Booking {
      var title: String? = null
      var displayImage: travel.nltg.shared.graphql.fragment.BookingDisplayFragment.DisplayImage? =
          null
      var locationTitle: String? = null
      var subtitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object so DisplayImage can rewind over it, and the rewind
          // there depends on that buffering.
          1 -> displayImage = DisplayImage.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)

          2 -> locationTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title, locationTitle and subtitle are required: if any of them was absent from the JSON,
      // its !! throws here instead of building a partial Booking, while displayImage may stay
      // null.
      return travel.nltg.shared.graphql.fragment.BookingDisplayFragment.Booking(
        title = title!!,
        displayImage = displayImage,
        locationTitle = locationTitle!!,
        subtitle = subtitle!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingDisplayFragment.Booking,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("displayImage")
      DisplayImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.displayImage)
      writer.name("locationTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationTitle)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * @see travel.nltg.shared.graphql.fragment.BookingDisplayFragment.DisplayImage
   */
  public object DisplayImage : Adapter<travel.nltg.shared.graphql.fragment.BookingDisplayFragment.DisplayImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.BookingDisplayFragment.DisplayImage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the same image object, so the fragment adapter sees
      // every field, including those this loop skipped.
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)

      return travel.nltg.shared.graphql.fragment.BookingDisplayFragment.DisplayImage(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: travel.nltg.shared.graphql.fragment.BookingDisplayFragment.DisplayImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested object is opened here, so the fragment's fields are written into the same JSON
      // object beside __typename, matching how fromJson reads both from one object.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
