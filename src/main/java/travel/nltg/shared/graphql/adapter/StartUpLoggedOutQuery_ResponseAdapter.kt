/*
 * Converts between the JSON response of the logged-out start-up query and the
 * StartUpLoggedOutQuery model classes, with one Adapter object per nested selection. Reading
 * starts at Data, which sends each top-level field to the adapter for its type; nested adapters do
 * the same until they reach leaves that read __typename and then pass the same JSON object to a
 * shared fragment adapter. An adapter that calls reader.rewind() is reached either through
 * obj(true), which buffers its object, or from inside an already buffered Personalized object. The
 * toJson methods write only names and values, because the obj wrapper around each call opens and
 * closes the JSON object.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import travel.nltg.shared.graphql.StartUpLoggedOutQuery
import travel.nltg.shared.graphql.fragment.AllLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookTripFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.ImageFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.InspirationFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.LmsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.SettingsFragmentImpl_ResponseAdapter

/**
 * Holds the adapters as stateless singletons; their only fields are immutable name lists, so the
 * same object can serve any number of reads and writes.
 */
public object StartUpLoggedOutQuery_ResponseAdapter {
  /**
   * Root adapter that maps the five top-level response fields to StartUpLoggedOutQuery.Data.
   */
  public object Data : Adapter<StartUpLoggedOutQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson switch on, so reordering this list without reordering those branches would send a
     * field to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "appOnboarding",
      "localizations",
      "menu",
      "settings",
      "promotions",
    )

    /**
     * Fields are matched by name, not position, so they may arrive in any order: for {"menu":…,
     * "appOnboarding":…} selectName returns 2 and then 0. The loop ends when selectName yields a
     * value outside 0..4 because no listed name is left. If a key repeats, the later value
     * overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Data {
      var _appOnboarding: StartUpLoggedOutQuery.AppOnboarding? = null
      var _localizations: StartUpLoggedOutQuery.Localizations? = null
      var _menu: StartUpLoggedOutQuery.Menu? = null
      var _settings: StartUpLoggedOutQuery.Settings? = null
      var _promotions: StartUpLoggedOutQuery.Promotions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AppOnboarding, Menu and Promotions read straight from the stream with obj(false),
          // while Localizations and Settings use obj(true) because their fromJson calls
          // reader.rewind(), which needs the object buffered.
          0 -> _appOnboarding = AppOnboarding.obj(false).fromJson(reader,
              customScalarAdapters)
          1 -> _localizations = Localizations.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> _menu = Menu.obj(false).fromJson(reader, customScalarAdapters)
          3 -> _settings = Settings.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _promotions = Promotions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required: a field that is absent or JSON null leaves its variable
      // null, and the !! then throws NullPointerException after the whole object has been
      // consumed.
      return StartUpLoggedOutQuery.Data(
          appOnboarding = _appOnboarding!!,
          localizations = _localizations!!,
          menu = _menu!!,
          settings = _settings!!,
          promotions = _promotions!!
        )
    }

    /**
     * Writes the fields in the fixed order of RESPONSE_NAMES, with the same buffered or unbuffered
     * wrapper per field as fromJson uses, so a written value reads back the same way.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Data,
    ) {
      writer.name("appOnboarding")
      AppOnboarding.obj(false).toJson(writer, customScalarAdapters, value.appOnboarding)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("menu")
      Menu.obj(false).toJson(writer, customScalarAdapters, value.menu)
      writer.name("settings")
      Settings.obj(true).toJson(writer, customScalarAdapters, value.settings)
      writer.name("promotions")
      Promotions.obj(false).toJson(writer, customScalarAdapters, value.promotions)
    }
  }

  /**
   * Adapter for the onboarding object, which has one required list of slides.
   */
  public object AppOnboarding : Adapter<StartUpLoggedOutQuery.AppOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "slides",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.AppOnboarding {
      var _slides: List<StartUpLoggedOutQuery.Slide?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain builds the element reader from the inside out: obj parses each Slide object,
          // nullable lets an element be JSON null, and list collects the elements. For [{…}, null]
          // the result is [Slide, null], and [] gives an empty list. Only the list itself must be
          // present.
          0 -> _slides = Slide.obj(false).let { it.nullable() }.let {
              it.list() }.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartUpLoggedOutQuery.AppOnboarding(
          slides = _slides!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.AppOnboarding,
    ) {
      writer.name("slides")
      Slide.obj(false).let { it.nullable() }.let { it.list() }.toJson(writer, customScalarAdapters, value.slides)
    }
  }

  /**
   * Adapter for one onboarding slide, whose only field is a required image.
   */
  public object Slide : Adapter<StartUpLoggedOutQuery.Slide> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "image",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Slide {
      var _image: StartUpLoggedOutQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Image.fromJson rewinds the reader to run a second pass over the same
          // object.
          0 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartUpLoggedOutQuery.Slide(
          image = _image!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Slide,
    ) {
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads an image in two passes: first its __typename, then the full object through the shared
   * image fragment adapter.
   */
  public object Image : Adapter<StartUpLoggedOutQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass reads only __typename and skips every other field. Reading the object again
     * for the fragment depends on the buffer that obj(true) at the call site creates.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader is at the end of the object. Rewinding puts it back at the first
      // field, so the fragment adapter sees the whole object, __typename included. Without this
      // call the fragment adapter would find no fields.
      reader.rewind()
      val _imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the first pass did not find the field. The fragment value is passed
      // through without any check.
      return StartUpLoggedOutQuery.Image(
          __typename = __typename!!,
          imageFragment = _imageFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields into the same object directly after __typename,
      // with no field name of its own.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Adapter for the localizations object, which uses the same two-pass pattern as Image: read
   * __typename, rewind, and hand the object to the localizations fragment adapter.
   */
  public object Localizations : Adapter<StartUpLoggedOutQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffer that obj(true) in Data.fromJson creates for this field.
      reader.rewind()
      val _allLocalizationsFragment =
          AllLocalizationsFragmentImpl_ResponseAdapter.AllLocalizationsFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.Localizations(
          __typename = __typename!!,
          allLocalizationsFragment = _allLocalizationsFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AllLocalizationsFragmentImpl_ResponseAdapter.AllLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.allLocalizationsFragment)
    }
  }

  /**
   * Adapter for the menu object with three required fields. It never rewinds, so Data reaches it
   * through obj(false).
   */
  public object Menu : Adapter<StartUpLoggedOutQuery.Menu> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "bookTripStart",
      "lmsStart",
      "inspirationStartLinks",
    )

    /**
     * Uses the same name loop as Data, and each branch uses the buffered wrapper because all three
     * child adapters rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Menu {
      var _bookTripStart: StartUpLoggedOutQuery.BookTripStart? = null
      var _lmsStart: StartUpLoggedOutQuery.LmsStart? = null
      var _inspirationStartLinks: List<StartUpLoggedOutQuery.InspirationStartLink?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookTripStart = BookTripStart.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> _lmsStart = LmsStart.obj(true).fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own because InspirationStartLink.fromJson rewinds
          // inside its element. Null elements are kept as nulls, and the list itself is required
          // by the !! below.
          2 -> _inspirationStartLinks = InspirationStartLink.obj(true).let {
              it.nullable() }.let { it.list() }.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StartUpLoggedOutQuery.Menu(
          bookTripStart = _bookTripStart!!,
          lmsStart = _lmsStart!!,
          inspirationStartLinks = _inspirationStartLinks!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Menu,
    ) {
      writer.name("bookTripStart")
      BookTripStart.obj(true).toJson(writer, customScalarAdapters, value.bookTripStart)
      writer.name("lmsStart")
      LmsStart.obj(true).toJson(writer, customScalarAdapters, value.lmsStart)
      writer.name("inspirationStartLinks")
      // Uses the same wrapper chain as the reader, so null elements round-trip as JSON null.
      InspirationStartLink.obj(true).let { it.nullable() }.let {
          it.list() }.toJson(writer, customScalarAdapters, value.inspirationStartLinks)
    }
  }

  /**
   * Adapter for the book-trip entry, which reads image and __typename itself and then replays the
   * whole object for the book-trip fragment.
   */
  public object BookTripStart : Adapter<StartUpLoggedOutQuery.BookTripStart> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "__typename",
    )

    /**
     * The first pass fills image through Image1 and fills __typename. Other fields are skipped
     * until the fragment adapter reads them after the rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.BookTripStart {
      var _image: StartUpLoggedOutQuery.Image1? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The image is a nested object that Image1 rewinds within, so it needs its own buffer
          // even though the enclosing object is buffered too.
          0 -> _image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewinds the BookTripStart object, not the nested image, and it happens whether or not
      // both fields were found. A missing field surfaces only at the !! in the return.
      reader.rewind()
      val _bookTripFragment = BookTripFragmentImpl_ResponseAdapter.BookTripFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.BookTripStart(
          image = _image!!,
          __typename = __typename!!,
          bookTripFragment = _bookTripFragment
        )
    }

    /**
     * Writes image, then __typename, then the fragment fields, matching the order of
     * RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.BookTripStart,
    ) {
      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BookTripFragmentImpl_ResponseAdapter.BookTripFragment.toJson(writer, customScalarAdapters,
          value.bookTripFragment)
    }
  }

  /**
   * Adapter with the same logic as Image that builds the separate Image1 model used for the
   * book-trip image.
   */
  public object Image1 : Adapter<StartUpLoggedOutQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Image1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the obj(true) wrapper in BookTripStart for this field.
      reader.rewind()
      val _imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.Image1(
          __typename = __typename!!,
          imageFragment = _imageFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Image1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Adapter for the LMS entry of the menu, which reads __typename, rewinds, and passes the object
   * to the LMS fragment adapter.
   */
  public object LmsStart : Adapter<StartUpLoggedOutQuery.LmsStart> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.LmsStart {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on Menu reading this field through obj(true).
      reader.rewind()
      val _lmsFragment = LmsFragmentImpl_ResponseAdapter.LmsFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.LmsStart(
          __typename = __typename!!,
          lmsFragment = _lmsFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.LmsStart,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LmsFragmentImpl_ResponseAdapter.LmsFragment.toJson(writer, customScalarAdapters,
          value.lmsFragment)
    }
  }

  /**
   * Adapter for one inspiration link, run once per non-null element of the menu's link list.
   */
  public object InspirationStartLink : Adapter<StartUpLoggedOutQuery.InspirationStartLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.InspirationStartLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _inspirationFragment =
          InspirationFragmentImpl_ResponseAdapter.InspirationFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.InspirationStartLink(
          __typename = __typename!!,
          inspirationFragment = _inspirationFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.InspirationStartLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InspirationFragmentImpl_ResponseAdapter.InspirationFragment.toJson(writer, customScalarAdapters,
          value.inspirationFragment)
    }
  }

  /**
   * Adapter for the settings object, using the same two-pass pattern with the settings fragment
   * adapter.
   */
  public object Settings : Adapter<StartUpLoggedOutQuery.Settings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Settings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the obj(true) that Data uses for settings.
      reader.rewind()
      val _settingsFragment = SettingsFragmentImpl_ResponseAdapter.SettingsFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.Settings(
          __typename = __typename!!,
          settingsFragment = _settingsFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Settings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SettingsFragmentImpl_ResponseAdapter.SettingsFragment.toJson(writer, customScalarAdapters,
          value.settingsFragment)
    }
  }

  /**
   * Adapter for the promotions object, whose single required field is the personalized list.
   */
  public object Promotions : Adapter<StartUpLoggedOutQuery.Promotions> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "personalized",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Promotions {
      var _personalized: List<StartUpLoggedOutQuery.Personalized?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered because Personalized.fromJson may rewind the same element up to
          // four times. Null entries are allowed, but the list itself must be present.
          0 -> _personalized = Personalized.obj(true).let {
              it.nullable() }.let { it.list() }.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StartUpLoggedOutQuery.Promotions(
          personalized = _personalized!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Promotions,
    ) {
      writer.name("personalized")
      // The writer keeps the same nullable-list wrapping as the reader.
      Personalized.obj(true).let { it.nullable() }.let { it.list() }.toJson(writer, customScalarAdapters, value.personalized)
    }
  }

  /**
   * Adapter for a personalized promotion whose concrete type is chosen by __typename, which can
   * attach one of three type-specific parts next to a common fragment.
   */
  public object Personalized : Adapter<StartUpLoggedOutQuery.Personalized> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads __typename first, rewinds to parse the inline part whose type matches it, and then
     * rewinds once more for the fragment that every element carries. For __typename
     * "PromotionsPersonalizedSimple" the object is read three times: the name pass, the simple
     * part, and the common fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.Personalized {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails fast with IllegalStateException and a readable message before any type test runs.
      // Because of this check, the __typename!! in the return can no longer throw.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var _onPromotionsPersonalizedAdvanced: StartUpLoggedOutQuery.OnPromotionsPersonalizedAdvanced?
          = null
      var _onPromotionsPersonalizedSimple: StartUpLoggedOutQuery.OnPromotionsPersonalizedSimple? =
          null
      var _onPromotionsPersonalizedMessageBox:
          StartUpLoggedOutQuery.OnPromotionsPersonalizedMessageBox? = null
      // Each inline fragment is read only when the typename matches its type
      if (possibleTypes("PromotionsPersonalizedAdvanced").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null
          )) {
        // The name loop left the reader at the end of the object, so each matching branch must
        // rewind before its adapter reads.
        reader.rewind()
        _onPromotionsPersonalizedAdvanced =
            OnPromotionsPersonalizedAdvanced.fromJson(reader, customScalarAdapters)
      }
      // Each test checks the single __typename string against one type name, so at most one of the
      // three branches runs. An unlisted type such as "Other" runs none of them and leaves all
      // three parts null.
      if (possibleTypes("PromotionsPersonalizedSimple").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null
          )) {
        reader.rewind()
        _onPromotionsPersonalizedSimple =
            OnPromotionsPersonalizedSimple.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PromotionsPersonalizedMessageBox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null
          )) {
        reader.rewind()
        _onPromotionsPersonalizedMessageBox =
            OnPromotionsPersonalizedMessageBox.fromJson(reader, customScalarAdapters)
      }
      // The common fragment is read for every element whatever its type, so this rewind is needed
      // even when no inline branch ran.
      reader.rewind()
      val _promotionsPersonalizedFragment =
          PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.fromJson(reader,
          customScalarAdapters)
      // At most one of the three inline parts is non-null, and which one it is follows from
      // __typename.
      return StartUpLoggedOutQuery.Personalized(
          __typename = __typename!!,
          onPromotionsPersonalizedAdvanced = _onPromotionsPersonalizedAdvanced,
          onPromotionsPersonalizedSimple = _onPromotionsPersonalizedSimple,
          onPromotionsPersonalizedMessageBox = _onPromotionsPersonalizedMessageBox,
          promotionsPersonalizedFragment = _promotionsPersonalizedFragment
        )
    }

    /**
     * Writes __typename, then the fields of any inline part that is present, and then the common
     * fragment's fields, all into one JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.Personalized,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Absent parts are skipped entirely rather than written as null, mirroring how the reader
      // leaves them unset.
      if (value.onPromotionsPersonalizedAdvanced != null) {
        OnPromotionsPersonalizedAdvanced.toJson(writer, customScalarAdapters,
            value.onPromotionsPersonalizedAdvanced)
      }
      if (value.onPromotionsPersonalizedSimple != null) {
        OnPromotionsPersonalizedSimple.toJson(writer, customScalarAdapters,
            value.onPromotionsPersonalizedSimple)
      }
      if (value.onPromotionsPersonalizedMessageBox != null) {
        OnPromotionsPersonalizedMessageBox.toJson(writer, customScalarAdapters,
            value.onPromotionsPersonalizedMessageBox)
      }
      PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedFragment)
    }
  }

  /**
   * Adapter for the part of a personalized promotion that applies to type
   * PromotionsPersonalizedAdvanced.
   */
  public object OnPromotionsPersonalizedAdvanced :
      Adapter<StartUpLoggedOutQuery.OnPromotionsPersonalizedAdvanced> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Personalized calls this directly rather than through obj, on a reader it has just rewound
     * inside its own buffered element. This method reads __typename again and then rewinds that
     * same buffer for the advanced fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.OnPromotionsPersonalizedAdvanced {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _promotionsPersonalizedAdvancedFragment =
          PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.OnPromotionsPersonalizedAdvanced(
          __typename = __typename!!,
          promotionsPersonalizedAdvancedFragment = _promotionsPersonalizedAdvancedFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.OnPromotionsPersonalizedAdvanced,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedAdvancedFragment)
    }
  }

  /**
   * Adapter for the part of a personalized promotion that applies to type
   * PromotionsPersonalizedSimple, and it works like OnPromotionsPersonalizedAdvanced.
   */
  public object OnPromotionsPersonalizedSimple :
      Adapter<StartUpLoggedOutQuery.OnPromotionsPersonalizedSimple> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.OnPromotionsPersonalizedSimple {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs on the element buffer that Personalized provides, and rewinds it for the simple
      // fragment.
      reader.rewind()
      val _promotionsPersonalizedSimpleFragment =
          PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter.PromotionsPersonalizedSimpleFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.OnPromotionsPersonalizedSimple(
          __typename = __typename!!,
          promotionsPersonalizedSimpleFragment = _promotionsPersonalizedSimpleFragment
        )
    }

    /**
     * Writes __typename followed by the simple fragment's fields inside the object that
     * Personalized is writing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.OnPromotionsPersonalizedSimple,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter.PromotionsPersonalizedSimpleFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedSimpleFragment)
    }
  }

  /**
   * Adapter for the part of a personalized promotion that applies to type
   * PromotionsPersonalizedMessageBox, and it works like the other two inline adapters.
   */
  public object OnPromotionsPersonalizedMessageBox :
      Adapter<StartUpLoggedOutQuery.OnPromotionsPersonalizedMessageBox> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedOutQuery.OnPromotionsPersonalizedMessageBox {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the buffered Personalized element before the message-box fragment adapter
      // reads it.
      reader.rewind()
      val _promotionsPersonalizedMessageBoxFragment =
          PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.fromJson(reader,
          customScalarAdapters)
      return StartUpLoggedOutQuery.OnPromotionsPersonalizedMessageBox(
          __typename = __typename!!,
          promotionsPersonalizedMessageBoxFragment = _promotionsPersonalizedMessageBoxFragment
        )
    }

    /**
     * Writes __typename and then the message-box fragment's fields. Personalized calls this only
     * when the value is non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedOutQuery.OnPromotionsPersonalizedMessageBox,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedMessageBoxFragment)
    }
  }
}
