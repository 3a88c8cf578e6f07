/*
 * Converts the JSON response of ImagesToPreloadQuery to and from its Kotlin model classes, with
 * one adapter object per nested selection. Data is the root: each adapter reads the fields listed
 * in its RESPONSE_NAMES, hands each nested object to the matching sibling adapter through obj(),
 * and builds its model once the object has no more listed names. Parsing therefore descends from
 * menu, appOnboarding, myAccount and bookings down to image leaves. Each image leaf reads
 * __typename, rewinds, and reparses the same object with ImageFragmentImpl_ResponseAdapter, which
 * needs the buffered reader that obj(true) supplies. toJson walks the same tree, writing each
 * field name before its value, and the adapters keep no state beyond their name lists.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter
import travel.nltg.shared.graphql.ImagesToPreloadQuery
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.ImageFragmentImpl_ResponseAdapter

/**
 * Namespace for the adapters; nested fields are converted by calling sibling objects by name, so
 * renaming one means updating every parent that wraps it.
 */
public object ImagesToPreloadQuery_ResponseAdapter {

  /**
   * Root adapter; all four top-level fields are required, and bookings is a non-null array whose
   * entries may individually be null.
   */
  public object Data : Adapter<ImagesToPreloadQuery.Data> {
    /**
     * Order matters: selectName returns the position of the matched name in this list, and the
     * when branches in fromJson are keyed by those positions, so inserting a name shifts every
     * later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menu", "appOnboarding", "myAccount",
        "bookings")

    /**
     * Fields are filled in whatever order they arrive; for an object starting with bookings and
     * then menu, selectName yields 3 and then 0. Neither fromJson nor toJson opens or closes the
     * JSON object; the obj() wrapper around each nested adapter in this file does that.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Data {
      var menu: ImagesToPreloadQuery.Menu? = null
      var appOnboarding: ImagesToPreloadQuery.AppOnboarding? = null
      var myAccount: ImagesToPreloadQuery.MyAccount? = null
      var bookings: List<ImagesToPreloadQuery.Booking?>? = null
      // Runs until selectName reports no further name from RESPONSE_NAMES, which ends the object;
      // if a listed name appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> menu = Menu.obj().fromJson(reader, customScalarAdapters)
          1 -> appOnboarding = AppOnboarding.obj().fromJson(reader,
              customScalarAdapters)
          2 -> myAccount = MyAccount.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and nullable() lets each element be JSON null, so an array
          // holding null followed by one booking object becomes a two-element List<Booking?> whose
          // first entry is null.
          3 -> bookings = Booking.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field never appeared, so a response missing any
      // one of the four fields fails here instead of producing a partial Data.
      return ImagesToPreloadQuery.Data(
        menu = menu!!,
        appOnboarding = appOnboarding!!,
        myAccount = myAccount!!,
        bookings = bookings!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order; each name() must come before its value, because
     * the writer attaches a value to the most recently written name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Data,
    ) {
      writer.name("menu")
      Menu.obj().toJson(writer, customScalarAdapters, value.menu)

      writer.name("appOnboarding")
      AppOnboarding.obj().toJson(writer,
          customScalarAdapters, value.appOnboarding)

      writer.name("myAccount")
      MyAccount.obj().toJson(writer, customScalarAdapters, value.myAccount)

      writer.name("bookings")
      Booking.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.bookings)
    }
  }

  /**
   * Both lmsStart and bookTripStart are required objects; if either is missing, the !! in fromJson
   * throws.
   */
  public object Menu : Adapter<ImagesToPreloadQuery.Menu> {
    public val RESPONSE_NAMES: List<String> = listOf("lmsStart", "bookTripStart")

    /**
     * Same select-and-dispatch loop as Data, with positions 0 and 1 mapping to lmsStart and
     * bookTripStart.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Menu {
      var lmsStart: ImagesToPreloadQuery.LmsStart? = null
      var bookTripStart: ImagesToPreloadQuery.BookTripStart? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lmsStart = LmsStart.obj().fromJson(reader, customScalarAdapters)
          1 -> bookTripStart =
              BookTripStart.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.Menu(
        lmsStart = lmsStart!!,
        bookTripStart = bookTripStart!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Menu,
    ) {
      writer.name("lmsStart")
      LmsStart.obj().toJson(writer,
          customScalarAdapters, value.lmsStart)

      writer.name("bookTripStart")
      BookTripStart.obj().toJson(writer,
          customScalarAdapters, value.bookTripStart)
    }
  }

  /**
   * Unlike BookTripStart, this adapter accepts an image that is absent or JSON null; both cases
   * give image = null without error.
   */
  public object LmsStart : Adapter<ImagesToPreloadQuery.LmsStart> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.LmsStart {
      var image: ImagesToPreloadQuery.Image? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the image object so that Image.fromJson can rewind and read it
          // twice; nullable() sits outside it, so a JSON null is returned as null before any
          // object handling starts.
          0 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.LmsStart(
        image = image
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.LmsStart,
    ) {
      writer.name("image")
      // On the write side, the same chain emits JSON null for a null image and otherwise wraps
      // Image.toJson in an object.
      Image.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.image)
    }
  }

  /**
   * Reads an image that carries both __typename and the shared image fragment; Image1 to Image7,
   * ProfileImage and DisplayImage repeat this two-pass pattern for their own parents.
   */
  public object Image : Adapter<ImagesToPreloadQuery.Image> {
    /**
     * Only __typename is listed here; the fragment's fields are left for the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass extracts only __typename, wherever it falls among the object's fields, and
     * the second pass hands the whole object to the fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this object so that the fragment adapter
      // sees every field again, including __typename. This works only because the parent wraps
      // Image in obj(true), which gives a reader that can be rewound; a plain obj() wrapper would
      // not allow the second read.
      reader.rewind()
      // The fragment adapter consumes the rest of the object. Its result is stored as a separate
      // member and is not merged into Image's own fields.
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException if the first pass found no __typename, even when the fragment
      // itself parsed.
      return ImagesToPreloadQuery.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object,
     * producing one flat object that mirrors the two-pass read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Both fields are required: bookTripTypes must be a non-null array, although its entries may be
   * null, and image must be present.
   */
  public object BookTripStart : Adapter<ImagesToPreloadQuery.BookTripStart> {
    public val RESPONSE_NAMES: List<String> = listOf("bookTripTypes", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.BookTripStart {
      var bookTripTypes: List<ImagesToPreloadQuery.BookTripType?>? = null
      var image: ImagesToPreloadQuery.Image2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through nullable() before BookTripType, so null entries never
          // reach BookTripType.fromJson.
          0 -> bookTripTypes =
              BookTripType.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // There is no nullable() here, so a JSON null for image is not accepted, unlike the
          // optional image in LmsStart.
          1 -> image = Image2.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.BookTripStart(
        bookTripTypes = bookTripTypes!!,
        image = image!!
      )
    }

    /**
     * Writes the list first and then the image, matching the order of RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.BookTripStart,
    ) {
      writer.name("bookTripTypes")
      BookTripType.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.bookTripTypes)

      writer.name("image")
      Image2.obj(true).toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  /**
   * Same two-pass read as Image, producing the model class Image2 that BookTripStart holds.
   */
  public object Image2 : Adapter<ImagesToPreloadQuery.Image2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on the buffered reader that BookTripStart supplies through obj(true).
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.Image2(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Writes __typename and then the fragment fields into one object, the mirror of fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * One non-null entry of bookTripTypes; its image is required, so an entry without one throws at
   * image!!.
   */
  public object BookTripType : Adapter<ImagesToPreloadQuery.BookTripType> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.BookTripType {
      var image: ImagesToPreloadQuery.Image1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Image1 can rewind; without nullable(), a JSON
          // null image is rejected.
          0 -> image = Image1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.BookTripType(
        image = image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.BookTripType,
    ) {
      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  /**
   * Two-pass image reader for BookTripType, behaving like Image.
   */
  public object Image1 : Adapter<ImagesToPreloadQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in BookTripType.
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.Image1(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Output is one flat object holding __typename followed by the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * slides is required and must be an array whose entries may be null; an array holding one slide
   * object and one null yields a two-element list with null second.
   */
  public object AppOnboarding : Adapter<ImagesToPreloadQuery.AppOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("slides")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.AppOnboarding {
      var slides: List<ImagesToPreloadQuery.Slide?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing slides field leaves slides null, and the !! below then throws.
          0 -> slides = Slide.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.AppOnboarding(
        slides = slides!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.AppOnboarding,
    ) {
      writer.name("slides")
      Slide.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.slides)
    }
  }

  /**
   * Each non-null slide must carry an image object; if it is absent, image!! throws.
   */
  public object Slide : Adapter<ImagesToPreloadQuery.Slide> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Slide {
      var image: ImagesToPreloadQuery.Image3? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) wrapper lets Image3 rewind; a JSON null image is not accepted.
          0 -> image = Image3.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.Slide(
        image = image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Slide,
    ) {
      writer.name("image")
      Image3.obj(true).toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  /**
   * Two-pass image reader for slides, behaving like Image.
   */
  public object Image3 : Adapter<ImagesToPreloadQuery.Image3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image3 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in Slide.
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.Image3(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * __typename is written before the fragment's fields, in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * profileImage is optional; an absent field and a JSON null both give null.
   */
  public object MyAccount : Adapter<ImagesToPreloadQuery.MyAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("profileImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.MyAccount {
      var profileImage: ImagesToPreloadQuery.ProfileImage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(true), so only non-null objects are buffered and passed to
          // ProfileImage.
          0 -> profileImage = ProfileImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.MyAccount(
        profileImage = profileImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.MyAccount,
    ) {
      writer.name("profileImage")
      // A null profileImage is written as JSON null, so the name is always followed by a value.
      ProfileImage.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.profileImage)
    }
  }

  /**
   * Two-pass image reader for the account's profile image, behaving like Image.
   */
  public object ProfileImage : Adapter<ImagesToPreloadQuery.ProfileImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.ProfileImage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in MyAccount.
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.ProfileImage(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * __typename first, then the fragment fields, all inside the object that the obj(true) wrapper
     * opens.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.ProfileImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * One booking; only id is required, and the other four fields come back null when they are
   * absent or JSON null.
   */
  public object Booking : Adapter<ImagesToPreloadQuery.Booking> {
    /**
     * Five names, so selectName yields 0 to 4, and the when branches in fromJson use the same
     * positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "accommodations", "excursionsLink",
        "display", "myDestinationGrid")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Booking {
      var id: ApolloId? = null
      var accommodations: List<ImagesToPreloadQuery.Accommodation?>? = null
      var excursionsLink: ImagesToPreloadQuery.ExcursionsLink? = null
      var display: ImagesToPreloadQuery.Display? = null
      var myDestinationGrid: ImagesToPreloadQuery.MyDestinationGrid? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a custom scalar read directly through ApolloIdAdapter; customScalarAdapters is
          // only passed along.
          0 -> id = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          // Two nullable layers: the outer one lets the whole field be null and the inner one lets
          // each element be null, so accommodations may be null, an empty list, or a list mixing
          // null and Accommodation entries.
          1 -> accommodations =
              Accommodation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> excursionsLink =
              ExcursionsLink.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> display = Display.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> myDestinationGrid = MyDestinationGrid.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws if no id was read; the other fields are passed through as read, including
      // null.
      return ImagesToPreloadQuery.Booking(
        id = id!!,
        accommodations = accommodations,
        excursionsLink = excursionsLink,
        display = display,
        myDestinationGrid = myDestinationGrid
      )
    }

    /**
     * Always writes all five names and emits JSON null for null values, so an absent field and an
     * explicit null serialize the same way.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Booking,
    ) {
      writer.name("id")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accommodations")
      // The adapter chain is built in the same order as in fromJson, so reading and writing agree
      // on where nulls are allowed.
      Accommodation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.accommodations)

      writer.name("excursionsLink")
      ExcursionsLink.obj().nullable().toJson(writer, customScalarAdapters, value.excursionsLink)

      writer.name("display")
      Display.obj().nullable().toJson(writer,
          customScalarAdapters, value.display)

      writer.name("myDestinationGrid")
      MyDestinationGrid.obj().nullable().toJson(writer, customScalarAdapters, value.myDestinationGrid)
    }
  }

  /**
   * One accommodation; id is required, while weatherForecast and hotelService are optional with
   * the same null handling as Booking.
   */
  public object Accommodation : Adapter<ImagesToPreloadQuery.Accommodation> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "weatherForecast", "hotelService")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Accommodation {
      var id: ApolloId? = null
      var weatherForecast: ImagesToPreloadQuery.WeatherForecast? = null
      var hotelService: ImagesToPreloadQuery.HotelService? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing id leaves id null and makes the id!! below throw.
          0 -> id = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          1 -> weatherForecast =
              WeatherForecast.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> hotelService = HotelService.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.Accommodation(
        id = id!!,
        weatherForecast = weatherForecast,
        hotelService = hotelService
      )
    }

    /**
     * Writes id, weatherForecast and hotelService in list order, with nulls written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Accommodation,
    ) {
      writer.name("id")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("weatherForecast")
      WeatherForecast.obj().nullable().toJson(writer, customScalarAdapters, value.weatherForecast)

      writer.name("hotelService")
      HotelService.obj().nullable().toJson(writer,
          customScalarAdapters, value.hotelService)
    }
  }

  /**
   * image is optional, so a forecast whose image is absent or null still parses.
   */
  public object WeatherForecast : Adapter<ImagesToPreloadQuery.WeatherForecast> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.WeatherForecast {
      var image: ImagesToPreloadQuery.Image4? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() outside obj(true) handles JSON null; any non-null object is buffered for
          // Image4's rewind.
          0 -> image = Image4.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.WeatherForecast(
        image = image
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.WeatherForecast,
    ) {
      writer.name("image")
      Image4.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.image)
    }
  }

  /**
   * Two-pass image reader for a weather forecast, behaving like Image.
   */
  public object Image4 : Adapter<ImagesToPreloadQuery.Image4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image4 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in WeatherForecast.
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.Image4(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Flat output: __typename followed by the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * image is optional, so an absent image and a JSON null both give null.
   */
  public object HotelService : Adapter<ImagesToPreloadQuery.HotelService> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.HotelService {
      var image: ImagesToPreloadQuery.Image5? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() outside obj(true) handles JSON null; any non-null object is buffered for
          // Image5's rewind.
          0 -> image = Image5.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.HotelService(
        image = image
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.HotelService,
    ) {
      writer.name("image")
      Image5.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.image)
    }
  }

  /**
   * Two-pass image reader for a hotel service, behaving like Image.
   */
  public object Image5 : Adapter<ImagesToPreloadQuery.Image5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image5 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in HotelService.
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.Image5(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Flat output: __typename followed by the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Booking accepts a null excursionsLink, but once a link is present its image is required.
   */
  public object ExcursionsLink : Adapter<ImagesToPreloadQuery.ExcursionsLink> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.ExcursionsLink {
      var image: ImagesToPreloadQuery.Image6? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null image is rejected; obj(true) buffers the object for
          // Image6's rewind.
          0 -> image = Image6.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the link object had no image field.
      return ImagesToPreloadQuery.ExcursionsLink(
        image = image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.ExcursionsLink,
    ) {
      writer.name("image")
      Image6.obj(true).toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  /**
   * Two-pass image reader for an excursions link, behaving like Image.
   */
  public object Image6 : Adapter<ImagesToPreloadQuery.Image6> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image6 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in ExcursionsLink.
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.Image6(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Flat output: __typename followed by the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image6,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * items is required, and because list() has no nullable() inside it, a null element is not
   * accepted; this is the only list in this adapter set whose entries cannot be null.
   */
  public object MyDestinationGrid : Adapter<ImagesToPreloadQuery.MyDestinationGrid> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.MyDestinationGrid {
      var items: List<ImagesToPreloadQuery.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The resulting type is List<Item> rather than List<Item?>, matching the adapter chain.
          0 -> items = Item.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing items field throws here, while an empty array gives an empty list.
      return ImagesToPreloadQuery.MyDestinationGrid(
        items = items!!
      )
    }

    /**
     * Writes the list with the same non-null element adapter used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.MyDestinationGrid,
    ) {
      writer.name("items")
      Item.obj().list().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * One grid item; its image is required and cannot be null.
   */
  public object Item : Adapter<ImagesToPreloadQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Item {
      var image: ImagesToPreloadQuery.Image7? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Image7 can rewind and read it twice.
          0 -> image = Image7.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.Item(
        image = image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Item,
    ) {
      writer.name("image")
      Image7.obj(true).toJson(writer, customScalarAdapters,
          value.image)
    }
  }

  /**
   * Two-pass image reader for a grid item, behaving like Image.
   */
  public object Image7 : Adapter<ImagesToPreloadQuery.Image7> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Image7 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in Item.
      reader.rewind()
      val imageFragment:
          travel.nltg.shared.graphql.fragment.ImageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.Image7(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Flat output: __typename followed by the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Image7,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * booking is optional, so both an absent field and a JSON null give null.
   */
  public object Display : Adapter<ImagesToPreloadQuery.Display> {
    public val RESPONSE_NAMES: List<String> = listOf("booking")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Display {
      var booking: ImagesToPreloadQuery.Booking1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Booking1 is a different model from Booking and carries only the display image.
          0 -> booking = Booking1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.Display(
        booking = booking
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Display,
    ) {
      writer.name("booking")
      Booking1.obj().nullable().toJson(writer,
          customScalarAdapters, value.booking)
    }
  }

  /**
   * displayImage is optional; absent and JSON null both give null.
   */
  public object Booking1 : Adapter<ImagesToPreloadQuery.Booking1> {
    public val RESPONSE_NAMES: List<String> = listOf("displayImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.Booking1 {
      var displayImage: ImagesToPreloadQuery.DisplayImage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() outside obj(true) handles JSON null; any non-null object is buffered for
          // DisplayImage's rewind.
          0 -> displayImage = DisplayImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ImagesToPreloadQuery.Booking1(
        displayImage = displayImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.Booking1,
    ) {
      writer.name("displayImage")
      DisplayImage.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.displayImage)
    }
  }

  /**
   * Two-pass image reader for a booking's display image, behaving like Image.
   */
  public object DisplayImage : Adapter<ImagesToPreloadQuery.DisplayImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesToPreloadQuery.DisplayImage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the obj(true) wrapper in Booking1.
      reader.rewind()
      // ImageFragment here is the imported fragment type, the same type the other image adapters
      // name with its full package.
      val imageFragment: ImageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return ImagesToPreloadQuery.DisplayImage(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Flat output: __typename followed by the fragment's fields, inside the object that the
     * obj(true) wrapper opens.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImagesToPreloadQuery.DisplayImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
