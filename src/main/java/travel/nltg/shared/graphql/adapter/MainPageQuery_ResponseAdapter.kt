/*
 * Converts the JSON response of MainPageQuery into MainPageQuery model objects and back. Data
 * reads the localizations and menu objects, and Menu reads three fields, two of them lists whose
 * entries may be null. Tab, BookTripStart, InspirationStartLink and Localizations each read only
 * __typename, rewind the reader and pass the same object to a fragment adapter. Each adapter that
 * rewinds is wrapped with obj(true), so its object is read through a buffer; Menu is wrapped with
 * obj() and read once. On writing, each of these adapters writes __typename and then lets the
 * fragment adapter add its own fields to the same object.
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
import travel.nltg.shared.graphql.MainPageQuery
import travel.nltg.shared.graphql.fragment.BookTripFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.InspirationFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MainPageLocalizationsFragmentImpl_ResponseAdapter
import travel.nltg.shared.graphql.fragment.TabMenuFragmentImpl_ResponseAdapter

public object MainPageQuery_ResponseAdapter {
  /**
   * Maps a bookTripStart object to its typename plus the fields parsed by BookTripFragment.
   */
  public object BookTripStart : Adapter<MainPageQuery.BookTripStart> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageQuery.BookTripStart {
      var __typename: String? = null
      while(true) {
        // selectName gives the index of the next field listed in RESPONSE_NAMES, and any other
        // result ends the loop, so every other field is left for the fragment adapter to read
        // after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts reading the current object from its first field, so the fragment adapter sees
      // every field, including __typename. This relies on the buffered reader that obj(true)
      // supplies in Menu; without the rewind, the fragment would start reading at the end of the
      // object.
      reader.rewind()
      val bookTripFragment = BookTripFragmentImpl_ResponseAdapter.BookTripFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException when the response lacks __typename.
      return MainPageQuery.BookTripStart(
        __typename!!, bookTripFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageQuery.BookTripStart,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, because the fragment adapter writes its own fields
      // into the object that is already open, next to __typename.
      BookTripFragmentImpl_ResponseAdapter.BookTripFragment.toJson(writer, customScalarAdapters,
          value.bookTripFragment)
    }
  }

  public object Data : Adapter<MainPageQuery.Data> {
    /**
     * The order sets the indices matched in fromJson: 0 is localizations and 1 is menu.
     */
    public val RESPONSE_NAMES: List<String> = listOf("localizations", "menu")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageQuery.Data {
      var localizations: MainPageQuery.Localizations? = null
      var menu: MainPageQuery.Menu? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Localizations is buffered because its adapter rewinds. Menu is not buffered, since its
          // adapter reads each field once and never rewinds.
          0 -> localizations = Localizations.obj(true).fromJson(reader, customScalarAdapters)
          1 -> menu = Menu.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing either one fails here with
      // NullPointerException.
      return MainPageQuery.Data(
        localizations!!, menu!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageQuery.Data,
    ) {
      writer.name("localizations")
      Localizations.obj(true).toJson(writer, customScalarAdapters, value.localizations)
      writer.name("menu")
      Menu.obj().toJson(writer, customScalarAdapters, value.menu)
    }
  }

  /**
   * Same pattern as BookTripStart, with InspirationFragment supplying the rest of the object.
   */
  public object InspirationStartLink : Adapter<MainPageQuery.InspirationStartLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageQuery.InspirationStartLink {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val inspirationFragment =
          InspirationFragmentImpl_ResponseAdapter.InspirationFragment.fromJson(reader,
          customScalarAdapters)

      return MainPageQuery.InspirationStartLink(
        __typename!!, inspirationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageQuery.InspirationStartLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InspirationFragmentImpl_ResponseAdapter.InspirationFragment.toJson(writer,
          customScalarAdapters, value.inspirationFragment)
    }
  }

  /**
   * Same pattern as BookTripStart, with MainPageLocalizationsFragment supplying the rest; Data
   * wraps this adapter with obj(true) so that the rewind works.
   */
  public object Localizations : Adapter<MainPageQuery.Localizations> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageQuery.Localizations {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val mainPageLocalizationsFragment =
          MainPageLocalizationsFragmentImpl_ResponseAdapter.MainPageLocalizationsFragment.fromJson(reader,
          customScalarAdapters)

      return MainPageQuery.Localizations(
        __typename!!, mainPageLocalizationsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageQuery.Localizations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MainPageLocalizationsFragmentImpl_ResponseAdapter.MainPageLocalizationsFragment.toJson(writer,
          customScalarAdapters, value.mainPageLocalizationsFragment)
    }
  }

  public object Menu : Adapter<MainPageQuery.Menu> {
    /**
     * Indices 0 to 2 in fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tab", "bookTripStart", "inspirationStartLinks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageQuery.Menu {
      var tab: List<MainPageQuery.Tab?>? = null
      var bookTripStart: MainPageQuery.BookTripStart? = null
      var inspirationStartLinks: List<MainPageQuery.InspirationStartLink?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tab is a non-null list whose entries may be null, and each non-null entry is buffered
          // so that Tab can rewind within it. For example, a JSON array holding one object and one
          // null gives a list of one Tab and one null.
          0 -> tab = Tab.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> bookTripStart = BookTripStart.obj(true).fromJson(reader, customScalarAdapters)
          2 -> inspirationStartLinks = InspirationStartLink.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields must be present. An empty list passes, and only a missing field throws.
      return MainPageQuery.Menu(
        tab!!, bookTripStart!!, inspirationStartLinks!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageQuery.Menu,
    ) {
      writer.name("tab")
      // Writing uses the same adapter chain as reading, so null entries are written back as JSON
      // null.
      Tab.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.tab)
      writer.name("bookTripStart")
      BookTripStart.obj(true).toJson(writer, customScalarAdapters, value.bookTripStart)
      writer.name("inspirationStartLinks")
      InspirationStartLink.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.inspirationStartLinks)
    }
  }

  /**
   * Same pattern as BookTripStart, with TabMenuFragment supplying the rest of each tab entry.
   */
  public object Tab : Adapter<MainPageQuery.Tab> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MainPageQuery.Tab {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val tabMenuFragment =
          TabMenuFragmentImpl_ResponseAdapter.TabMenuFragment.fromJson(reader, customScalarAdapters)

      return MainPageQuery.Tab(
        __typename!!, tabMenuFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MainPageQuery.Tab,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TabMenuFragmentImpl_ResponseAdapter.TabMenuFragment.toJson(writer, customScalarAdapters,
          value.tabMenuFragment)
    }
  }
}
