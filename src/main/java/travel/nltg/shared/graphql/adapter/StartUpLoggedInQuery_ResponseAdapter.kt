/*
 * Converts the JSON response of a start-up GraphQL query into the typed `StartUpLoggedInQuery`
 * model and writes that model back out as JSON. Each nested object has its own adapter, and `Data`
 * at the root hands each of its six fields to the adapter for that field. Leaf objects read their
 * own selected field first, then rewind the reader so a fragment adapter can read the same object
 * again. `Personalized` also checks `__typename` against three concrete types to decide which
 * inline-fragment models to fill. The `obj()` wrappers open and close each JSON object, so the
 * adapters here only read and write the fields inside it.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import travel.nltg.shared.graphql.StartUpLoggedInQuery
import travel.nltg.shared.graphql.fragment.AllLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookTripFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.ImageFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.LmsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MyAccountFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.SettingsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.TabMenuFragmentImpl_ResponseAdapter

object StartUpLoggedInQuery_ResponseAdapter {
  /**
   * Root adapter: a missing top-level field makes `fromJson` throw, and `toJson` always writes all
   * six fields in one fixed order.
   */
  object Data : Adapter<StartUpLoggedInQuery.Data> {
    /**
     * `selectName` returns the position of a key in this list, so the order here must match the
     * numbered branches in `fromJson`. For example, "menu" yields 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("appOnboarding", "localizations", "menu", "myAccount", "settings", "promotions")

    /**
     * Fields may arrive in any order because each key is matched by name. If a key appears twice,
     * the later value replaces the earlier one, since each branch simply reassigns its local
     * variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartUpLoggedInQuery.Data {
      var _appOnboarding: StartUpLoggedInQuery.AppOnboarding? = null
      var _localizations: StartUpLoggedInQuery.Localizations? = null
      var _menu: StartUpLoggedInQuery.Menu? = null
      var _myAccount: StartUpLoggedInQuery.MyAccount? = null
      var _settings: StartUpLoggedInQuery.Settings? = null
      var _promotions: StartUpLoggedInQuery.Promotions? = null
      // The loop ends when `selectName` returns a value with no branch. The `obj()` wrapper then
      // closes the enclosing object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `AppOnboarding`, `Menu` and `Promotions` use the plain `obj()` wrapper because their
          // own `fromJson` never rewinds. The `true` variants wrap adapters that call `rewind()`,
          // which needs the object to be buffered first.
          0 -> _appOnboarding = AppOnboarding.obj().fromJson(reader, customScalarAdapters)
          1 -> _localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _menu = Menu.obj().fromJson(reader, customScalarAdapters)
          3 -> _myAccount = MyAccount.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _settings = Settings.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _promotions = Promotions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each `!!` throws if its field never appeared in the object, so a response without, say,
      // "settings" fails here rather than producing a partial `Data`.
      return StartUpLoggedInQuery.Data(
          appOnboarding = _appOnboarding!!,
          localizations = _localizations!!,
          menu = _menu!!,
          myAccount = _myAccount!!,
          settings = _settings!!,
          promotions = _promotions!!
      )
    }

    /**
     * Writes only the names and values. The surrounding braces come from the `obj()` wrapper that
     * calls this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Data
    ) {
      // Each name must be written just before its value, so these pairs cannot be reordered
      // independently.
      writer.name("appOnboarding")
      AppOnboarding.obj().toJson(writer, customScalarAdapters, value.appOnboarding)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("menu")
      Menu.obj().toJson(writer, customScalarAdapters, value.menu)
      writer.name("myAccount")
      MyAccount.obj(true).toJson(writer, customScalarAdapters, value.myAccount)
      writer.name("settings")
      Settings.obj(true).toJson(writer, customScalarAdapters, value.settings)
      writer.name("promotions")
      Promotions.obj().toJson(writer, customScalarAdapters, value.promotions)
    }
  }

  /**
   * Holds a single non-null list of slides whose entries may be null.
   */
  object AppOnboarding : Adapter<StartUpLoggedInQuery.AppOnboarding> {
    val RESPONSE_NAMES: List<String> = listOf("slides")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.AppOnboarding {
      var _slides: List<StartUpLoggedInQuery.Slide?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `list()` reads a JSON array, and `nullable()` lets each element be null, so `[null,
          // {...}]` becomes a two-element list whose first entry is null.
          0 -> _slides = Slide.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "slides" was absent, `_slides` is still null and `!!` throws.
      return StartUpLoggedInQuery.AppOnboarding(
          slides = _slides!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.AppOnboarding
    ) {
      writer.name("slides")
      // The wrapper chain matches the one used for reading, so a list written here has the same
      // shape `fromJson` expects.
      Slide.obj().nullable().list().toJson(writer, customScalarAdapters, value.slides)
    }
  }

  /**
   * A slide has only an image, and that image is required.
   */
  object Slide : Adapter<StartUpLoggedInQuery.Slide> {
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Slide {
      var _image: StartUpLoggedInQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The image adapter rewinds inside its object, so it is wrapped in the buffered
          // `obj(true)` form.
          0 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartUpLoggedInQuery.Slide(
          image = _image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Slide
    ) {
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads `__typename` itself and leaves the rest of the object to the image fragment adapter.
   */
  object Image : Adapter<StartUpLoggedInQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any other key in the object is passed over by `selectName` during this first pass; the
          // fragment adapter reads those keys after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the current object so the fragment adapter sees every field,
      // including the ones this loop passed over. Without it, the fragment would start at the end
      // of the object.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
              customScalarAdapters)

      // `__typename` is required: a missing one throws here, even though the fragment was already
      // read.
      return StartUpLoggedInQuery.Image(
          __typename = __typename!!,
          imageFragment = imageFragment
      )
    }

    /**
     * `__typename` goes first, and then the fragment adds its own fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Same two-pass pattern as `Image`: it reads `__typename`, rewinds, and then delegates to the
   * localizations fragment.
   */
  object Localizations : Adapter<StartUpLoggedInQuery.Localizations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Localizations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val allLocalizationsFragment =
              AllLocalizationsFragmentImpl_ResponseAdapter.AllLocalizationsFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.Localizations(
          __typename = __typename!!,
          allLocalizationsFragment = allLocalizationsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Localizations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AllLocalizationsFragmentImpl_ResponseAdapter.AllLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.allLocalizationsFragment)
    }
  }

  /**
   * Menu has two single objects and one list. All three are required, but entries in the tab list
   * may be null.
   */
  object Menu : Adapter<StartUpLoggedInQuery.Menu> {
    val RESPONSE_NAMES: List<String> = listOf("bookTripStart", "lmsStart", "tab")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Menu {
      var _bookTripStart: StartUpLoggedInQuery.BookTripStart? = null
      var _lmsStart: StartUpLoggedInQuery.LmsStart? = null
      var _tab: List<StartUpLoggedInQuery.Tab?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both single objects rewind internally, so they use the buffered wrapper.
          0 -> _bookTripStart = BookTripStart.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _lmsStart = LmsStart.obj(true).fromJson(reader, customScalarAdapters)
          // Each tab element is buffered, because `Tab.fromJson` rewinds, and may also be null.
          2 -> _tab = Tab.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws if any of the three menu fields was not seen in the response.
      return StartUpLoggedInQuery.Menu(
          bookTripStart = _bookTripStart!!,
          lmsStart = _lmsStart!!,
          tab = _tab!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Menu
    ) {
      writer.name("bookTripStart")
      BookTripStart.obj(true).toJson(writer, customScalarAdapters, value.bookTripStart)
      writer.name("lmsStart")
      LmsStart.obj(true).toJson(writer, customScalarAdapters, value.lmsStart)
      writer.name("tab")
      Tab.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.tab)
    }
  }

  /**
   * Combines a field read directly ("image") with a fragment read over the same object after a
   * rewind.
   */
  object BookTripStart : Adapter<StartUpLoggedInQuery.BookTripStart> {
    /**
     * Index 0 is "image" and index 1 is "__typename", matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.BookTripStart {
      var _image: StartUpLoggedInQuery.Image1? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses `Image1`, a separate image model from the one `Slide` uses, though both read
          // through `ImageFragment`.
          0 -> _image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds only after the first pass has read both "image" and "__typename". The fragment
      // then reads the whole object, "image" included, from the start.
      reader.rewind()
      val bookTripFragment =
              BookTripFragmentImpl_ResponseAdapter.BookTripFragment.fromJson(reader,
              customScalarAdapters)

      // Both the directly read fields and the fragment are required; missing "image" or
      // "__typename" throws here.
      return StartUpLoggedInQuery.BookTripStart(
          image = _image!!,
          __typename = __typename!!,
          bookTripFragment = bookTripFragment
      )
    }

    /**
     * Writes "image" and "__typename" first, then lets the booking fragment add its own fields to
     * the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.BookTripStart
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
   * Has the same logic as `Image` but builds `StartUpLoggedInQuery.Image1`. Changes to one usually
   * need mirroring in the other.
   */
  object Image1 : Adapter<StartUpLoggedInQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Image1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the image fragment would read from wherever the first pass stopped
      // instead of from the first field.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.Image1(
          __typename = __typename!!,
          imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Image1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Reads `__typename`, rewinds, and lets the LMS fragment parse the same object.
   */
  object LmsStart : Adapter<StartUpLoggedInQuery.LmsStart> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.LmsStart {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val lmsFragment = LmsFragmentImpl_ResponseAdapter.LmsFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.LmsStart(
          __typename = __typename!!,
          lmsFragment = lmsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.LmsStart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LmsFragmentImpl_ResponseAdapter.LmsFragment.toJson(writer, customScalarAdapters,
          value.lmsFragment)
    }
  }

  /**
   * Parses one element of the menu's tab list; null elements never reach it because of the
   * `nullable()` wrapper.
   */
  object Tab : Adapter<StartUpLoggedInQuery.Tab> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Tab {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind gives the tab-menu fragment a full view of the object after `__typename` has
      // been taken.
      reader.rewind()
      val tabMenuFragment = TabMenuFragmentImpl_ResponseAdapter.TabMenuFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.Tab(
          __typename = __typename!!,
          tabMenuFragment = tabMenuFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Tab
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TabMenuFragmentImpl_ResponseAdapter.TabMenuFragment.toJson(writer, customScalarAdapters,
          value.tabMenuFragment)
    }
  }

  /**
   * Same two-pass pattern, with the account fragment reading the object after the rewind.
   */
  object MyAccount : Adapter<StartUpLoggedInQuery.MyAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.MyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val myAccountFragment =
              MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.MyAccount(
          __typename = __typename!!,
          myAccountFragment = myAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.MyAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.toJson(writer, customScalarAdapters,
          value.myAccountFragment)
    }
  }

  /**
   * Same two-pass pattern, with the settings fragment reading the object after the rewind.
   */
  object Settings : Adapter<StartUpLoggedInQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Settings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val settingsFragment =
              SettingsFragmentImpl_ResponseAdapter.SettingsFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.Settings(
          __typename = __typename!!,
          settingsFragment = settingsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Settings
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SettingsFragmentImpl_ResponseAdapter.SettingsFragment.toJson(writer, customScalarAdapters,
          value.settingsFragment)
    }
  }

  /**
   * Holds a required list of personalized promotions whose entries may be null.
   */
  object Promotions : Adapter<StartUpLoggedInQuery.Promotions> {
    val RESPONSE_NAMES: List<String> = listOf("personalized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Promotions {
      var _personalized: List<StartUpLoggedInQuery.Personalized?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper is required because `Personalized.fromJson` rewinds several times
          // within one element.
          0 -> _personalized = Personalized.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws if "personalized" was absent; an empty JSON array instead gives an empty list.
      return StartUpLoggedInQuery.Promotions(
          personalized = _personalized!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Promotions
    ) {
      writer.name("personalized")
      Personalized.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.personalized)
    }
  }

  /**
   * Handles a polymorphic object: `__typename` decides which inline-fragment models are filled,
   * while the shared fragment is always filled.
   */
  object Personalized : Adapter<StartUpLoggedInQuery.Personalized> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.Personalized {
      // These three stay null unless `__typename` matches their type, so a consumer checks which
      // one is set to learn the concrete kind.
      var _onPromotionsPersonalizedAdvanced: StartUpLoggedInQuery.OnPromotionsPersonalizedAdvanced?
              = null
      var _onPromotionsPersonalizedSimple: StartUpLoggedInQuery.OnPromotionsPersonalizedSimple? =
              null
      var _onPromotionsPersonalizedMessageBox:
              StartUpLoggedInQuery.OnPromotionsPersonalizedMessageBox? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is needed before the type tests below, so a missing `__typename` fails here
      // with `IllegalStateException` rather than later. This check also lets `__typename` be
      // passed below without `!!`.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching inline fragment is read again from the start of the object
      if(possibleTypes("PromotionsPersonalizedAdvanced").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Each matching branch gets its own rewind, because an earlier branch may have left the
        // reader at the end of the object.
        reader.rewind()
        _onPromotionsPersonalizedAdvanced = OnPromotionsPersonalizedAdvanced.fromJson(reader,
                customScalarAdapters)
      }
      // Evaluated independently of the other checks. With `__typename`
      // "PromotionsPersonalizedSimple", only this branch matches and the other two fields stay
      // null.
      if(possibleTypes("PromotionsPersonalizedSimple").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onPromotionsPersonalizedSimple = OnPromotionsPersonalizedSimple.fromJson(reader,
                customScalarAdapters)
      }
      // An unknown type name matches none of the three checks, and the object still parses with
      // only the shared fragment filled.
      if(possibleTypes("PromotionsPersonalizedMessageBox").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onPromotionsPersonalizedMessageBox = OnPromotionsPersonalizedMessageBox.fromJson(reader,
                customScalarAdapters)
      }
      // This last rewind is needed whether or not an inline branch ran, so the shared fragment
      // always starts at the first field.
      reader.rewind()
      val promotionsPersonalizedFragment =
              PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.fromJson(reader,
              customScalarAdapters)

      // No `!!` is needed here because the earlier `check` already proved `__typename` non-null.
      return StartUpLoggedInQuery.Personalized(
          __typename = __typename,
          onPromotionsPersonalizedAdvanced = _onPromotionsPersonalizedAdvanced,
          onPromotionsPersonalizedSimple = _onPromotionsPersonalizedSimple,
          onPromotionsPersonalizedMessageBox = _onPromotionsPersonalizedMessageBox,
          promotionsPersonalizedFragment = promotionsPersonalizedFragment
      )
    }

    /**
     * Writes the type name, then each inline fragment that is set, then the shared fragment, all
     * into one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.Personalized
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null inline fragment is simply skipped, so nothing is written for types that did not
      // match when reading.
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
      // The shared fragment is written unconditionally, mirroring how `fromJson` always reads it.
      PromotionsPersonalizedFragmentImpl_ResponseAdapter.PromotionsPersonalizedFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedFragment)
    }
  }

  /**
   * Called by `Personalized` only after the rewind for the advanced type, so the reader is at the
   * start of the object.
   */
  object OnPromotionsPersonalizedAdvanced :
      Adapter<StartUpLoggedInQuery.OnPromotionsPersonalizedAdvanced> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.OnPromotionsPersonalizedAdvanced {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This adapter also reads `__typename` and then rewinds again, so the advanced fragment sees
      // the same object from its first field.
      reader.rewind()
      val promotionsPersonalizedAdvancedFragment =
              PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedFragment.fromJson(reader,
              customScalarAdapters)

      // `__typename` is read again here rather than passed in from `Personalized`; if it is
      // missing, `!!` throws.
      return StartUpLoggedInQuery.OnPromotionsPersonalizedAdvanced(
          __typename = __typename!!,
          promotionsPersonalizedAdvancedFragment = promotionsPersonalizedAdvancedFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.OnPromotionsPersonalizedAdvanced
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedAdvancedFragmentImpl_ResponseAdapter.PromotionsPersonalizedAdvancedFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedAdvancedFragment)
    }
  }

  /**
   * Same layout as the advanced branch: it reads `__typename`, rewinds, and delegates to the
   * simple-promotion fragment.
   */
  object OnPromotionsPersonalizedSimple :
      Adapter<StartUpLoggedInQuery.OnPromotionsPersonalizedSimple> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.OnPromotionsPersonalizedSimple {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds even though `Personalized` has just rewound, because the loop above has moved past
      // the fields.
      reader.rewind()
      val promotionsPersonalizedSimpleFragment =
              PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter.PromotionsPersonalizedSimpleFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.OnPromotionsPersonalizedSimple(
          __typename = __typename!!,
          promotionsPersonalizedSimpleFragment = promotionsPersonalizedSimpleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.OnPromotionsPersonalizedSimple
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionsPersonalizedSimpleFragmentImpl_ResponseAdapter.PromotionsPersonalizedSimpleFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedSimpleFragment)
    }
  }

  /**
   * Same layout as the other inline branches: it reads `__typename`, rewinds, and delegates to the
   * message-box fragment.
   */
  object OnPromotionsPersonalizedMessageBox :
      Adapter<StartUpLoggedInQuery.OnPromotionsPersonalizedMessageBox> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartUpLoggedInQuery.OnPromotionsPersonalizedMessageBox {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the message-box fragment read every field of the object, not just those
      // after `__typename`.
      reader.rewind()
      val promotionsPersonalizedMessageBoxFragment =
              PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.fromJson(reader,
              customScalarAdapters)

      return StartUpLoggedInQuery.OnPromotionsPersonalizedMessageBox(
          __typename = __typename!!,
          promotionsPersonalizedMessageBoxFragment = promotionsPersonalizedMessageBoxFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartUpLoggedInQuery.OnPromotionsPersonalizedMessageBox
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the message-box fragment's fields into the same object as the `__typename` written
      // just above.
      PromotionsPersonalizedMessageBoxFragmentImpl_ResponseAdapter.PromotionsPersonalizedMessageBoxFragment.toJson(writer,
          customScalarAdapters, value.promotionsPersonalizedMessageBoxFragment)
    }
  }
}
