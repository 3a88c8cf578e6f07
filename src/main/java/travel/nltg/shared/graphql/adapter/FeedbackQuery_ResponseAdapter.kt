/*
 * Converts the JSON response of FeedbackQuery into its Kotlin object tree and back again. Data is
 * the entry point: it reads settings, localizations and menu, and hands each nested field through
 * obj() to the adapter object for that type, down to the leaves. PrivacyPolicy, CustomerService,
 * Localizations and Image carry a fragment, so each reads __typename, rewinds the reader and lets
 * the fragment adapter read the same JSON object a second time. That rewind needs a buffered
 * object, which is why their callers pass obj(true). Writing follows the same field order as
 * RESPONSE_NAMES.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.FeedbackQuery
import travel.nltg.shared.graphql.fragment.FeedbackLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.ImageFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.WebsiteFragmentImpl_ResponseAdapter

public object FeedbackQuery_ResponseAdapter {
  public object Settings : Adapter<FeedbackQuery.Settings> {
    /**
     * selectName matches each incoming key against this list, and the key's position here is the
     * index the when branches test, so reordering the list means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "links",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackQuery.Settings {
      var links: FeedbackQuery.Links? = null

      // Keys may arrive in any order; the loop ends as soon as selectName returns something other
      // than a listed index, and a key seen twice keeps its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because Links reads its fields in one pass and never
          // rewinds.
          0 -> links = Links.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // links!! throws if the response had no "links" key, since the loop leaves it null.
      return FeedbackQuery.Settings(
        links = links!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.Settings,
    ) {
      // The name is written first, and the obj() wrapper then writes the nested value under it.
      writer.name("links")
      Links.obj().toJson(writer, customScalarAdapters, value.links)
    }
  }

  public object Links : Adapter<FeedbackQuery.Links> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "privacyPolicy",
      "customerService",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackQuery.Links {
      var privacyPolicy: FeedbackQuery.PrivacyPolicy? = null
      var customerService: FeedbackQuery.CustomerService? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole privacyPolicy object, because PrivacyPolicy rewinds the
          // reader to read its fragment; the same holds for customerService below.
          0 -> privacyPolicy = PrivacyPolicy.obj(true).fromJson(reader, customScalarAdapters)
          1 -> customerService = CustomerService.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both links are required; either key missing makes the matching !! throw.
      return FeedbackQuery.Links(
        privacyPolicy = privacyPolicy!!,
        customerService = customerService!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.Links,
    ) {
      writer.name("privacyPolicy")
      PrivacyPolicy.obj(true).toJson(writer, customScalarAdapters,
          value.privacyPolicy)
      writer.name("customerService")
      CustomerService.obj(true).toJson(writer, customScalarAdapters,
          value.customerService)
    }
  }

  public object PrivacyPolicy : Adapter<FeedbackQuery.PrivacyPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedbackQuery.PrivacyPolicy {
      var __typename: String? = null

      // This first pass keeps only __typename; the fragment's own fields are read in the second
      // pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of this object so the fragment adapter sees all of its fields,
      // __typename included; it relies on the buffered reader that obj(true) in Links supplies.
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! makes the __typename key mandatory in the response.
      return FeedbackQuery.PrivacyPolicy(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.PrivacyPolicy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val websiteFragment = value.websiteFragment
      // The fragment is written with no name of its own, so its fields land in the same JSON
      // object right after __typename.
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          websiteFragment)
    }
  }

  public object CustomerService : Adapter<FeedbackQuery.CustomerService> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedbackQuery.CustomerService {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same second pass as in PrivacyPolicy; the buffering comes from obj(true) in Links.
      reader.rewind()
      val websiteFragment = WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.fromJson(reader,
          customScalarAdapters)

      return FeedbackQuery.CustomerService(
        __typename = __typename!!,
        websiteFragment = websiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.CustomerService,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val websiteFragment = value.websiteFragment
      // The fragment's fields are written into the customerService object, not nested under a key.
      WebsiteFragmentImpl_ResponseAdapter.WebsiteFragment.toJson(writer, customScalarAdapters,
          websiteFragment)
    }
  }

  public object Localizations : Adapter<FeedbackQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedbackQuery.Localizations {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding here depends on Data passing obj(true) for localizations.
      reader.rewind()
      val feedbackLocalizationsFragment =
          FeedbackLocalizationsFragmentImpl_ResponseAdapter.FeedbackLocalizationsFragment.fromJson(reader, customScalarAdapters)

      return FeedbackQuery.Localizations(
        __typename = __typename!!,
        feedbackLocalizationsFragment = feedbackLocalizationsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val feedbackLocalizationsFragment = value.feedbackLocalizationsFragment
      // The fragment's fields share the localizations object with __typename.
      FeedbackLocalizationsFragmentImpl_ResponseAdapter.FeedbackLocalizationsFragment.toJson(writer,
          customScalarAdapters, feedbackLocalizationsFragment)
    }
  }

  public object Menu : Adapter<FeedbackQuery.Menu> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "bookTripStart",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackQuery.Menu {
      var bookTripStart: FeedbackQuery.BookTripStart? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Menu and BookTripStart read in one pass, so obj() without buffering works; only Image,
          // one level down, needs obj(true).
          0 -> bookTripStart = BookTripStart.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedbackQuery.Menu(
        bookTripStart = bookTripStart!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.Menu,
    ) {
      writer.name("bookTripStart")
      BookTripStart.obj().toJson(writer, customScalarAdapters, value.bookTripStart)
    }
  }

  public object BookTripStart : Adapter<FeedbackQuery.BookTripStart> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "image",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedbackQuery.BookTripStart {
      var image: FeedbackQuery.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the image object because Image rewinds to read ImageFragment.
          0 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedbackQuery.BookTripStart(
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.BookTripStart,
    ) {
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Image : Adapter<FeedbackQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackQuery.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The second pass lets ImageFragment read the image object from its start.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)

      return FeedbackQuery.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val imageFragment = value.imageFragment
      // The fragment writes its fields directly after __typename in the same object.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          imageFragment)
    }
  }

  /**
   * Data reads the top-level fields of the query; the adapter itself does not open an object, so
   * its caller handles the enclosing braces.
   */
  public object Data : Adapter<FeedbackQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "settings",
      "localizations",
      "menu",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackQuery.Data {
      var settings: FeedbackQuery.Settings? = null
      var localizations: FeedbackQuery.Localizations? = null
      var menu: FeedbackQuery.Menu? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          // Only localizations is buffered, because its adapter rewinds; settings and menu are
          // read in a single pass.
          1 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          2 -> menu = Menu.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a response missing any of them throws at its !!.
      return FeedbackQuery.Data(
        settings = settings!!,
        localizations = localizations!!,
        menu = menu!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedbackQuery.Data,
    ) {
      // Fields are written in the order settings, localizations, menu, matching RESPONSE_NAMES.
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("menu")
      Menu.obj().toJson(writer, customScalarAdapters, value.menu)
    }
  }
}
